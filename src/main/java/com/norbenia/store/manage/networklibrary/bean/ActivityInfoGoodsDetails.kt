/*
 * Holds optional activity details that Gson reads from JSON, with each field null until its key
 * appears.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-argument constructor, so missing keys stay null.
 * Unlike ActivityInfo, the descriptions here are typed String.
 */
data class ActivityInfoGoodsDetails(

    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("fullDescription")
    var fullDescription: String? = null,
    @SerializedName("giftName")
    var giftName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("targetNum")
    var targetNum: Int? = null,
    @SerializedName("activityType")
    var activityType: Int? = null,
    @SerializedName("giftNum")
    var giftNum: Int? = null,
    @SerializedName("amount")
    var amount: Double? = null
)
