/*
 * Drives a third-party shop management screen by calling TripartiteShopManageRepository through
 * BaseViewModel's flow helpers, reporting results as TripartiteShopManageIntent values and
 * failures as LoadUiState toasts or an empty state. Shop creation chains two requests: categories
 * are fetched first, and the first category's id feeds the add-shop call. Goods pages share
 * mListData: getGoodsData clears and refills it, while getGoodsMoreData appends, so the first load
 * is expected before paging. getShopList appends into the lazily built mList on every call.
 */
package com.ixratec.newretail.ui.home.home.tripartiteshopmanage.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.ixratec.newretail.ui.home.home.tripartiteshopmanage.repo.TripartiteShopManageRepository

class TripartiteShopManageViewModel :
    BaseViewModel<TripartiteShopManageIntent>() {
    private val repo by lazy { TripartiteShopManageRepository() }
    private val mList by lazy { TaoBaoStoreManageRequest() }
    /**
     * Holds every goods page loaded since the last getGoodsData, and this same list instance is
     * sent in each GetGoods intent.
     */
    private val mListData by lazy { arrayListOf<DaTaoKeGoodsListItem>() }

    fun get3rdshopcategory(type: Int) {
        // A null or empty category list is not the only path to the toast: a null id on the first
        // category also makes the inner let yield null, so the elvis shows the failure toast
        // instead of adding a shop.
        requestDataWithFlowFlatMap(
            false,
            request = {
                repo.getShopCategories(type, 1, 20)
            },
            // Creates the shop from the first category; shows a toast when there is none
            flatMap = {
                it?.takeIf { it.isNotEmpty() }?.let { gory ->
                    gory[0].id?.let { id ->
                        repo.addThirdShop(Add3ShopRequest(id.toInt(), null, null))
                    }
                } ?: sendLoadState(LoadUiState.ShowToast("创建失败"))
            },
            successCallback = {
                sendUiIntent(TripartiteShopManageIntent.Create3Shop(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
            }
        )
    }

    fun getCategory() {
        requestDataWithFlow(
            false,
            request = {
                repo.getSuperCategory()
            },
            successCallback = {
                sendUiIntent(TripartiteShopManageIntent.GetCategory(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取分类失败"))
            }
        )
    }

    fun getGoodsData() {
        requestDataWithFlow(
            false,
            request = {
                repo.getGoodsList()
            },
            successCallback = {
                mListData.clear()
                if (it.isNotEmpty()) {
                    mListData.addAll(it)
                    sendUiIntent(TripartiteShopManageIntent.GetGoods(mListData))
                } else {
                    // The list was already cleared above, so an empty first page shows the empty
                    // state with no stale goods kept behind it.
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            }
        )
    }

    /**
     * Adds to whatever mListData already holds without clearing it.
     */
    fun getGoodsMoreData() {
        requestDataWithFlow(
            false,
            request = {
                repo.getMoreGoodsList()
            },
            successCallback = {
                mListData.addAll(it)
                sendUiIntent(TripartiteShopManageIntent.GetGoods(mListData))
            }
        )
    }

    fun getShopList(type: Int = 0) {
        requestDataWithFlow(
            false,
            request = {
                repo.getTaoBaoShopList(type)
            },
            successCallback = {
                mList.addAll(it)
                sendUiIntent(TripartiteShopManageIntent.TripartiteShopManage(mList))
            }
        )
    }
}
