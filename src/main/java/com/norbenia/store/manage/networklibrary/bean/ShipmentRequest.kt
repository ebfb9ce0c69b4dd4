/*
 * Carries a shipment between JSON, through Gson, and Android components, through Parcelable.
 * @Parcelize generates the parcel code from the constructor properties.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShipmentRequest(
    @SerializedName("createdOnUtc")
    val createdOnUtc: String?,
    @SerializedName("data")
    val dataResponse: DataResponse?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("shippingCode")
    val shippingCode: String?,
    @SerializedName("shippingMethod")
    val shippingMethod: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("trackingNumber")
    val trackingNumber: String?,
    @SerializedName("phone")
    val phone: String?,
    var recipientPhone: String?
): Parcelable
