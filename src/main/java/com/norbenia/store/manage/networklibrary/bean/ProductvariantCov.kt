/*
 * Holds one product variant record that Gson reads from JSON. Each constructor property is bound
 * to the JSON key named in its @SerializedName annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The properties freight, rateLevel and sku are typed Any, so Gson fills each one with the generic
 * form of whatever JSON arrives. Objects become maps, arrays become lists and numbers become
 * Double. Callers must cast these values before they use them. The price property may be null,
 * while oldPrice, rebate and managerRebate are plain Double.
 */
data class ProductvariantCov(
    @SerializedName("videoCover")
    val videoCover: String?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("deleted")
    val deleted: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("descriptionImgs")
    val descriptionImgs: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("freight")
    val freight: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgs")
    val imgs: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("oldPrice")
    val oldPrice: Double,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("published")
    val published: Int,
    @SerializedName("rateLevel")
    val rateLevel: Any,
    @SerializedName("rebate")
    val rebate: Double,
    @SerializedName("managerRebate")
    val managerRebate: Double,
    @SerializedName("sku")
    val sku: Any,
    @SerializedName("updateTime")
    val updateTime: String?,
    @SerializedName("variantNo")
    val variantNo: String?,
    @SerializedName("video")
    val video: String?
)
