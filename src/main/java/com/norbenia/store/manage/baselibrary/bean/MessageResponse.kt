/*
 * Holds one page of message records with its paging counters; every field defaults to null, so
 * callers must handle absent values.
 */
package com.norbenia.store.manage.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("current")
    var current: Int? = null,
    @SerializedName("orders")
    var orders: List<Any>? = null,
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("records")
    var records: List<MessageResponseItem>? = null,
    @SerializedName("searchCount")
    var searchCount: Boolean? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
