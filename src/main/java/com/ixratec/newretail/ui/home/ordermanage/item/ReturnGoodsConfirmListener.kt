/*
 * Confirming the dialog cancels the record's order through the fragment's view model, with the
 * fragment's loading dialog shown until the outcome is known. On failure the loading dialog is
 * simply dismissed. On success the order guid is written to DataStoreUtils as both key and value,
 * which is what loadReturnGoodsOrderId reads back. Then, when orderStatusId is 0, a toast is shown
 * and the list is refreshed; for any other status it waits three seconds before dismissing the
 * loading dialog.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReturnGoodsConfirmListener(
    private val fragment: OrderItemFragment,
    private val record: OrderManageChildRecord,
    private val adapter: OrderManageChildAdapter,
    private val orderStatusId: Int,
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?) {
        fragment.showLoadingDialog()
        fragment.viewModel.cancelOrder(record.id) { complete ->
            if (complete) {
                fragment.lifecycleScope.launch {
                    DataStoreUtils.put(
                        adapter.mContext,
                        record.orderGuid?:"",
                        record.orderGuid?:""
                    )

                    if (orderStatusId == 0) {
                        fragment.showToast("取消订单成功")
                        fragment.dismissLoading()
                        fragment.refreshList()
                    } else {
                        delay(3000)
                        fragment.dismissLoading()
                    }
                }
            } else {
                fragment.dismissLoading()
            }
        }
    }
}
