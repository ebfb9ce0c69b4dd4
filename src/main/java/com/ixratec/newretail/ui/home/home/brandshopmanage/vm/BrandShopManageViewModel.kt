/*
 * Fetches brand-shop categories and shop lists through BrandShopRepository and sends them to the
 * UI as BrandShopManageIntent results, with each request run through requestDataWithFlow. The
 * first-page methods clear a shared list and show the empty state when nothing arrives, while the
 * "more" methods append to that same list for paging. Call a first-page method before its "more"
 * counterpart so paging starts from a fresh list.
 */
package com.ixratec.newretail.ui.home.home.brandshopmanage.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory
import com.ixratec.newretail.ui.home.home.brandshopmanage.repo.BrandShopRepository

class BrandShopManageViewModel : BaseViewModel<BrandShopManageIntent>() {

    private val repo by lazy { BrandShopRepository.getInstance() }

    //店铺分类
    private val mListShopCategory by lazy { TaobaoGory() }

    //店铺列表
    private val mList by lazy { TaoBaoStoreManageRequest() }


    fun get3rdshopcategory(type: Int) {
        requestDataWithFlow(false, {
            repo.get3rdshopcategory(type)
        }, {
            mListShopCategory.clear()
            // An empty result leaves the list cleared and shows the empty state instead of sending
            // a result.
            it.takeIf { it.isNotEmpty() }?.let {
                mListShopCategory.let { list ->
                    list.addAll(it)
                    sendResult(BrandShopManageIntent.Get3rdshopcategory(list))
                }
            } ?: sendLoadState(LoadUiState.ShowEmpty)
        }) {
        }

    }

    fun getMoreShopList(type: Int = 0) {
        requestDataWithFlow(false, {
            repo.getTaoBaoMoreShopList(type)
        }, {
            // Appends without clearing, so a page of 10 after 20 sends 30 items; an empty page
            // resends the unchanged list.
            mList.let { list ->
                it.forEach { item ->
                    item.brandShop = true
                }
                list.addAll(it)
                sendResult(BrandShopManageIntent.BrandShopManage(list))
            }
        })
    }

    fun get3rdshopMoreCategory(type: Int) {
        requestDataWithFlow(false, {
            repo.getMore3rdshopcategory(type)
        }, {
            mListShopCategory.let { list ->
                list.addAll(it)
                sendResult(BrandShopManageIntent.Get3rdshopcategory(list))
            }
        }) {
        }

    }

    fun getShopList(type: Int = 0) {
        requestDataWithFlow(false, {
            repo.getTaoBaoShopList(type)
        }, {
            // Clearing first makes a refresh replace the list rather than add to it.
            mList.clear()
            it.takeIf { it.isNotEmpty() }?.let {
                mList.let { list ->
                    it.forEach { item ->
                        item.brandShop = true
                    }
                    list.addAll(it)
                    sendResult(BrandShopManageIntent.BrandShopManage(list))
                }
            } ?: sendLoadState(LoadUiState.ShowEmpty)
        })
    }
}
