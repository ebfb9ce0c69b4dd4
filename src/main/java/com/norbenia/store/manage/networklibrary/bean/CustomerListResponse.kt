/*
 * Holds one page of customer records as Gson parses it, with paging counts and an untyped orders
 * list.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Orders elements are typed Any?, so Gson fills them with its default maps, lists, strings,
 * numbers or booleans.
 */
data class CustomerListResponse(
    @SerializedName("current")
    var current: Int?,
    @SerializedName("orders")
    var orders: List<Any?>?,
    @SerializedName("pages")
    var pages: Int?,
    @SerializedName("records")
    var records: List<CustomerRecord>?,
    @SerializedName("searchCount")
    var searchCount: Boolean?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("total")
    var total: Int?
)
