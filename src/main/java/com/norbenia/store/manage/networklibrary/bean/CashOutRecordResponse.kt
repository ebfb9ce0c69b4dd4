/*
 * Carries one page of withdrawal records together with the paging counters that come with them.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * records holds this page's CashOutRecord entries. orders is typed List<Any>, so Gson fills it
 * with generic maps or primitives.
 */
data class CashOutRecordResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<CashOutRecord>,

    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
