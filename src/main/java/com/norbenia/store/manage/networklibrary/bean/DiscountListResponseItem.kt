package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One coupon. type and standardShopUserId are filled from the shop info before sharing; checked is
 * the local tick of the live-broadcast list and is not part of the JSON.
 */
@Parcelize
data class DiscountListResponseItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("varName")
    var varName: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("standardShopUserId")
    var standardShopUserId: Int? = null,
    @SerializedName("denomination")
    var denomination: Double? = null,
    @SerializedName("rebate")
    var rebate: Double? = null,
    @SerializedName("totalNumber")
    var totalNumber: Int? = null,
    @SerializedName("used")
    var used: Int? = null,
    @SerializedName("minBuyCount")
    var minBuyCount: Int? = null,
    @SerializedName("maxBuyCount")
    var maxBuyCount: Int? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    var checked: Boolean = false
) : Parcelable
