/*
 * Looks up the stored value keyed by a record's order GUID and writes it into a shared object
 * reference, so the caller reads the result from orderId after this returns.
 */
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
    // A null GUID falls back to an empty key.
    val orderGuid = item.orderGuid ?: ""
    // With no stored entry the ref receives an empty string.
    orderId.element = DataStoreUtils.get<String>(adapter.mContext, orderGuid)
}
