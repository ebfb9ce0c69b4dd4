/*
 * Holds one goods entry that Gson fills from JSON, with each property bound to its JSON key by a
 * SerializedName annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check each one before use. minPrice and
 * maxPrice arrive as strings rather than numbers, deleted and published are plain Ints, and
 * activityInfo is a nested object parsed the same way.
 */
data class BrandGoodsManageResponseItem(
    @SerializedName("certification")
    val certification: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("deleted")
    val deleted: Int?,
    @SerializedName("exist")
    val exist: Boolean?,
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imgs")
    val imgs: String?,
    @SerializedName("maxPrice")
    val maxPrice: String?,
    @SerializedName("minPrice")
    val minPrice: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("activityInfo")
    val activityInfo: ActivityInfo?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("published")
    val published: Int?,
    @SerializedName("discount")
    val discount: Int?,

    @SerializedName("rebateAmount")
    val rebateAmount: Double?, //企业返利    单价优惠了多少价格


    @SerializedName("managerRebate")
    val managerRebate: Double?, //企业补贴    每单补贴多少

    @SerializedName("maxDiscount")
    val maxDiscount: Double?, //最多优惠

    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("video")
    val video: String?
)
