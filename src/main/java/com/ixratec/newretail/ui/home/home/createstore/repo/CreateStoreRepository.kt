/*
 * Repository reached through getInstance() that fetches shop categories and submits a new shop.
 * Each suspend method gets an ApiService from RetrofitManager.getServiceCache and passes the fixed
 * "newshopApp" value as its first argument. It returns what data() yields from the response, so
 * callers must run inside a coroutine and handle a null result.
 */
package com.ixratec.newretail.ui.home.home.createstore.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CreateStoreRepository : BaseRepository() {

    companion object {
        private var instance: CreateStoreRepository? = null

        // Lazily created singleton, double-checked under the class lock
        fun getInstance(): CreateStoreRepository {
            if (instance == null) {
                synchronized(CreateStoreRepository::class) {
                    if (instance == null) {
                        instance = CreateStoreRepository()
                    }
                }
            }
            // This is non-null here because one of the checks above assigned it.
            return instance!!
        }
    }

    /**
     * 获取类目
     */
    suspend fun getShopCategory(
        type: Int,
        pageNum: Int,
        pageSize: Int
    ): TaobaoGory? {

        val response = RetrofitManager.getServiceCache(ApiService::class.java)
        // type, pageNum and pageSize are forwarded unchanged, and no page bounds are checked here.
        return response.get3rdShopCategories(
            "newshopApp",
            type,
            pageNum,
            pageSize
        )
            .data()
    }

    //创建自营店铺
    suspend fun add3Shop(add3ShopRequest: Add3ShopRequest): Boolean? {
        val response = RetrofitManager.getServiceCache(ApiService::class.java)
        // The Boolean? from data() is returned as it is, with no mapping to an error.
        return response.add3rdShop("newshopApp", add3ShopRequest).data()
    }
}
