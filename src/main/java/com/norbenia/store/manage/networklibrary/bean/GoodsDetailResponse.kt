/*
 * Carries a goods detail record that Gson reads from JSON, each property bound to the key in its
 * SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class GoodsDetailResponse(
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("txtMateiralId")
    val txtMateiralId: Int,
    @SerializedName("videoMateiralId")
    val videoMateiralId: Int,
    @SerializedName("maxPrice")
    val maxPrice: String?,  //最高零售价
    @SerializedName("activityInfo")
    val activityInfo: ActivityInfoGoodsDetails?,   //活动
    @SerializedName("minPrice")
    val minPrice: String?,  //最低零售价
    @SerializedName("name")
    val name: String?,   //名称
    @SerializedName("cover")
    val cover: String?,  //封面图
    @SerializedName("introduceImgs")
    val introduceImgs: String?,
    @SerializedName("introduceVideo")
    val introduceVideo: String?,   //介绍视频
    @SerializedName("introduceContent")
    val introduceContent: String?,
    @SerializedName("introduceId")
    val introduceId: Int?,
    @SerializedName("certification")
    val certification: String?,  //证书
    @SerializedName("productvariants")
    val productvariants: List<ProductvariantCov>?,
    @SerializedName("shortDescription")
    val shortDescription: String?
)
