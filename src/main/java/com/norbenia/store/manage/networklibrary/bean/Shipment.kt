/*
 * Holds one shipment record as Gson reads it from JSON, with each key bound to its property by
 * @SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The two date fields are Any?, so Gson picks their runtime type from the
 * JSON value, for example a String or a Double.
 */
data class Shipment(
    @SerializedName("createdOnUtc")
    val createdOnUtc: String?,
    @SerializedName("deliveryDateUtc")
    val deliveryDateUtc: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("shippedDateUtc")
    val shippedDateUtc: Any?,
    @SerializedName("shippingCode")
    val shippingCode: String?,
    @SerializedName("shippingMethod")
    val shippingMethod: String?,
    @SerializedName("trackingNumber")
    val trackingNumber: String?,
    @SerializedName("type")
    val type: Int?
)
