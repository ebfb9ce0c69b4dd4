/*
 * Holds one record decoded by Gson, with each JSON key bound through @SerializedName to the
 * property of the same name, plus three mutable flags, showCheckBox, checked and isTaoBao, that
 * carry no annotation and can be changed after parsing.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties may be absent or null in the JSON; maxPrice and minPrice stay strings while
 * the other amounts are Double. The three flags are constructor vars, so they count in equals,
 * hashCode and copy, and toggling one changes equality.
 */
data class RecordData(
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("fullDescription")
    val fullDescription: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgs")
    val imgs: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place")
    val place: String,
    @SerializedName("published")
    val published: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("activityInfo")
    val activityInfo: ActivityInfo?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("maxDiscount")
    val maxDiscount: Double,
    @SerializedName("maxPrice")
    val maxPrice: String?,
    @SerializedName("minPrice")
    val minPrice: String?,
    @SerializedName("oldPrice")
    val oldPrice: Double,
    @SerializedName("managerRebate")
    val managerRebate: Double,
    @SerializedName("rebateAmount")
    val rebateAmount: Double,
    var showCheckBox: Boolean,
    var checked: Boolean,
    var isTaoBao : Boolean ,
)
