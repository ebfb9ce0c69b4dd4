/*
 * Holds one income record as parsed by Gson, covering its order, product and variant, buyer, shop,
 * status and rebate amount and type.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null instead of
 * failing the parse. The price comes as a String and rebateAmount as a Double. createdOnUtc stays
 * a raw string for callers to parse.
 */
data class IncomeDetailResponseItem(
    @SerializedName("createdOnUtc")
    val createdOnUtc: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("headphoto")
    val headphoto: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("productVariantId")
    val productVariantId: Int?,
    @SerializedName("productvariantName")
    val productvariantName: String?,
    @SerializedName("rebateAmount")
    val rebateAmount: Double?,
    @SerializedName("rebateType")
    val rebateType: Int?,
    @SerializedName("shopLogo")
    val shopLogo: String?,
    @SerializedName("shopName")
    val shopName: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("userID")
    val userID: String?,
)
