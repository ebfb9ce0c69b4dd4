/*
 * Fetches paged member statistics for a user and date range, keeping the page counter in one
 * shared instance. getStatistics resets to page 1; loadMoreStatistics advances first and steps
 * back when the result is null, empty or the call throws, so the next call retries that page.
 */
package com.ixratec.newretail.ui.home.membermanage.membermanagedetail.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class MemberManageDetailRepository : BaseRepository() {


    companion object {

        @Volatile
        private var instance: MemberManageDetailRepository? = null

        /**
         * Double-checked locking: the volatile field and the second check inside the lock keep
         * creation to a single instance.
         */
        fun getInstance(): MemberManageDetailRepository {
            if (instance == null) {
                synchronized(MemberManageDetailRepository::class.java) {
                    if (instance == null) {
                        instance = MemberManageDetailRepository()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Example: it is 1 after getStatistics, 2 after a non-empty loadMore, and still 1 after an
     * empty one.
     */
    private var page = 1

    suspend fun getStatistics(fromUser:Int,startDate: String, endDate: String): MemberManageResponse {
        page = 1
        return RetrofitManager.getService(ApiService::class.java).getStatisticsDetail("newshopApp",fromUser,startDate,endDate,
            pageNum = 1,pageSize = 20).data()?:
            MemberManageResponse()
    }

    suspend fun loadMoreStatistics(fromUser:Int,startDate: String, endDate: String): MemberManageResponse{
        return try {
            RetrofitManager.getService(ApiService::class.java).getStatisticsDetail("newshopApp",fromUser,startDate,endDate,
                pageNum = ++page,pageSize = 20).data()?.also {
                if (it.isEmpty()) {
                    page--
                }
            }?:
            MemberManageResponse().also {
                page--
            }
        } catch (e: Exception) {
            page--
            throw e
        }
    }
}
