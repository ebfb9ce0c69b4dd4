/*
 * Holds one activity record read from JSON through Gson, with each field bound to the JSON key of
 * the same name by SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The fields typed Any accept any JSON value, which Gson turns into a Double, String, list or map.
 * Because Gson fills fields reflectively, a missing key can leave a String field null despite its
 * non-null type.
 */
data class ActivityByMaterialIdResponse(
    @SerializedName("activityType")
    val activityType: Int,
    @SerializedName("amount")
    val amount: Any,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("fullDescription")
    val fullDescription: Any,
    @SerializedName("giftName")
    val giftName: String,
    @SerializedName("giftNum")
    val giftNum: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("no")
    val no: String,
    @SerializedName("shortDescription")
    val shortDescription: Any,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("targetNum")
    val targetNum: Int
)
