/*
 * Holds the fields for creating a coupon. The shop id, phone list and product id list may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

data class CreateCouponRequest(
    var name: String,
    var denomination: Double,
    var totalNumber: Long,
    var shopId: Int?,
    var phone: List<String>?,
    var productId: List<Int>?,
    var startDate: String,
    var endDate: String,
)
