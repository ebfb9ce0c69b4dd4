/*
 * Fetches store-management data through the ApiService taken from RetrofitManager, and every call
 * passes "newshopApp" as its first argument. Each method unwraps the response's data field; where
 * a list is expected, a null falls back to an empty list. Goods and shops are paged lists, and
 * each keeps its own page counter. The first-page call resets its counter to 1, and the load-more
 * call advances it, stepping back when a page yields null or no records. Instances come from
 * getInstance as one lazily created shared object, so all its callers share the page counters.
 */
package com.ixratec.newretail.ui.home.home.storemanage.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.CategoryResponse
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.Record
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.norbenia.store.manage.networklibrary.bean.ShopListResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

// 首页模块
class StoreManageRepository : BaseRepository() {
    suspend fun getCategory(): List<CategoryResponseItem> {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        val reqData = apiService.getCategory("newshopApp")
        // A null data gives an empty list, so callers never receive null.
        return reqData.data as CategoryResponse? ?: emptyList()
    }

    /**
     * 获取自营店信息
     */
    suspend fun getDirectShopInfo(): DirectShopInfoResponse? {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        val result = apiService.getDirectShopInfo("newshopApp")
        return result.data as DirectShopInfoResponse?
    }

    /**
     * 分页获取自营店商品列表
     */
    private var goodsListPage = 1
    suspend fun getGoodsList(id: Int?, published: Int?): List<RecordData> {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        goodsListPage = 1
        // The page size is fixed at 20. Resetting to page 1 first means a refresh drops any
        // earlier load-more progress.
        return (apiService.getShopExistProduct("newshopApp", id, published, goodsListPage, 20).data as GoodsManageResponse?)?.records ?: ArrayList()
    }

    suspend fun getMoreGoodsList(id: Int?, published: Int?): List<RecordData> {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        // The counter advances before the request, so the request asks for the next page.
        goodsListPage++
        val response = apiService.getShopExistProduct("newshopApp", id, published, goodsListPage, 20).data as GoodsManageResponse?
        val records = response?.records
        if (records == null) {
            // A null result also rolls the counter back, so a later call retries the same page.
            goodsListPage--
            return ArrayList()
        }
        // Example: the counter is at 2, the request asks for page 3, the page comes back empty,
        // and the counter returns to 2. The next load-more asks for page 3 again.
        if (records.isEmpty()) {
            goodsListPage--
        }
        return records
    }


    /**
     * 分页获取门店列表
     */
    private var shopListPage = 1
    suspend fun getShopList(shopName: String?, status: Int?): List<Record> {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        shopListPage = 1
        return (apiService.getShopList("newshopApp",
            shopName,
            status, shopListPage, 20).data as ShopListResponse?)?.records ?: ArrayList()
    }

    suspend fun loadMoreShopList(shopName: String?, status: Int?): List<Record> {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        // Follows the same advance and roll-back rule as getMoreGoodsList, using shopListPage.
        shopListPage++
        val response = apiService.getShopList("newshopApp",
            shopName, status, shopListPage, 20).data as ShopListResponse?
        val records = response?.records
        if (records == null) {
            shopListPage--
            return ArrayList()
        }
        if (records.isEmpty()) {
            shopListPage--
        }
        return records
    }


    companion object {
        /**
         * 双重校验锁单例模式
         */

        private var repository: StoreManageRepository? = null
        fun getInstance(): StoreManageRepository {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (null == repository) synchronized(StoreManageRepository::class) {
                if (null == repository) {
                    repository = StoreManageRepository()
                }
            }
            return repository!!
        }
    }
}
