/*
 * Defines a closed set of order results, each wrapping a nullable response: a list of order
 * records, an untyped cancel result, or a list of gift order items.
 */
package com.ixratec.newretail.ui.home.ordermanage.item.vm

import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponseItem
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord

/**
 * Being sealed, a when over these three subclasses can be exhaustive without an else branch.
 */
sealed class OrderManageChildIntent {
    /**
     * 获得订单列表
     */
    data class GetOrderList(
        val response: List<OrderManageChildRecord>?
    ) : OrderManageChildIntent()

    /**
     * 取消订单
     */
    data class CancelOrder(
        val response: Any?
    ) : OrderManageChildIntent()

    /**
     * 获得赠送订单数据
     */
    data class GetGiftOrderData(
        val response: List<GiftOrderResponseItem>?
    ) : OrderManageChildIntent()

}
