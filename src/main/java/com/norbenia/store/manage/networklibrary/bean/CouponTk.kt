/*
 * Carries one coupon's fields as read from JSON by Gson; every field is nullable, so a missing key
 * leaves it null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * name and totalNumber are typed Any?, so Gson fills them with whatever JSON shape arrives, such
 * as a string, number or map.
 */
data class CouponTk(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("denomination")
    val denomination: Double?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: Any?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("totalNumber")
    val totalNumber: Any?,
    @SerializedName("updateTime")
    val updateTime: String?
)
