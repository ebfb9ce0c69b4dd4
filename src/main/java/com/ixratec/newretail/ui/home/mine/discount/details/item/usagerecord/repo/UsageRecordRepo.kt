/*
 * Fetches a discount's usage records in pages of 20. The first-page call resets the page counter
 * and load-more advances it, so the first load must come first. Every getInstance caller shares
 * this object and its page.
 */
package com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DiscountItemResponseItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class UsageRecordRepo : BaseRepository() {
    /**
     * The last page that returned records, or 1 after a reset. Load-more asks for page + 1.
     */
    var page = 1

    companion object {

        @Volatile
        private var instance: UsageRecordRepo? = null

        fun getInstance(): UsageRecordRepo {
            if (instance == null) {
                synchronized(UsageRecordRepo::class.java) {
                    if (instance == null) {
                        instance = UsageRecordRepo()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Sets page to 1 before sending the page-1 request, so the next load-more asks for page 2.
     */
    suspend fun getDiscountUseDetailList(id: Int) =
        RetrofitManager.getServiceCache(ApiService::class.java)
            .also { page = 1 }
            .getDiscountItemDetail("newshopApp", id, 1, 20)
            .data()

    suspend fun getMoreDiscountUseDetailList(id: Int): List<DiscountItemResponseItem> {
        // Step the page back when the next page came back empty or missing, or the request failed
        page++
        return try {
            RetrofitManager.getServiceCache(ApiService::class.java).getDiscountItemDetail(
                "newshopApp",
                id,
                page,
                20
            ).data()
        } catch (e: Exception) {
            page--
            throw e
        }?.also {
            // For example, with page at 1, load-more asks for page 2 and gets nothing. Page drops
            // back to 1 and the empty list is returned, so the next call retries page 2.
            if (it.isEmpty()) {
                page--
                ArrayList<DiscountItemResponseItem>()
            }
        } ?: run { page--;ArrayList() }
    }
}
