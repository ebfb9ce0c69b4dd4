package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of the product list; same paging keys as GoodsManageResponse, with AddGoodsRecord rows.
 */
data class AddGoodsResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<AddGoodsRecord>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
