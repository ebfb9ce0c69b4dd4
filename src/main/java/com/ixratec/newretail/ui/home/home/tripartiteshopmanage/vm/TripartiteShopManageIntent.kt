/*
 * Result messages for the third-party shop screen, each wrapping one nullable response and
 * exposing it only through a getter; being sealed, they can be matched exhaustively in a when.
 */
package com.ixratec.newretail.ui.home.home.tripartiteshopmanage.vm

import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest

sealed class TripartiteShopManageIntent {

    //请求配置信息
    data class TripartiteShopManage(private val TaoBaoStoreResponse: TaoBaoStoreManageRequest?):TripartiteShopManageIntent(){
        /**
         * The property is private, so this getter is the only read path; data class equality still
         * compares it.
         */
        fun getRequestValue():TaoBaoStoreManageRequest?{
            return TaoBaoStoreResponse
        }
    }

    data class Create3Shop(private val create3Shop: Any?):TripartiteShopManageIntent(){
        /**
         * Payload is untyped, so callers must cast it themselves.
         */
        fun getCreate3ShopValue():Any? {
            return create3Shop
        }
    }

    //获取商品
    data class GetGoods(private val response: List<DaTaoKeGoodsListItem>?) : TripartiteShopManageIntent() {
        /**
         * Null and an empty list remain distinct here.
         */
        fun getResponseValue(): List<DaTaoKeGoodsListItem>? {
            return response
        }
    }

    //获取大淘客商品类目列表
    data class GetCategory(private val response: DaTaoKeCategoryResponse?) : TripartiteShopManageIntent() {
        fun getResponseValue(): DaTaoKeCategoryResponse? {
            return response
        }
    }
}
