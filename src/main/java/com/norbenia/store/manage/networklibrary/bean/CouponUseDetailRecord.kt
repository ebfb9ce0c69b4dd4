/*
 * Describes one issued coupon code read from JSON, tied to its coupon by couponId and to a user by
 * ownUid.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * ownUid is the only nullable field; createTime and updateTime are Any, so their JSON type is not
 * fixed here.
 */
data class CouponUseDetailRecord(
    @SerializedName("code")
    val code: String,
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("createTime")
    val createTime: Any,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("ownUid")
    val ownUid: String?,//用户ID
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("status")
    val status: Int,//优便券使用状态 0，正常可用 1，已使用或过期
    @SerializedName("updateTime")
    val updateTime: Any
)
