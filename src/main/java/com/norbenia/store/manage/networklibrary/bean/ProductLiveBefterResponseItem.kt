/*
 * Holds one product entry parsed from JSON by Gson, with each annotated property filled from the
 * key named in its annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property except checked is nullable, so a key missing from the JSON leaves it null. Prices
 * arrive as strings and need parsing before any arithmetic. Checked has no annotation, so Gson
 * matches it by its own name. All properties are vars that can change after parsing.
 */
data class ProductLiveBefterResponseItem(
    @SerializedName("cover")
    var cover: String?,
    @SerializedName("discountEnable")
    var discountEnable: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("maxPrice")
    var maxPrice: String?,
    @SerializedName("minPrice")
    var minPrice: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("productId")
    var productId: Int?,
    @SerializedName("productNo")
    var productNo: String?,
    @SerializedName("fullDescription")
    var fullDescription: String?,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("sign")
    var sign: Int?,
    @SerializedName("discountId")
    var discountId: Int?,
    @SerializedName("standardShopId")
    var standardShopId: Int?,
    @SerializedName("enable")
    var enable: Int?,
    @SerializedName("orderBy")
    var orderBy: Int?,
    var checked: Boolean,
)
