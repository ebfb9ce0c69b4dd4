/*
 * Fetches paged member statistics for a date range from the API, twenty items per page, and tracks
 * which page was last loaded. A first fetch resets the counter to page 1. Each load-more asks for
 * the following page and keeps the counter moved forward only when that page has items. One shared
 * instance is handed out, so the counter is common to all its callers.
 */
package com.ixratec.newretail.ui.home.membermanage.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class MemberManageRepository : BaseRepository() {
    /**
     * Page the next load-more counts from; getStatistics resets it to 1.
     */
    private var page: Int = 1
    suspend fun getStatistics(
        startDate: String,
        endDate: String
    ): MemberManageResponse {

        val service = RetrofitManager.getService(ApiService::class.java)

        page = 1

        val response = service
            .getStatistics(
                "newshopApp",
                startDate,
                endDate,
                1,
                20)

        // A null body becomes an empty response, so callers never get null here.
        return response.data() as MemberManageResponse? ?: MemberManageResponse()
    }

    suspend fun loadMoreStatistics(  startDate: String,
                                      endDate: String): MemberManageResponse {

        val response = RetrofitManager.getService(ApiService::class.java)
            .getStatistics(
                "newshopApp",
                startDate,
                endDate,
                page + 1,
                20).data() as MemberManageResponse?

        // The next page is asked for, and the counter advanced only after the request returns, so
        // a request that throws leaves the page unchanged.
        page += 1

        // 没有更多数据时页码回退
        return response?.also {
            // Example: with page at 1, page 2 is requested and page becomes 2; if page 2 is empty
            // the counter returns to 1, so the next load-more asks for page 2 again, and the empty
            // response itself is returned.
            if (it.isEmpty()) {
                page -= 1
                MemberManageResponse()
            }
        } ?: let {
            // A null body is treated like an empty page: the counter rolls back and an empty
            // response is returned.
            page -= 1
            MemberManageResponse()
        }
    }

    companion object {
        @Volatile
        private var instance: MemberManageRepository? = null

        /**
         * Double-checked locking: the unlocked check skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each building one.
         */
        fun getInstance(): MemberManageRepository {
            instance ?: synchronized(MemberManageRepository::class.java) {
                instance ?: MemberManageRepository().also { instance = it }
            }
            return instance!!
        }
    }

}
