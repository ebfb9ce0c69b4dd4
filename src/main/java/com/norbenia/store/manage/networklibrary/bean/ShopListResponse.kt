/*
 * Holds one page of shop records from a paged list response; current, size, pages and total place
 * the page.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * orders is List<Any>, so its elements stay generic Gson values.
 */
data class ShopListResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<Record>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
