/*
 * Defines the closed set of results the goods-detail view model can emit, each wrapping one
 * nullable server response, so a when over GoodsDetailIntent must cover every case.
 */
package com.ixratec.newretail.ui.home.home.goodsdetails.vm

import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.GoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsMaterial

sealed class GoodsDetailIntent {
    data class GetGoodsDetails(val response:GoodsDetailResponse?):GoodsDetailIntent()
    /**
     * The Boolean? lets the receiver tell a null result apart from an explicit false.
     */
    data class AddProduct(val response:Boolean?):GoodsDetailIntent()
    data class GetMaterial(val response:GoodsMaterial?,val isArticles:Boolean):GoodsDetailIntent()
    data class ActivityByMaterialIdAction(val response:ActivityByMaterialIdResponse?):GoodsDetailIntent()
    data class ShopInfoAction(val response:DiscountListResponseItem?):GoodsDetailIntent()
}
