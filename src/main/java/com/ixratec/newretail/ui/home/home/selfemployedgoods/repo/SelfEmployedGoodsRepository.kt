package com.ixratec.newretail.ui.home.home.selfemployedgoods.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.GoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

/**
 * Holds one paging cursor per list: goodsPage for the shop's own products, standardGoodsPage for
 * the standard catalog. Both are 1-based, with 20 items per page.
 */
class SelfEmployedGoodsRepository : BaseRepository() {
    private var goodsPage = 1
    private var standardGoodsPage = 1


    companion object {

        private var instance: SelfEmployedGoodsRepository? = null

        /**
         * All callers share this one instance, so they share the page counters too.
         */
        fun getInstance(): SelfEmployedGoodsRepository {
            if (instance == null) {
                synchronized(SelfEmployedGoodsRepository::class) {
                    if (instance == null) {
                        instance = SelfEmployedGoodsRepository()
                    }
                }
            }
            return instance!!
        }
    }


    suspend fun getStandardGoodsList(
        standardShopId: Int?,
        categoryId: Int?
    ): List<RecordData> {
        // A fresh load always restarts at page 1, so the next "more" call asks for page 2.
        standardGoodsPage = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductRecords(
                "newshopApp",
                standardShopId,
                categoryId, standardGoodsPage, 20
            ).data() ?: mutableListOf()
    }

    suspend fun getMoreStandardGoodsList(
        standardShopId: Int?,
        categoryId: Int?
    ): List<RecordData> {
        // The page counter is rolled back when the next page brings nothing
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductRecords(
                "newshopApp",
                standardShopId,
                categoryId, ++standardGoodsPage, 20
            ).data()
            ?.let {
                // An empty page undoes the increment, so the next call asks for the same page
                // again instead of skipping past it.
                if (it.isEmpty()) {
                    standardGoodsPage--
                }
                it
            } ?: let {
                // A null body counts as an empty page: the counter is restored and an empty list
                // is returned.
                standardGoodsPage--
                mutableListOf()
            }
    }

    suspend fun getMoreGoodsList(id: Int?, published: Int?): List<RecordData> {
        // The page counter is rolled back when the next page brings nothing
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getShopExistProduct("newshopApp", id, published, ++goodsPage, 20)
            .data()?.records?.let {
                // This is the same rollback as the standard list. A non-empty page leaves the
                // counter on the page just read.
                if (it.isEmpty()) {
                    goodsPage--
                }
                it
            } ?: let {
                goodsPage--
                mutableListOf()
            }
    }

    suspend fun getGoodsList(id: Int?, published: Int?): List<RecordData> {
        goodsPage = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getShopExistProduct("newshopApp", id, published, goodsPage, 20).data()?.records
            ?: mutableListOf()
    }

    suspend fun removeProduct(id: Int?, content: AddProductToStoreRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .removeProductFromShop("newshopApp", id, content).data()
    }

    suspend fun deleteStore(id: Int?): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .removeShop("newshopApp", id).data()
    }

    suspend fun getVariantDiscount(id: Int): VariantDiscountResponse? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getVariantDiscount(id, "newshopApp").data()
    }
}
