package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One share of a goods item, recorded before the share itself.
 */
data class AddPromotionRecord(
    @SerializedName("operatingPromotionType")
    val operatingPromotionType: Int,
    @SerializedName("shareType")
    val shareType: Int,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("goodsId")
    val goodsId: Int
)
