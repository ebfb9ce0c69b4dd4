package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * @description: 淘宝商品详情
 */
data class TaoBaoGoodsDetailResponse(
    @SerializedName("couponTk")
    val couponTk: CouponTk?,
    // 商品详情
    @SerializedName("fullDescription")
    val fullDescription: String?,
    @SerializedName("id")
    val id: Int?,
    // 商品名称
    @SerializedName("name")
    val name: String?,
    // 商品变体集合
    @SerializedName("productvariant")
    val productvariant: ProductvariantList?,
    // 商品描述
    @SerializedName("shortDescription")
    val shortDescription: String?
)
