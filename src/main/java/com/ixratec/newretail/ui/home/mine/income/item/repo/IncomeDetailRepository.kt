/*
 * Fetches the rebate total and paged rebate lists from ApiService, always passing the same client
 * tag and the current user role. getRebateList restarts a status at page 1, and getMoreRebateList
 * advances that status's cursor. If a page comes back with no data or the call throws, the cursor
 * is rolled back, so the first-page call should run before any load-more for a status. Callers get
 * the shared instance from getInstance, which creates it lazily.
 */
package com.ixratec.newretail.ui.home.mine.income.item.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.networklibrary.bean.IncomeDetailResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class IncomeDetailRepository:BaseRepository(){

    /**
     * The Double result may be null, and it is passed to the caller unchanged.
     */
    suspend fun getRebate(
        status:Int,
        startDate:String?,
        endDate:String?
    ):Double?{
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.getRebate("newshopApp", status, ConstantObj.userRole(),
            startDate, endDate).data()
    }

    /**
     * Page cursor per status. The repository is a process-wide singleton, so each status tab
     * keeps its own counter.
     */
    private val pages = mutableMapOf<Int, Int>()
    suspend fun getRebateList(
        status:Int,
        startDate:String?,
        endDate:String?
    ):IncomeDetailResponse{
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        // Resetting the cursor here means the next getMoreRebateList for this status asks for page
        // 2.
        pages[status] = 1
        // Always requests page 1 with 20 items; a null payload becomes an empty
        // IncomeDetailResponse instead of null.
        return apiService.getRebateList(
            "newshopApp",
            status,
            startDate,
            endDate,
            ConstantObj.userRole(),
            1,
            20
        ).data()?: IncomeDetailResponse()
    }

    suspend fun getMoreRebateList(
        status:Int,
        startDate:String?,
        endDate:String?
    ):IncomeDetailResponse{
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        // A status with no stored cursor counts as page 1, so its first load-more asks for page 2;
        // a cursor of 3 asks for page 4.
        val page = (pages[status] ?: 1) + 1
        pages[status] = page
        return try { apiService.getRebateList(
            "newshopApp",
            status,
            startDate,
            endDate,
            ConstantObj.userRole(),
            page,
            20
        ).data()?: IncomeDetailResponse().apply {
            // no data for this page, so stay on the previous one
            pages[status] = page - 1
        }
        } catch (e: Exception) {
            // Steps the cursor back before rethrowing, so after a failed page 4 the cursor is 3
            // again and a retry asks for page 4.
            pages[status] = page - 1
            throw e
        }
    }

    companion object {
        @Volatile
        private var instance: IncomeDetailRepository? = null

        /**
         * The first read skips the lock once the instance exists; the second check inside the lock
         * stops two racing threads from each creating an instance.
         */
        fun getInstance() = instance ?: synchronized(IncomeDetailRepository::class.java) {
            instance ?: IncomeDetailRepository().also { instance = it }
        }

    }
}
