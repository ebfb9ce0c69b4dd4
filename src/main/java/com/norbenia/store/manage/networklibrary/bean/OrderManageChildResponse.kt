/*
 * Gson decodes a paged result into this class, binding each field to its SerializedName key. The
 * records list holds OrderManageChildRecord rows.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class OrderManageChildResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<OrderManageChildRecord>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
