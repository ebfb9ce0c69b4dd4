/*
 * Wraps ApiService calls for the brand goods screen, unwrapping each response's data and
 * substituting an empty result when data is null. Product lists are paged at 20 items through one
 * shared page counter. getStandardProductList resets the counter to the first page and has to run
 * before getStandardMoreProductList, which advances it and rolls it back when a page comes back
 * empty, null or fails. Callers share one instance obtained through getInstance.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.BrandGoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import java.util.ArrayList

/**
 * 品牌商品管理库
 *
 */
class BrandGoodsManageRepository private constructor() : BaseRepository() {

    /**
     * Holds the last page requested. For example, after a reset to 1, two successful load-more
     * calls leave it at 3.
     */
    private var page = 1

    suspend fun getCategory(): List<CategoryResponseItem> =
        RetrofitManager.getServiceCache(ApiService::class.java).getCategory("newshopApp").data()
            ?: emptyList()

    suspend fun getStandardMoreProductList(
            standardShopId: Int,
            categoryId: Int?
    ): BrandGoodsManageResponse {
        return try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductList("newshopApp", standardShopId, categoryId, ++page, 20).data()
            ?.apply {
                // An empty page is still returned, but the counter is restored so that the next
                // load-more asks for the same page again.
                if (this.isNullOrEmpty()) {
                    page--
                    ArrayList<Any>()
                }
            } ?: {
                page--
                BrandGoodsManageResponse()
            }()
        } catch (e: Exception) {
            // Rolling back before rethrowing lets a retry request the same page.
            page--
            throw e
        }


    }

    suspend fun getStandardProductList(standardShopId: Int, categoryId: Int?): BrandGoodsManageResponse {

        page = 1
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getStandardProductList("newshopApp", standardShopId, categoryId, page, 20).data()
            ?: BrandGoodsManageResponse()
    }

    suspend fun getVariantDiscount(id: Int): VariantDiscountResponse? =
        RetrofitManager.getServiceCache(ApiService::class.java)
            .getVariantDiscount(id, "newshopApp").data()

    suspend fun create3Shop(add3ShopRequest: Add3ShopRequest): BaseBean<Boolean> =
        RetrofitManager.getServiceCache(ApiService::class.java)
            .add3rdShop("newshopApp", add3ShopRequest)

    companion object {
        // Volatile, together with the second null check under the lock, keeps two threads from
        // building separate instances.
        @Volatile
        private var instance: BrandGoodsManageRepository? = null

        fun getInstance(): BrandGoodsManageRepository {
            if (instance == null) {
                synchronized(BrandGoodsManageRepository::class.java) {
                    if (instance == null) {
                        instance = BrandGoodsManageRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
