/*
 * Holds one product variant as read from JSON by Gson, with each property filled from the JSON key
 * named in its SerializedName annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. Properties
 * typed Any? hold whatever Gson builds for the raw value, such as a Double for a number or a map
 * for an object. Equality compares all properties.
 */
data class ProductvariantList(
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptionImgs")
    val descriptionImgs: String?,
    @SerializedName("displayOrder")
    val displayOrder: Any?,
    @SerializedName("freight")
    val freight: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imgs")
    val imgs: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("oldPrice")
    val oldPrice: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("published")
    val published: Int?,
    @SerializedName("rateLevel")
    val rateLevel: Double?,
    @SerializedName("rebate")
    val rebate: Double?,
    @SerializedName("sku")
    val sku: Any?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("variantNo")
    val variantNo: Any?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("videoCover")
    val videoCover: Any?
)
