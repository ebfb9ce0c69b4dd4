/*
 * Groups nullable Int shop, standard shop, product and discount ids with orderBy and
 * discountEnable values, and each Gson key equals its property name.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class EditLiveProductItem(
    @SerializedName("standardShopId")
    var standardShopId: Int?,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("productId")
    var productId: Int?,
    @SerializedName("discountEnable")
    var discountEnable: Int?,
    @SerializedName("orderBy")
    var orderBy: Int?,
    @SerializedName("discountId")
    var discountId: Int?
)
