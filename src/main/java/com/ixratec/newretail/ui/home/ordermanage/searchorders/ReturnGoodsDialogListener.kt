/*
 * Handles the confirm button of a message dialog for one order record. It shows a loading dialog
 * and asks the fragment's view model to cancel by record id. On success it stores the order GUID
 * in DataStore, keyed by the GUID itself, before closing the loading dialog.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReturnGoodsDialogListener(
    private val fragment: SearchOrdersFragment,
    private val item: OrderManageChildRecord,
    private val adapter: OrderManageChildAdapter,
    private val orderStatusId: Int,
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?) {
        fragment.showLoadingDialog()
        // The callback's boolean reports whether the cancel succeeded.
        fragment.viewModel.cancelOrder(item.id) {
            if (it) {
                // The DataStore write and the delay are suspending calls, so the success branch
                // launches in the fragment's lifecycle scope.
                fragment.lifecycleScope.launch {
                    DataStoreUtils.put(adapter.mContext, item.orderGuid ?: "",
                        item.orderGuid ?: "")
                    // Status 0 refreshes the list right away; any other status waits three seconds
                    // before closing the loading dialog.
                    if (orderStatusId == 0) {
                        fragment.showToast("取消订单成功")
                        fragment.dismissLoadingDialog()
                        fragment.loadOrders()
                    } else {
                        delay(3000L)
                        fragment.dismissLoadingDialog()
                    }
                }
            } else {
                // A failed cancel still closes the loading dialog.
                fragment.dismissLoadingDialog()
            }
        }
    }

}
