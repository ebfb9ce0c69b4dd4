/*
 * Maps an order-detail JSON payload through Gson onto read-only properties, including nested
 * address, product and shipment objects. Coupon, discount and payment amounts are nullable.
 * Freight, status and identifiers are declared non-null, but Gson does not enforce Kotlin
 * nullability.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id is exposed as orderId. logisticsDetail is typed Any, so it holds whatever
 * generic value Gson builds.
 */
data class OrderDetailResponse(
    @SerializedName("addressDetail")
    val addressDetail: AddressDetailResponse,

    @SerializedName("amountactually")
    val amountactually: Double?,


    @SerializedName("coupon")
    val coupon: Double?,

    @SerializedName("discount")
    val discount: Double?,


    @SerializedName("createdOnUtc")
    val createdOnUtc: String,

    @SerializedName("freight")
    val freight: Double,

    @SerializedName("isFreight")
    val isFreight: Boolean,

    @SerializedName("logisticsDetail")
    val logisticsDetail: Any,


    @SerializedName("orderGuid")
    val orderGuid: String,

    @SerializedName("orderStatusId")
    val orderStatusId: Int,

    @SerializedName("id")
    val orderId: Int,


    @SerializedName("payDiscounts")
    val payDiscounts: Double?,


    @SerializedName("paymentMethodSystemName")
    val paymentMethodSystemName: String,

    @SerializedName("productDetails")
    val productDetails: List<ProductDetailResponse>?,

    @SerializedName("shipmentRequest")
    val shipmentRequest: ShipmentRequest?
)
