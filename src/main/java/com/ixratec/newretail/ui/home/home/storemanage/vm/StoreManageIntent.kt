/*
 * Defines a closed set of message types, each carrying one nullable payload: a list of records,
 * categories or shop items, or a single shop-info response.
 */
package com.ixratec.newretail.ui.home.home.storemanage.vm

import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.Record
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequestItem

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class StoreManageIntent {
    /**
     * Payloads are nullable, so receivers must handle null apart from an empty list.
     */
    data class GetStoreData(val mutableList: List<Record>?) : StoreManageIntent()
    data class GetGoodsData(val response: List<RecordData>?) : StoreManageIntent()
    data class CategoryData(val response: List<CategoryResponseItem>?) : StoreManageIntent()
    data class MineShopListData(val response: List<TaoBaoStoreManageRequestItem>?) : StoreManageIntent()
    data class DirectShopInfoData(val response: DirectShopInfoResponse?) : StoreManageIntent()
}
