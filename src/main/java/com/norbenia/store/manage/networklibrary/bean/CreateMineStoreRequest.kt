/*
 * Carries a store's description, QR code URL, logo, name and standard shop id. Every field is
 * nullable, and Gson maps each one under the JSON name given.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class CreateMineStoreRequest(
    @SerializedName("description")
    var description: String?,
    @SerializedName(value = "qrCodeurl")
    var qrCodeurl: String?,
    @SerializedName(value = "shopLogo")
    var shopLogo: String?,
    @SerializedName(value = "shopName")
    var shopName: String?,

    @SerializedName(value = "standardShopId")
    var standardShopId: Int?
)
