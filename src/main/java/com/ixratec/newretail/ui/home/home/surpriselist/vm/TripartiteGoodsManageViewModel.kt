/*
 * Loads third-party goods categories and goods lists through the shared repository and reports
 * them as TripartiteGoodsManageIntent results or load states. Every request goes through
 * requestDataWithFlow with false as its first argument. Both goods loaders write into one shared
 * list, so getGoodsData must run first and getGoodsMoreData then only appends to it.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.ixratec.newretail.ui.home.home.surpriselist.repo.TripartiteGoodsManageRepository

class TripartiteGoodsManageViewModel:
    BaseViewModel<TripartiteGoodsManageIntent>(){
    private val repo by lazy {
        TripartiteGoodsManageRepository.instance
    }

    fun getCategory(){
        requestDataWithFlow(
            false,
            request = {
                repo.getSuperCategory()
            },
            successCallback = {
                sendResult(TripartiteGoodsManageIntent.GetCategory(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取分类失败"))
            }
        )
    }

    /**
     * Shared by both goods loaders; each GetGoods result is built on this same list object.
     */
    private val mListData: ArrayList<DaTaoKeGoodsListItem> by lazy {
        ArrayList()
    }

    fun getGoodsData(){
        requestDataWithFlow(
            false,
            request = {
                repo.getGoodsList()
            },
            successCallback = {
                mListData.clear()
                if (it.isEmpty()){
                    // An empty first page leaves the list cleared and shows the empty state
                    // instead of sending GetGoods.
                    sendLoadState(LoadUiState.ShowEmpty)
                }else{
                    mListData.addAll(it)
                    sendResult(TripartiteGoodsManageIntent.GetGoods(mListData))
                }
            }
        )
    }

    // Appends the next page to the existing list
    fun getGoodsMoreData(){
        // An empty response still sends GetGoods with the unchanged list.
        requestDataWithFlow(
            false,
            request = {
                repo.getGoodsList()
            },
            successCallback = {
                mListData.addAll(it)
                sendResult(TripartiteGoodsManageIntent.GetGoods(mListData))
            }
        )
    }
}
