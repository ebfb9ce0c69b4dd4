package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品数据
 */
data class AddGoodsRecord(
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("createTime")
    val createTime: String?,

    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imgs")
    val imgs: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("published")
    val published: Int?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("activityInfo")
    val activityInfo: ActivityInfo?,
    @SerializedName("maxPrice")
    val maxPrice: String?,

    @SerializedName("minPrice")
    val minPrice: String?,

    @SerializedName("oldPrice")
    val oldPrice: Double?,

    @SerializedName("rebateAmount")
    val rebateAmount: Double?,

    @SerializedName("managerRebate")
    val managerRebate: Double?,

    @SerializedName("exist")
    var exist: Boolean,
    var checked: Boolean,//是否已选择
)
