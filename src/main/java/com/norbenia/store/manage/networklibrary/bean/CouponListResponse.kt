/*
 * Holds one page of coupon list results as Gson maps it from JSON, with the paging counters beside
 * the records.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name.
 */
data class CouponListResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<CouponListRecord>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
