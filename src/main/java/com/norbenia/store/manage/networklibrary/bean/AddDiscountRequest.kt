package com.norbenia.store.manage.networklibrary.bean

/**
 * 添加优惠券请求
 */
data class AddDiscountRequest(
    val denomination: Double,
    val totalNumber: Int,
    val shopId: Int,
    val type: Int,
    val productVarId: Int,
    val minBuyCount: Int,
    val maxBuyCount: Int,
    val startDate: String,
    val endDate: String
)
