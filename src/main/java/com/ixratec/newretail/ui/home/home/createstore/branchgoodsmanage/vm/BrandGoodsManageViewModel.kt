/*
 * Loads standard products and categories for a brand goods screen and runs two single-product
 * actions: shop creation and a discount lookup. Each call goes through requestDataWithFlow and
 * turns the response into a BrandGoodsManageIntent via sendResult, or into a load state via
 * sendLoadState. List loads run without a loading indicator, while both actions show one. Product
 * pages share mList, so a first-page load must come before paging.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.BrandGoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.repo.BrandGoodsManageRepository

class BrandGoodsManageViewModel : BaseViewModel<BrandGoodsManageIntent>() {

    private val repo: BrandGoodsManageRepository by lazy { BrandGoodsManageRepository.getInstance() }
    /**
     * Accumulated product list, replaced by getStandardProductList and extended by
     * getStandardProductMoreData; every data intent carries this same object.
     */
    private val mList: BrandGoodsManageResponse by lazy { BrandGoodsManageResponse() }




    /**
     * 获取标准商品列表
     */
    fun getStandardProductList(id: Int, categoryId: Int? = null) {
        // The list is cleared before the empty check, so an empty reply leaves mList empty and
        // emits ShowEmpty instead of a data intent.
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getStandardProductList(id, categoryId) },
            successCallback = { response ->
                mList.clear()
                response.takeIf { it.isNotEmpty() }?.let {
                    mList.addAll(it)
                    sendResult(BrandGoodsManageIntent.BranchGoodsManageData(mList))
                } ?: sendLoadState(LoadUiState.ShowEmpty)
            }
        )
    }






    /**
     * 获取品类列表
     */
    fun getCategory() {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getCategory() },
            successCallback = { response ->
                sendResult(BrandGoodsManageIntent.CategoryData(response))
            }
        )
    }

    /**
     * Only the id is filled in; the request's other two fields are sent as null, and the intent
     * carries the response's data field.
     */
    fun create3Shop( id: Int) {
        requestDataWithFlow(
            showLoading = true,
            request = {
                repo.create3Shop(Add3ShopRequest(id, null, null))
            },
            successCallback = {
                sendResult(BrandGoodsManageIntent.Create3Shop(it.data))
            }
        )
    }

    /**
     * A null or empty discount list shows a toast instead of a result, and request errors show
     * their message or a fixed fallback text.
     */
    fun getVariantDiscount(id: Int) {
        requestDataWithFlow(
            showLoading = true,
            request = { repo.getVariantDiscount(id) },
            successCallback = { response ->
                response?.takeIf { it.isNotEmpty() }?.let {
                    sendResult(BrandGoodsManageIntent.GetVariantDiscount(it))
                } ?: sendLoadState(LoadUiState.ShowToast("该商品无法创建打折券"))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
            }
        )
    }

    /**
     * Appends without clearing, so an empty page re-emits the unchanged list.
     */
    fun getStandardProductMoreData(id: Int, categoryId: Int? = null) {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getStandardMoreProductList(id, categoryId) },
            successCallback = { response ->
                mList.addAll(response)
                sendResult(BrandGoodsManageIntent.BranchGoodsManageData(mList))
            }
        )
    }






}
