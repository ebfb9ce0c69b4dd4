/*
 * Describes one product line parsed by Gson from the named JSON keys, with price and rebate as
 * doubles.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so a new field is
 * carried automatically.
 */
@Parcelize
data class Product(
    @SerializedName("cover")
    val cover: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("variantName")
    val variantName: String,
    @SerializedName("rebateAmount")
    val rebateAmount: Double
) : Parcelable
