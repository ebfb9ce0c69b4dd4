/*
 * Fetches goods for a store in pages of 20 and adds a product to a shop, through one shared
 * instance. The page counter is shared between the two list methods: getProductList resets it to
 * 1, and getProductMoreList moves it forward. Call getProductList first so the next pages start
 * from 2.
 */
package com.ixratec.newretail.ui.home.home.addselfemployedgoods.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.AddGoodsRecord
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class AddSelfEmployedGoodsRepository : BaseRepository() {
    private var page = 1

    /**
     * Returns the response's data(), which may be null.
     */
    suspend fun addProduct(id: Int?, content: AddProductToStoreRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .addProductToShop("newshopApp", id, content).data()
    }

    suspend fun getProductList(
        place: String?,
        sid: Int?,
        published: Int?
    ): List<AddGoodsRecord> {
        // Because of this reset, the next getProductMoreList call requests page 2.
        page = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getProductList(
                "newshopApp",
                place,
                sid,
                published,
                page,
                20
            ).data()?.records ?: arrayListOf()
    }

    suspend fun getProductMoreList(
        place: String?,
        sid: Int?,
        published: Int?
    ): List<AddGoodsRecord> {
        // page is raised before the request. If records come back null or empty, or the call
        // throws, page is stepped back so the next call asks for the same page again. For example,
        // if page 3 comes back empty, page is left at 2.
        return try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getProductList(
                "newshopApp",
                place,
                sid,
                published,
                ++page,
                20
            ).data()?.records
            ?.let { list -> if (list.isEmpty() == true) {
                --page
                arrayListOf<AddGoodsRecord>()
            }
            list }
            ?: let {
                --page
                arrayListOf()
            }
        } catch (e: Exception) {
            --page
            throw e
        }
    }

    companion object {
        @Volatile
        private var instance: AddSelfEmployedGoodsRepository? = null

        /**
         * The first read skips the lock once instance is set. The second read, inside the lock,
         * stops two threads from each creating an instance.
         */
        fun getInstance(): AddSelfEmployedGoodsRepository =
            instance ?: synchronized(AddSelfEmployedGoodsRepository::class.java) {
                instance
                    ?: AddSelfEmployedGoodsRepository().also { instance = it }
            }
    }
}
