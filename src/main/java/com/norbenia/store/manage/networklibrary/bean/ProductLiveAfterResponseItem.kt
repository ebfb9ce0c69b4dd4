/*
 * Holds one product entry decoded from JSON by Gson, and every property except checked is a
 * nullable var, so a missing key leaves null and readers must check it before use.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class ProductLiveAfterResponseItem(
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("discountEnable")
    var discountEnable: Boolean?,
    @SerializedName("fullDescription")
    var fullDescription: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("maxPrice")
    var maxPrice: String?,
    @SerializedName("minPrice")
    var minPrice: String?,
    @SerializedName("productId")
    var productId: Int?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("standardShopId")
    var standardShopId: Int?,
    var checked: Boolean
)
