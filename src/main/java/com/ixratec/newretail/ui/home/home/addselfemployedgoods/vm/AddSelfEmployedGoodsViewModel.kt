/*
 * Loads goods for a content id, appends later pages and adds chosen goods to the store,
 * dispatching each result to the view as an intent. Both list loads share one accumulated list, so
 * a fresh load must come before any load-more. An empty fresh load shows the empty state instead.
 * A failed add shows a toast.
 */
package com.ixratec.newretail.ui.home.home.addselfemployedgoods.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.AddGoodsRecord
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.ixratec.newretail.ui.home.home.addselfemployedgoods.repo.AddSelfEmployedGoodsRepository

class AddSelfEmployedGoodsViewModel : BaseViewModel<AddSelfEmployedGoodsIntent>() {
    private val repo by lazy { AddSelfEmployedGoodsRepository.getInstance() }
    /**
     * A fresh load replaces the contents of this list, and a load-more appends to it. Every
     * dispatch sends this same list.
     */
    private val mListData by lazy { arrayListOf<AddGoodsRecord>() }

    /**
     * 获取商品列表
     */
    fun getGoodsList(idContent: Int?) {
        requestDataWithFlow(false, {
            repo.getProductList("2", idContent, null)
        }, {
            // Clearing comes before the empty check, so an empty result also drops the earlier
            // page's items.
            mListData.clear()
            if (!it.isNullOrEmpty()) {
                mListData.addAll(it)
                dispatchIntent(AddSelfEmployedGoodsIntent.GetGoodsList(mListData))
            } else {
                sendLoadState(LoadUiState.ShowEmpty)
            }
        })
    }

    /**
     * 加载更多商品列表
     */
    fun getMoreGoodsList(idContent: Int?) {
        requestDataWithFlow(false, {
            repo.getProductMoreList("2", idContent, null)
        }, {
            // There is no empty check here, so an empty page dispatches the unchanged list again.
            mListData.addAll(it)
            dispatchIntent(AddSelfEmployedGoodsIntent.GetGoodsList(mListData))
        })
    }

    /**
     * 添加商品
     */
    fun addProduct(id: Int?, idList: AddProductToStoreRequest) {
        requestDataWithFlow(true, {
            repo.addProduct(id, idList)
        }, {
            dispatchIntent(AddSelfEmployedGoodsIntent.AddProduct(it))
        }, { e: ApiException ->
            sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "添加失败"))
        })
    }
}
