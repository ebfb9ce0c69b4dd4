/*
 * Fetches aftermarket data through an order repository and turns each successful result into the
 * matching AftermarketIntent. Each public method makes one requestDataWithFlow call, passing a
 * fetch lambda and a success lambda that dispatches the intent.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarket.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.ixratec.newretail.ui.home.ordermanage.item.repo.OrderManageChildRepository

class AftermarketViewModel : BaseViewModel<AftermarketIntent>(){

    /**
     * Lazy, so the repository is only built when the first request is made.
     */
    private val repo by lazy {
        OrderManageChildRepository()
    }

    /**
     * 查询最近是否申请退货
     */
    fun getLastReturnRequest(orderId: Int) {
        requestDataWithFlow(false,
            { repo.getLastReturnRequest(orderId) },
            {
                // Only this request passes a failure handler; its toast shows the error's message,
                // or a fixed fallback text when that message is null.
                dispatchIntent(AftermarketIntent.GetLastReturnRequest(it))
            },
            failCallback = { e ->
                sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "操作失败"))
            })
    }

    /**
     * 加载订单列表
     */
    fun getOrderList(orderStatusId: Int?, earningStatus: Int?, isasc: Int?,) {
        // Unlike getLastReturnRequest, no failCallback is passed here, so failures get whatever
        // default handling requestDataWithFlow provides.
        requestDataWithFlow(
            false,
            {
                repo.getOrderList(
                    orderStatusId, earningStatus, isasc, 10000, null, null, null, null
                )
            },
            {
                dispatchIntent(AftermarketIntent.GetOrderList(it.toList()))
            }
        )
    }

}
