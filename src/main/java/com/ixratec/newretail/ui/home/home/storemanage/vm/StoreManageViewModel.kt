/*
 * Loads shop lists, direct-shop info, categories and goods through StoreManageRepository, and
 * sends each result to the view as a StoreManageIntent. Shop pages build up in mList and goods
 * pages in mListData. The first-page calls clear their list, and the load-more calls append to it
 * and send the whole list again. An empty first page sends the empty load state instead of a
 * result.
 */
package com.ixratec.newretail.ui.home.home.storemanage.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.Record
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.ui.home.home.storemanage.repo.StoreManageRepository

class StoreManageViewModel : BaseViewModel<StoreManageIntent>() {

    private val repo by lazy { StoreManageRepository() }
    /**
     * Holds every shop record loaded so far. Only getShopList clears it.
     */
    private val mList by lazy { ArrayList<Record>() }
    private val mListData by lazy { ArrayList<RecordData>() }


    fun getShopList(filterApproval: Boolean = false) {
        requestDataWithFlow(
            false,
            request = { repo.getShopList(null, 1) },
            successCallback = {
                mList.clear()
                if (it.isNullOrEmpty()) {
                    sendLoadState(LoadUiState.ShowEmpty)
                } else {
                    // With filterApproval, only records whose examine is 0 are kept. For example,
                    // examine values 0, 1, 0 leave two records.
                    val data =
                        if (filterApproval) it.filter { it.examine == 0 }
                        else it
                    mList.addAll(data)
                    sendResult(StoreManageIntent.GetStoreData(mList))
                }
            }
        )
    }


    /**
     * Appends the next page to mList without clearing it. An empty page still resends the current
     * list instead of showing the empty state, and the filter applies to this page only.
     */
    fun getMoreShopList(filterApproval: Boolean = false) {
        requestDataWithFlow(
            false,
            request = { repo.loadMoreShopList(null, 1) },
            successCallback = {
                val data =
                    if (filterApproval) it.filter { it.examine == 0 }
                    else it
                mList.addAll(data)
                sendResult(StoreManageIntent.GetStoreData(mList))
            },
            failCallback = { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败")) }
        )
    }


    fun getDirectShopInfo() {
        requestDataWithFlow(
            false,
            request = { repo.getDirectShopInfo() },
            successCallback = { sendResult(StoreManageIntent.DirectShopInfoData(it)) },
            failCallback = { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败")) }
        )
    }


    /**
     * Passes no failCallback, unlike getDirectShopInfo, so this method shows no toast on failure.
     */
    fun getCategory() {
        requestDataWithFlow(
            false,
            request = { repo.getCategory() },
            successCallback = { sendResult(StoreManageIntent.CategoryData(it)) },
        )
    }


    /**
     * Passes id to getGoodsList unchanged, even when it is null. mListData is reset before the new
     * goods are stored.
     */
    fun getGoodsData(id: Int?) {
        requestDataWithFlow(
            false,
            request = { repo.getGoodsList(id, null) },
            successCallback = {
                mListData.clear()
                if (it.isNullOrEmpty()) {
                    sendLoadState(LoadUiState.ShowEmpty)
                } else {
                    mListData.addAll(it)
                    sendResult(StoreManageIntent.GetGoodsData(mListData))
                }
            }
        )
    }

    /**
     * Appends to the list started by getGoodsData, so call it after that method for the same id.
     */
    fun getGoodsMoreData(id: Int?) {
        requestDataWithFlow(
            false,
            request = { repo.getMoreGoodsList(id, null) },
            successCallback = {
                mListData.addAll(it)
                sendResult(StoreManageIntent.GetGoodsData(mListData))
            }
        )
    }

}
