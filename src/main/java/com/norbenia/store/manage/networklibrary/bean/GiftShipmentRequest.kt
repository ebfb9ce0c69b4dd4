/*
 * Holds a gift shipment's fields for Gson to turn to and from JSON, each under the key in its
 * SerializedName. Every property is a nullable var that defaults to null, so an instance can be
 * made empty and filled one field at a time.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class GiftShipmentRequest(
    @SerializedName("createdOnUtc")
    var createdOnUtc: String? = null ,
    @SerializedName("data")
    var `data`: Data?= null ,
    @SerializedName("deliveryDateUtc")
    var deliveryDateUtc: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("shippedDateUtc")
    var shippedDateUtc: String? = null,
    @SerializedName("shippingCode")
    var shippingCode: String? = null,
    @SerializedName("shippingMethod")
    var shippingMethod: String? = null,
    @SerializedName("state")
    var state: Int? = null,
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null
)
