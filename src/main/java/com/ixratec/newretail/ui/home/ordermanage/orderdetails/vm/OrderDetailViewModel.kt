/*
 * Loads an order through the shared repository, sets the bound orderNumber field from the result,
 * then sends the result as an intent, or sends a toast state when the request fails.
 */
package com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.repo.OrderDetailRepository

class OrderDetailViewModel : BaseViewModel<OrderDetailIntent>() {

    private val repo by lazy { OrderDetailRepository.getInstance() }

    val orderNumber by lazy { ObservableField<String>() }

    /**
     * On ApiException the toast shows its errorMessage, or a fixed fallback text when that is
     * null.
     */
    fun getOrderDetail(orderGuid: String?) {
        requestDataWithFlow(false, {
            repo.getOrderDetail(orderGuid)
        }, {
            // A null response clears the shown number, and the intent is still sent, carrying
            // null.
            orderNumber.set(it?.orderGuid)
            sendIntent(OrderDetailIntent.GetOrderDetail(it))
        }, { t: ApiException ->
            sendLoadState(LoadUiState.ShowToast(t.errorMessage ?: "获取失败"))
        })
    }

    fun getGiftOrderDetail(orderGuid: Int?) {
        requestDataWithFlow(false, {
            repo.getGiftOrderDetail(orderGuid)
        }, {
            // Gift orders take their number from no rather than orderGuid.
            orderNumber.set(it?.no)
            sendIntent(OrderDetailIntent.GetGiftOrderDetail(it))
        }, { t: ApiException ->
            sendLoadState(LoadUiState.ShowToast(t.errorMessage ?: "获取失败"))
        })
    }


}
