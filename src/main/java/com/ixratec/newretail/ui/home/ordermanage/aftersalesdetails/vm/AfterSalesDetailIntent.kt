/*
 * Results the after-sales detail view model can emit; its only variant carries a possibly null
 * return-goods detail.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.vm

import com.norbenia.store.manage.networklibrary.bean.CheckReturnGoodsDetailResponse

sealed class AfterSalesDetailIntent {

    data class CheckReturnGoodsDetail(val response: CheckReturnGoodsDetailResponse?) : AfterSalesDetailIntent()

}
