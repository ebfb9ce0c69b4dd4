/*
 * Holds the details of one returned-goods record decoded from JSON: amounts, reason, timestamps,
 * order and shipment ids, and a nested Shipment object parsed by the same rules.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched exactly as written in SerializedName, including stauts, and missing keys stay
 * null. Untyped fields such as imgs, opinions and video hold whatever generic value Gson builds
 * from the JSON.
 */
data class CheckReturnGoodsDetailResponse(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Boolean?,
    @SerializedName("delivery")
    val delivery: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imgs")
    val imgs: Any?,
    @SerializedName("logistics")
    val logistics: Int?,
    @SerializedName("opinions")
    val opinions: Any?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("returnAmount")
    val returnAmount: Double?,
    @SerializedName("shipMentId")
    val shipMentId: Int?,
    @SerializedName("shipment")
    val shipment: Shipment?,
    @SerializedName("stauts")
    val stauts: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("video")
    val video: Any?
)
