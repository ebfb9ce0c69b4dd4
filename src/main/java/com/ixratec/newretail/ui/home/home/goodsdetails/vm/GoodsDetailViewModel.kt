/*
 * Goods detail screen logic: each public method runs one repository call through
 * requestDataWithFlow and, on success, wraps the result in a GoodsDetailIntent passed to
 * dispatchIntent. Most failures become a toast showing the error's message or a fixed fallback
 * text. getShopInfo alone passes true as the first argument.
 */
package com.ixratec.newretail.ui.home.home.goodsdetails.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.ui.home.home.goodsdetails.repo.GoodsDetailRepository

class GoodsDetailViewModel : BaseViewModel<GoodsDetailIntent>() {

    /**
     * Created on first use from the instance that getInstance returns.
     */
    private val repo by lazy { GoodsDetailRepository.getInstance() }

    fun addProduct(id: Int?, idList: AddProductToStoreRequest){
        requestDataWithFlow(
            false,{
                repo.addProduct(id,idList)
            },{
                dispatchIntent(GoodsDetailIntent.AddProduct(it))
            },{
                sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"添加商品失败"))
            }
        )
    }

    fun getGoodsDetail(shopId: Int?, id: Int?, type: Int){
        requestDataWithFlow(
            false,{
                repo.getGoodsDetail(shopId,id,type)
            },{
                dispatchIntent(GoodsDetailIntent.GetGoodsDetails(it))
            },{
                sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"获取失败"))
            }
        )
    }

    fun getMaterial(id:Int, isArticles : Boolean){
        requestDataWithFlow(
            false,{
                repo.getMaterial(id)
            },{
                // isArticles is never sent to the repository; it only travels inside the intent
                // for the observer.
                dispatchIntent(GoodsDetailIntent.GetMaterial(it,isArticles))
            },{
                sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"获取失败"))
            }
        )
    }

    // Fire-and-forget: neither the result nor a failure is reported
    fun addPromotionRecord(content: AddPromotionRecord){
        requestDataWithFlow(
            false,{
                repo.addPromotionRecord(content)
            },{

            },{

            }
        )
    }
    fun getShopInfo(item: DiscountListResponseItem){
        requestDataWithFlow(
            true,{
                // A null shopId is sent as 0.
                repo.getStandardShopInfo(item.shopId?:0)
            },{
                // The passed item is changed in place and then dispatched, so the caller's object
                // carries these values; a null response sets both fields to null.
                item.type = it?.type
                item.standardShopUserId = it?.standardShopUserId
                dispatchIntent(GoodsDetailIntent.ShopInfoAction(item))
            },{
                sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"分享失败"))
            }
        )
    }
    fun getActivityByMaterialId(txtId:Int){
        requestDataWithFlow(
            false,{
                repo.getActivityByMaterialId(txtId)
            },{
               dispatchIntent(GoodsDetailIntent.ActivityByMaterialIdAction(it))
            },{
                // Failure dispatches the same intent with null instead of a toast, so observers
                // must treat null as the failure case.
                dispatchIntent(GoodsDetailIntent.ActivityByMaterialIdAction(null))
            }
        )
    }

}
