/*
 * Runs logistics tracking queries through the Retrofit ApiService and unwraps the reply.
 * getInstance creates one shared instance on first use, using double-checked locking, and
 * logisticsFuzzy returns whatever data() yields, which may be null.
 */
package com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.LogisticsFuzzyResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class LogisticsDetailRepository : BaseRepository() {

    companion object {
        /**
         * Makes the assignment visible to threads that read instance outside the lock.
         */
        @Volatile
        private var instance: LogisticsDetailRepository? = null

        fun getInstance(): LogisticsDetailRepository {
            if (instance == null) {
                synchronized(LogisticsDetailRepository::class.java) {
                    // Re-checked inside the lock so that two threads passing the first check build
                    // only one instance.
                    if (instance == null) {
                        instance = LogisticsDetailRepository()
                    }
                }
            }
            return instance!!
        }
    }

    suspend fun logisticsFuzzy(content: String, company: String, phone: String): LogisticsFuzzyResponse? {
        // Passes the three caller fields plus the constant "newshopApp" as the fourth argument.
        return RetrofitManager.getService(ApiService::class.java).getLogisticsQuery(content, company, phone,"newshopApp").data()
    }
}
