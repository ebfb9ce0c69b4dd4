/*
 * Loads order lists and gift-order records through the repository, keeps the received items in two
 * in-memory lists, and passes them to the view as intents. Refresh calls clear their list first
 * and show the empty state when nothing arrives. Load-more calls append to whatever the last
 * refresh left. Cancelling reports its outcome both as an intent and through a Boolean callback.
 */
package com.ixratec.newretail.ui.home.ordermanage.item.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponseItem
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.ui.home.ordermanage.item.repo.OrderManageChildRepository

class OrderManageChildViewModel : BaseViewModel<OrderManageChildIntent>() {
    private val repo by lazy { OrderManageChildRepository() }
    /**
     * getOrderList and getMoreOrderList share this list, and each intent is built from it, so the
     * view gets every page loaded since the last refresh.
     */
    private val mListData by lazy { arrayListOf<OrderManageChildRecord>() }
    private val mGiftOrderDataList by lazy { arrayListOf<GiftOrderResponseItem>() }

    /**
     * On success, the CancelOrder intent is sent before actionInfo(true). On failure,
     * actionInfo(false) runs, then a toast shows the server message or a fixed fallback.
     */
    fun cancelOrder(orderStatusId: Int,actionInfo: (Boolean) -> Unit) {
        requestDataWithFlow(showLoading = false,request = { repo.cancelOrder(orderStatusId) }, successCallback = {
            sendResult(OrderManageChildIntent.CancelOrder(it))
            actionInfo(true)
        }, failCallback = {
            actionInfo(false)
            sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"取消订单失败"))
        })
    }

    /** 赠品记录 - 刷新 */
    fun getGiftOrderData() {
        requestDataWithFlow(showLoading = false,request = { repo.getGiftOrderList() }, successCallback = {
            mGiftOrderDataList.clear()
            if (it.isNullOrEmpty()) {
                // The list is already cleared here, but no GetGiftOrderData intent is sent, so the
                // view relies on ShowEmpty.
                sendLoadState(LoadUiState.ShowEmpty)
            } else {
                mGiftOrderDataList.addAll(it)
                sendResult(OrderManageChildIntent.GetGiftOrderData(mGiftOrderDataList))
            }
        })
    }

    /** 赠品记录 - 加载更多 */
    fun getMoreGiftOrderData() {
        // Appends to the pages from the last refresh. If no refresh ran first, it appends to an
        // empty list.
        requestDataWithFlow(showLoading = false,request = { repo.loadMoreGiftOrderList() }, successCallback = {
            mGiftOrderDataList.addAll(it)
            sendResult(OrderManageChildIntent.GetGiftOrderData(mGiftOrderDataList))
        })
    }

    fun getMoreOrderList(orderStatusId: Int?, earningStatus: Int?, isasc: Int?, text: String?, mobile: String?, startDate: String?, endDate: String?) {
        requestDataWithFlow(showLoading = false,request = {
            repo.loadMoreOrderList(orderStatusId, earningStatus, isasc, text, mobile, startDate, endDate)
        }, successCallback = {
            mListData.addAll(it)
            sendResult(OrderManageChildIntent.GetOrderList(mListData))
        })
    }

    fun getOrderList(orderStatusId: Int?, earningStatus: Int?, isasc: Int?, text: String?, mobile: String?, startDate: String?, endDate: String?) {
        // The page size of 20 is passed only on refresh.
        requestDataWithFlow(showLoading = false,request = {
            repo.getOrderList(orderStatusId, earningStatus, isasc, 20, text, mobile, startDate, endDate)
        }, successCallback = {
            mListData.clear()
            if (it.isNullOrEmpty()) {
                sendLoadState(LoadUiState.ShowEmpty)
            } else {
                mListData.addAll(it)  //添加data
                sendResult(OrderManageChildIntent.GetOrderList(mListData))
            }
        })
    }
}
