/*
 * Holds one page of customer list records as Gson maps it from JSON, with paging counts beside the
 * records.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON leaves that field null.
 */
data class CustomerListRecordResponse(
    @SerializedName("current")
    var current: Int?,
    @SerializedName("pages")
    var pages: Int?,
    @SerializedName("records")
    var records: List<CustomerListRecordRecord>?,
    @SerializedName("searchCount")
    var searchCount: Boolean?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("total")
    var total: Int?
)
