/*
 * Loads discount lists through DiscountItemRepo and sends results to the screen as
 * DiscountItemIntent values through BaseViewModel's requestDataWithFlow, sendResult and
 * sendLoadState. A first-page load clears and refills one shared list, and a load-more call
 * appends to it, so only a first-page load resets it. Every list result sends that same list
 * object.
 */
package com.ixratec.newretail.ui.home.mine.discount.item.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.ui.home.mine.discount.item.repo.DiscountItemRepo

class DiscountItemViewModel : BaseViewModel<DiscountItemIntent>() {
    private val repo by lazy { DiscountItemRepo.getInstance() }

    /**
     * Both list loads write into this one list, and the screen receives this instance itself.
     */
    private val mListData by lazy { arrayListOf<DiscountListResponseItem>() }

    fun getDiscountList(status: Int, productId: Int?=null){
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getDiscountList(status, productId) },
            successCallback = {
                mListData.clear()
                // An empty or missing response shows the empty state
                it?.takeIf { response -> response.isNotEmpty() }?.let { response ->
                    mListData.run {
                        addAll(response)
                        sendResult(DiscountItemIntent.GetDiscountList(this))
                    }
                } ?: sendLoadState(LoadUiState.ShowEmpty)
            }
        )
    }

    /**
     * Appends without clearing. A failure shows a toast with the server message, or a fixed
     * fallback text.
     */
    fun getMoreDiscountList(status: Int, productId: Int?=null){
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getMoreDiscountList(status, productId) },
            successCallback = {
                mListData.run {
                    addAll(it)
                    sendResult(DiscountItemIntent.GetDiscountList(this))
                }
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * Uses shopId, or 0 when missing. It writes type and standardShopUserId onto the passed item
     * itself, and a null response sets both to null.
     */
    fun getShopInfo(item: DiscountListResponseItem){
        requestDataWithFlow(
            showLoading = true,
            request = { repo.getStandardShopInfo(item.shopId?:0) },
            successCallback = {
                item.type = it?.type
                item.standardShopUserId = it?.standardShopUserId
                sendResult(DiscountItemIntent.ShopInfoAction(item))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "分享失败"))
            }
        )
    }
}
