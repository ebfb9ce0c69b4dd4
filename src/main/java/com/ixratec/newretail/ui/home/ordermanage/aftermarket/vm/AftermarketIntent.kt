/*
 * Sealed set of intents that wrap repository results dispatched by AftermarketViewModel; both
 * payloads are nullable, so consumers must handle a missing value.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarket.vm

import com.norbenia.store.manage.networklibrary.bean.AftermarketResponse
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord

sealed class AftermarketIntent {
    data class GetLastReturnRequest(val response: AftermarketResponse?) : AftermarketIntent()
    data class GetOrderList(val response: List<OrderManageChildRecord>?) : AftermarketIntent()
}
