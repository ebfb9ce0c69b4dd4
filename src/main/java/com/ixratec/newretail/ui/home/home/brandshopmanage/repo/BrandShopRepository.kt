/*
 * Loads paged lists of third-party shop categories and shops through the Retrofit ApiService, 20
 * per page, and keeps a separate page counter for each list in one shared instance. The plain get
 * call resets its counter to 1 and loads that page. The matching getMore call moves its counter
 * forward first, then moves it back when the result is null or empty, or the call fails, so a
 * retry asks for the same page.
 */
package com.ixratec.newretail.ui.home.home.brandshopmanage.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class BrandShopRepository : BaseRepository() {

    companion object {
        @Volatile
        private var instance: BrandShopRepository? = null

        /**
         * The volatile field plus the second null check inside the synchronized block stop two
         * threads calling at once from each creating an instance.
         */
        fun getInstance(): BrandShopRepository {
            if (null == instance) {
                synchronized(BrandShopRepository::class.java) {
                    if (null == instance) {
                        instance = BrandShopRepository()
                    }
                }
            }
            return instance!!
        }
    }


    var categoryPage = 1 //品牌分组
    private var shopPage = 1

    suspend fun get3rdshopcategory(type: Int): TaobaoGory {
        // Reset before the request, so a following getMore3rdshopcategory asks for page 2.
        categoryPage = 1
        return RetrofitManager.getService(ApiService::class.java)
            .get3rdShopCategories("newshopApp", type, categoryPage, 20).data()
            ?: TaobaoGory()
    }

    suspend fun getMore3rdshopcategory(type: Int): TaobaoGory {
        // Moved forward before the call: after a reset to 1 this requests page 2, and a null
        // response or a thrown exception sets the counter back to 1.
        val page = ++categoryPage
        return try {
            RetrofitManager.getService(ApiService::class.java)
                .get3rdShopCategories("newshopApp", type, page, 20).data()
                ?: TaobaoGory().also { categoryPage--; }
        } catch (e: Exception) {
            categoryPage--
            throw e
        }
    }

    suspend fun getTaoBaoMoreShopList(type: Int): TaoBaoStoreManageRequest {
        val page = ++shopPage
        return try {
            RetrofitManager.getService(ApiService::class.java)
                .getThirdPartyShops("newshopApp", type, page, 20).data()?.also {
                    // An empty page also sets the counter back.
                    if (it.isEmpty()) {
                        shopPage--
                        TaoBaoStoreManageRequest()
                    }
                } ?: TaoBaoStoreManageRequest().also { shopPage--; }
        } catch (e: Exception) {
            shopPage--
            throw e
        }
    }

    suspend fun getTaoBaoShopList(type: Int): TaoBaoStoreManageRequest {
        shopPage = 1
        return RetrofitManager.getService(ApiService::class.java)
            .getThirdPartyShops("newshopApp", type, shopPage, 20).data() ?: TaoBaoStoreManageRequest()
    }

}
