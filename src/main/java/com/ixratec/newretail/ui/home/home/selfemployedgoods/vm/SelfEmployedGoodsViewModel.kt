/*
 * Loads and changes the goods of a self-employed store and reports each outcome to the view as a
 * SelfEmployedGoodsIntent result or a load state. Each public method hands a repository call to
 * requestDataWithFlow along with a success callback and, for most of them, a failure callback. Two
 * lists are kept across calls, one for the store's goods and one for the standard goods. Each list
 * is reset by its first-page loader and extended by its "more" loader, so a "more" call is meant
 * to follow the matching first-page call. The same list instance is sent on every update, so any
 * reference the receiver holds also sees later changes.
 */
package com.ixratec.newretail.ui.home.home.selfemployedgoods.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.ui.home.home.selfemployedgoods.repo.SelfEmployedGoodsRepository

class SelfEmployedGoodsViewModel : BaseViewModel<SelfEmployedGoodsIntent>(){

    private val repo by lazy { SelfEmployedGoodsRepository.getInstance() }
    /**
     * Holds every page of store goods loaded so far; only getGoodsData empties it.
     */
    private val mListData by lazy { arrayListOf<RecordData>() }
    /**
     * Holds every page of standard goods loaded so far; only getStandardGoodsList empties it, and
     * only when the new page has items.
     */
    private val standardGoodsList by lazy { arrayListOf<RecordData>() }

    /**
     * 清除店铺
     */
    fun deleteStore(id : Int?) {
        requestDataWithFlow(
            true,
            {
                repo.deleteStore(id)
            },
            {
                sendResult( SelfEmployedGoodsIntent.DeleteStore(it) )
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
            }
        )
    }

    /**
     * 获取商品列表
     */
    fun getGoodsData(id: Int?) {
        requestDataWithFlow(
            false,
            {
                repo.getGoodsList(id,null)
            },
            {
                // The list is cleared before the empty check, so an empty first page leaves no old
                // goods behind and sends ShowEmpty instead of a result.
                mListData.clear()
                if(it.isNotEmpty()) {
                    mListData.addAll(it)
                    sendResult( SelfEmployedGoodsIntent.GetGoodsData(mListData))
                } else {
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            }
        )
    }

    /**
     * 获取商品列表
     */
    fun getGoodsMoreData(id: Int?) {
        requestDataWithFlow(
            false,
            {
                repo.getMoreGoodsList(id,null)
            },
            {
               // Pages are appended without an empty check, so an empty extra page still resends
               // the unchanged list.
               mListData.addAll(it)
                sendResult( SelfEmployedGoodsIntent.GetGoodsData(mListData))
            }
        )
    }

    /**
     * 获取商品列表
     */
    fun getMoreStandardGoodsList(standardShopId: Int?,categoryId: Int?) {
        requestDataWithFlow(
            false,
            {
                repo.getMoreStandardGoodsList(standardShopId,categoryId)
            },
            {
                standardGoodsList.addAll( it )
                sendResult( SelfEmployedGoodsIntent.StandardGoodsListData( standardGoodsList ))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 获取商品列表
     */
    fun getStandardGoodsList(standardShopId: Int?,categoryId: Int?) {
        requestDataWithFlow(
            false,
            {
                repo.getStandardGoodsList(standardShopId,categoryId)
            },
            {
                // On an empty response the previous standard goods stay in the list, so a later
                // getMoreStandardGoodsList appends to them.
                if(it.isNotEmpty()) {
                    standardGoodsList.clear()
                    standardGoodsList.addAll( it )
                    sendResult( SelfEmployedGoodsIntent.StandardGoodsListData( standardGoodsList ))
                } else {
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowEmpty)
            }
        )
    }

    /**
     * 获取商品的打折卷
     */
    fun getVariantDiscount(id: Int) {
        requestDataWithFlow(
            true,
            {
                repo.getVariantDiscount(id)
            },
            {
                // A null response and an empty response both fall through to the toast.
                it?.takeIf { !it.isEmpty() }?.let {
                    sendResult(SelfEmployedGoodsIntent.GetVariantDiscount(it))
                } ?: sendLoadState( LoadUiState.ShowToast("该商品无法创建打折券") )
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }


    /**
     * 从门店删除商品
     */
    fun removeGoodsFromStore(id: Int?,content: AddProductToStoreRequest) {
        requestDataWithFlow(
            true,
            {
                repo.removeProduct(id,content)
            },
            {
                sendResult( SelfEmployedGoodsIntent.RemoveGoodsFromStore(it) )
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
            }
        )
    }
}
