/*
 * Loads discount lists for a status and optional productId, twenty items per request, and
 * remembers the last page reached for each status and productId pair. The first-load method resets
 * that page to 1. The load-more method advances it, and rolls it back when nothing new arrives.
 * All of this state lives in the one instance returned by getInstance. Shop info is fetched
 * separately and touches no page state.
 */
package com.ixratec.newretail.ui.home.mine.discount.item.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponse
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.StandardShopInfoResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class DiscountItemRepo : BaseRepository() {
    /**
     * One page per status and productId, so the callers of the single instance do not share it.
     */
    private val pages = mutableMapOf<Pair<Int, Int?>, Int>()

    companion object {
        @Volatile
        private var instance: DiscountItemRepo? = null
        fun getInstance(): DiscountItemRepo {
            // Checked again inside the lock, so two threads that both saw null do not each build
            // an instance.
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

    suspend fun getDiscountList(status: Int, productId: Int? = null): DiscountListResponse? {
        pages[status to productId] = 1
        return RetrofitManager
            .createService(ApiService::class.java)
            .getDiscountList("newshopApp", status, 1, 20, productId).data()
    }

    suspend fun getMoreDiscountList(status: Int, productId: Int? = null): List<DiscountListResponseItem> {
        val key = status to productId
        // For example, after getDiscountList(2) stores 1, this asks for page 2; an empty or null
        // reply puts the stored page back to 1.
        val page = (pages[key] ?: 1) + 1
        pages[key] = page
        return try { RetrofitManager
            .createService(ApiService::class.java)
            .getDiscountList("newshopApp", status, page, 20, productId)
            .data()?.run {
                // Nothing more was loaded, so stay on the previous page
                if (isEmpty()) {
                    pages[key] = page - 1
                }
                this
            } ?: let {
            pages[key] = page - 1
            ArrayList<DiscountListResponseItem>()
        }
        } catch (e: Exception) {
            // The page is rolled back before rethrowing, so a retry asks for the same page.
            pages[key] = page - 1
            throw e
        }
    }

    suspend fun getStandardShopInfo(standardShopUserId: Int): StandardShopInfoResponse? {
        return RetrofitManager.createService(ApiService::class.java)
            .getStandardShopInfo(standardShopUserId, "newshopApp").data()
    }
}
