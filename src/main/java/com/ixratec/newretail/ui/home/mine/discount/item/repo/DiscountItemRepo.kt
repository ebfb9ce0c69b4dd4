package com.ixratec.newretail.ui.home.mine.discount.item.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponse
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.StandardShopInfoResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class DiscountItemRepo : BaseRepository() {
    /**
     * Shared by all callers of the single instance, whatever status or productId they pass.
     */
    private var page = 1

    companion object {
        @Volatile
        private var instance: DiscountItemRepo? = null
        fun getInstance(): DiscountItemRepo {
            if (instance == null) {
                synchronized(DiscountItemRepo::class.java) {
                    if (instance == null) {
                        instance = DiscountItemRepo()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Always fetches page 1, with 20 items per page.
     */
    suspend fun getDiscountList(status: Int, productId: Int? = null): DiscountListResponse? {
        // Reset so the next getMoreDiscountList call asks for page 2.
        page = 1
        return RetrofitManager
            .createService(ApiService::class.java)
            .getDiscountList("newshopApp", status, 1, 20, productId).data()
    }

    suspend fun getMoreDiscountList(status: Int, productId: Int? = null): List<DiscountListResponseItem> {
        // Advanced before the request; every path that loads nothing steps it back.
        page++
        return try { RetrofitManager
            .createService(ApiService::class.java)
            .getDiscountList("newshopApp", status, page, 20, productId)
            .data()?.run {
                // Nothing more was loaded, so stay on the previous page
                if (isEmpty()) {
                    page--
                }
                this
            } ?: let {
            // Null data also undoes the advance and yields an empty list, never null.
            page--
            ArrayList<DiscountListResponseItem>()
        }
        } catch (e: Exception) {
            page--
            throw e
        }
    }

    suspend fun getStandardShopInfo(standardShopUserId: Int): StandardShopInfoResponse? {
        return RetrofitManager.createService(ApiService::class.java)
            .getStandardShopInfo(standardShopUserId, "newshopApp").data()
    }
}
