/*
 * Drives the live product picker screen. It loads the product list without a loading indicator,
 * and on confirm it starts the live session and then saves the selection with a loader shown.
 * Results go out as BrandShopManageIntent events through sendResult, while empty lists and
 * failures become load states, either the empty view or a toast.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.repo.ChooseLBGoodsRepo

class ChooseLBGoodsViewMode : BaseViewModel<BrandShopManageIntent>() {
    private val repo by lazy { ChooseLBGoodsRepo() }
    fun getProductList() {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getProductList() },
            successCallback = {
                val data = it?.takeUnless { it.isEmpty() }
                if (data != null) {
                    sendResult(BrandShopManageIntent.GetProductList(data))
                } else {
                    // Reached when the response is null or empty, so an empty list shows the empty
                    // state instead of a blank list.
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * flatMap ignores the startLive payload, so only the editProduct result is wrapped in
     * EditProduct.
     */
    fun editProduct(request: EditLiveProduct) {
        // Starts the live session first, then submits the product selection.
        requestDataWithFlowFlatMap(
            showLoading = true,
            request = {
                return@requestDataWithFlowFlatMap repo.startLive()
            },
            flatMap = { _ ->
                return@requestDataWithFlowFlatMap repo.editProduct(request)
            },
            successCallback = { sendResult(BrandShopManageIntent.EditProduct(it)) },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
            },
        )
    }
}
