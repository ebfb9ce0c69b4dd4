/*
 * Holds one page of goods results parsed by Gson.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class DaTaoKeGoodsList(
    @SerializedName("goScroll")
    var goScroll: Boolean? = null,
    @SerializedName("list")
    var list: List<DaTaoKeGoodsListItem>? = null,
    @SerializedName("pageId")
    var pageId: String? = null,
    @SerializedName("totalNum")
    var totalNum: Int? = null
)
