/*
 * Holds one record parsed by Gson, in which every field is a nullable var, so a missing JSON key
 * leaves null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class AliPayMonthRecordRecord(
    @SerializedName("alPayStatus")
    var alPayStatus: Int?,
    @SerializedName("alpayMonthNo")
    var alpayMonthNo: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("settleTime")
    var settleTime: String?,
    @SerializedName("totalAmount")
    var totalAmount: Double?,
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("userId")
    var userId: Int?
)
