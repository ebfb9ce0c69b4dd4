/*
 * Gson-mapped details of one gift order: its number, address and shipment request.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin emits a no-argument constructor.
 */
data class GiftOrderDetailsResponse(
    @SerializedName("no")
    var no: String? = null,
    @SerializedName("addressDetail")
    var addressDetail: AddressDetail? = null,
    @SerializedName("shipmentRequest")
    var shipmentRequest: GiftShipmentRequest? = null
)
