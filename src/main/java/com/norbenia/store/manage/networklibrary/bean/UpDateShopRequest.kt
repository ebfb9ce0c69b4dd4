/*
 * Shop name, description, logo and QR code values, keyed by an hguid string instead of a numeric
 * id.
 */
package com.norbenia.store.manage.networklibrary.bean

data class UpDateShopRequest(
    var hguid: String?,
    var shopName: String?,
    var description: String?,
    var shopLogo: String?,
    var qrCodeurl :String?
)
