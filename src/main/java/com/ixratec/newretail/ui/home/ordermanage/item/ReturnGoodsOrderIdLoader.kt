package com.ixratec.newretail.ui.home.ordermanage.item

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import kotlin.jvm.internal.Ref

// Reads the value stored under the record's order guid into orderId.
internal suspend fun loadReturnGoodsOrderId(
    adapter: OrderManageChildAdapter,
    record: OrderManageChildRecord,
    orderId: Ref.ObjectRef<String>,
) {
    // A null orderGuid reads under an empty key; the confirm listener writes this key.
    orderId.element = DataStoreUtils.get(adapter.mContext, record.orderGuid?:"")
}
