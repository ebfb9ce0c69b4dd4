package com.norbenia.store.manage.networklibrary.bean

/**
 * 保存退货信息
 */

data class SaveReturnShipment(
    var trackingNumber:String,
    var shippingMethod:String,
    var orderId:Int?
)
