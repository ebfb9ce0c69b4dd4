/*
 * Gson-decoded text or video material entry whose server fields are all nullable; isArticles is
 * the only field with no SerializedName annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class GoodsMaterial(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("digest")
    val digest: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("video")
    val video: String?,
    var isArticles: Int
)
