/*
 * Loads an order's return-goods detail and passes it to observers as an intent. The shared
 * repository is fetched lazily, and the request runs through requestDataWithFlow without a loading
 * indicator. Success goes to sendResult, and failure goes to sendLoadState as a toast.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.repo.AfterSalesDetailRepository

class AfterSalesDetailViewModel : BaseViewModel<AfterSalesDetailIntent>() {

    private val repo: AfterSalesDetailRepository by lazy { AfterSalesDetailRepository.getInstance() }
    fun checkReturnGoodsDetail(orderId:Int){
        requestDataWithFlow(showLoading = false, request = {
            repo.checkReturnGoodsDetail(orderId)
        }, successCallback = { goodListResponse->
            sendResult(AfterSalesDetailIntent.CheckReturnGoodsDetail(goodListResponse))
        }, failCallback = { e ->
            sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "获取失败"))
        })
    }

}
