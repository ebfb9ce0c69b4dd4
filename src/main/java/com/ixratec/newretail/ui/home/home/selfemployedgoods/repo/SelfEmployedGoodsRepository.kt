/*
 * Loads the shop's own products and the standard catalog in pages through the cached ApiService,
 * and also removes products, deletes a shop and loads variant discounts. First-page calls reset
 * the cursor for their key to 1. The "more" calls move it forward and move it back when the page
 * is empty, missing or fails, so the next call asks for the same page again. Because all callers
 * share one instance, a first-page call for a key should come before its "more" calls.
 */
package com.ixratec.newretail.ui.home.home.selfemployedgoods.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.GoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

/**
 * Holds one paging cursor per list and query: goodsPages for the shop's own products, keyed by shop
 * and published state, standardGoodsPages for the standard catalog, keyed by shop and category.
 * Both are 1-based, with 20 items per page.
 */
class SelfEmployedGoodsRepository : BaseRepository() {
    /**
     * Each value is the last page asked for under that key, not a count of items.
     */
    private val goodsPages = mutableMapOf<Pair<Int?, Int?>, Int>()
    private val standardGoodsPages = mutableMapOf<Pair<Int?, Int?>, Int>()


    companion object {

        @Volatile
        private var instance: SelfEmployedGoodsRepository? = null

        /**
         * All callers share this one instance; page counters are kept per query.
         */
        fun getInstance(): SelfEmployedGoodsRepository {
            // Double-checked locking: the @Volatile field lets the unlocked check skip the lock
            // once the instance exists. The second check inside the lock stops two threads that
            // both saw null from each creating an instance.
            if (instance == null) {
                synchronized(SelfEmployedGoodsRepository::class.java) {
                    if (instance == null) {
                        instance = SelfEmployedGoodsRepository()
                    }
                }
            }
            // The !! holds because the field is set inside the lock before this point and is never
            // cleared.
            return instance!!
        }
    }


    suspend fun getStandardGoodsList(
        standardShopId: Int?,
        categoryId: Int?
    ): List<RecordData> {
        // Setting 1 here restarts paging, so the next "more" call asks for page 2.
        standardGoodsPages[standardShopId to categoryId] = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductRecords(
                "newshopApp",
                standardShopId,
                categoryId, 1, 20
            ).data() ?: mutableListOf()
    }

    suspend fun getMoreStandardGoodsList(
        standardShopId: Int?,
        categoryId: Int?
    ): List<RecordData> {
        // The page counter is rolled back when the next page brings nothing
        val key = standardShopId to categoryId
        // A key with no entry counts as page 1. For example, after getStandardGoodsList the
        // counter is 1, so this asks for page 2. If page 2 comes back empty, the counter returns
        // to 1 and a retry asks for page 2 again.
        val page = (standardGoodsPages[key] ?: 1) + 1
        standardGoodsPages[key] = page
        return try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductRecords(
                "newshopApp",
                standardShopId,
                categoryId, page, 20
            ).data()
            ?.let {
                if (it.isEmpty()) {
                    standardGoodsPages[key] = page - 1
                }
                it
            } ?: let {
                standardGoodsPages[key] = page - 1
                mutableListOf()
            }
        } catch (e: Exception) {
            // The rollback happens before rethrowing, so the caller still sees the error while the
            // cursor stays on the last good page.
            standardGoodsPages[key] = page - 1
            throw e
        }
    }

    suspend fun getMoreGoodsList(id: Int?, published: Int?): List<RecordData> {
        // The page counter is rolled back when the next page brings nothing
        val key = id to published
        val page = (goodsPages[key] ?: 1) + 1
        goodsPages[key] = page
        return try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getShopExistProduct("newshopApp", id, published, page, 20)
            .data()?.records?.let {
                if (it.isEmpty()) {
                    goodsPages[key] = page - 1
                }
                it
            } ?: let {
                goodsPages[key] = page - 1
                mutableListOf()
            }
        } catch (e: Exception) {
            goodsPages[key] = page - 1
            throw e
        }
    }

    suspend fun getGoodsList(id: Int?, published: Int?): List<RecordData> {
        goodsPages[id to published] = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getShopExistProduct("newshopApp", id, published, 1, 20).data()?.records
            ?: mutableListOf()
    }

    /**
     * Returns the server's result as is, including null.
     */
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
