/*
 * Holds one order row that Gson decodes from JSON, binding each field to the key in its
 * SerializedName annotation, and that Android can pass between components as a Parcelable. Nested
 * products and the return request come in as separate bean types.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so Product
 * and ReturnRequest must be types Parcelize can write.
 */
@Parcelize
data class OrderManageChildRecord(
    @SerializedName("completionTime")
    val completionTime: String?,
    @SerializedName("createdOnUtc")
    val createdOnUtc: String?,
    @SerializedName("hguid")
    val hguid: String?,
    @SerializedName("headPhoto")
    val headPhoto: String?,
    @SerializedName("orderGuid")
    val orderGuid: String?,
    @SerializedName("orderStatusId")
    val orderStatusId: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("amountactually")
    val amountactually: Double,
    @SerializedName("products")
    val products: List<Product?>?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("returnRequest")
    val returnRequest: ReturnRequest?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("settlementstatus")
    val settlementstatus: Boolean
) : Parcelable
