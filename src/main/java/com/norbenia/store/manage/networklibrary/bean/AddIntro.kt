package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of addIntroduce. Gson leaves out null fields, so a text-only intro sends no videoUrl or images.
 */
data class AddIntro(
    @SerializedName("goodsId")
    val goodsId: Int?,
    @SerializedName("shopId")
    val shopId: Int?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("images")
    val images: String?,
    @SerializedName("type")
    val type: Int
)
