/*
 * Carries a shop's numeric id with its name, description, logo and QR code values.
 */
package com.norbenia.store.manage.networklibrary.bean

data class UpDateSelfShopRequest(
    var id: Int?,
    var shopName: String?,
    var description: String?,
    var shopLogo: String?,
    var qrCodeurl :String?
)
