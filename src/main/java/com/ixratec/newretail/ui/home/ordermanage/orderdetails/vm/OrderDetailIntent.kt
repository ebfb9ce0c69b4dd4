/*
 * Carries fetched order results from the view model to its observer, one case per order kind;
 * either response may be null.
 */
package com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm

import com.norbenia.store.manage.networklibrary.bean.GiftOrderDetailsResponse
import com.norbenia.store.manage.networklibrary.bean.OrderDetailResponse

sealed class OrderDetailIntent  {
    data class GetOrderDetail(val response: OrderDetailResponse?):OrderDetailIntent()
    data class GetGiftOrderDetail(val response: GiftOrderDetailsResponse?):  OrderDetailIntent()
}
