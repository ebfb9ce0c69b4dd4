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
        fragment.viewModelOf().cancelOrder(item.id) {
            if (it) {
                fragment.lifecycleScope.launch {
                    // On success the guid is stored under itself, the same key and value pair
                    // loadOrderGuid reads.
                    DataStoreUtils.put(adapter.context, item.orderGuid ?: "",
                        item.orderGuid ?: "")
                    // Status 0 refreshes the list right away; any other status waits three seconds
                    // before reloading.
                    if (orderStatusId == 0) {
                        fragment.onKeywordChanged("取消订单成功")
                        fragment.reloadFragment()
                        fragment.refreshOrders()
                    } else {
                        delay(3000L)
                        fragment.reloadFragment()
                    }
                }
            } else {
                // A failed cancel still reloads so the view leaves its loading state.
                fragment.reloadFragment()
            }
        }
    }

}
