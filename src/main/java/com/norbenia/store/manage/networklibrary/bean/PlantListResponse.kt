/*
 * Holds one page of live-stream records parsed by Gson, with current page, page count, page size
 * and total count; every field is nullable, so absent keys stay null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class PlantListResponse(
    @SerializedName("current")
    var current: Int?,  //当前页
    @SerializedName("orders")
    var orders: List<Any?>?,
    @SerializedName("pages")
    var pages: Int?, //总页数
    @SerializedName("records")
    var records: List<PlantDetailResponse>?, //数据集合
    @SerializedName("searchCount")
    var searchCount: Boolean?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("total")
    var total: Int?   //总条数
)
