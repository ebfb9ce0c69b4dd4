/*
 * Carries five non-null strings describing a store to be created.
 */
package com.norbenia.store.manage.networklibrary.bean

data class CreateStoreRequest (
    var hguid :String,
    var shopName:String,
    var description:String,
    var shopLogo:String,
    var qrCodeurl:String
)
