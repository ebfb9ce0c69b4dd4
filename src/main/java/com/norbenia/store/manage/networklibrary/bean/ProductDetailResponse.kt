/*
 * Carries one product's detail decoded from JSON by Gson: price, image, name, quantity, shop and
 * variant, each property read from the key named in its @SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    @SerializedName("price")
    val price: Double, // 商品价格
    @SerializedName("productLogo")
    val productLogo: String, // 商品图片
    @SerializedName("productName")
    val productName: String,
    @SerializedName("quantity")
    val quantity: Int, // 商品数量
    @SerializedName("shopLogo")
    val shopLogo: String, // 商店logo
    @SerializedName("shopName")
    val shopName: String, // 商店名称
    @SerializedName("variantName")
    val variantName: String, // 规格名称
)
