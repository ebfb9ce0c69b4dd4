package com.ixratec.newretail.ui.home.ordermanage.searchorders

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import kotlin.jvm.internal.Ref

suspend fun loadOrderGuid(
    orderId: Ref.ObjectRef<String>,
    adapter: OrderManageChildAdapter,
    item: OrderManageChildRecord,
) {
    val orderGuid = item.orderGuid ?: ""
    // The guid is both key and default, so with no stored entry the ref receives the guid itself.
    orderId.element = DataStoreUtils.get<String>(adapter.context, orderGuid, orderGuid)
}
