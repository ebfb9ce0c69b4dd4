/*
 * Wraps a paged JSON reply: records holds the AliPayMonthRecordRecord items, next to the counters
 * current, pages, size and total and the searchCount flag.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class AliPayMonthRecordResponse(
    @SerializedName("current")
    var current: Int?,
    @SerializedName("pages")
    var pages: Int?,
    @SerializedName("records")
    var records: List<AliPayMonthRecordRecord>?,
    @SerializedName("searchCount")
    var searchCount: Boolean?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("total")
    var total: Int?
)
