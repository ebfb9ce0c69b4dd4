/*
 * Holds one shared repository whose suspend call sends the account-cancellation request through
 * the cached ApiService and returns its data() result.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CancellationRepository: BaseRepository(){

    companion object {
        /**
         * Volatile so that threads checking outside the lock see the instance written inside it.
         */
        @Volatile
        private var instance: CancellationRepository ?= null

        fun getInstance(): CancellationRepository {
            if (instance == null) {
                synchronized(CancellationRepository::class.java) {
                    // Rechecked under the lock so that two racing callers create only one
                    // instance.
                    if (instance == null) {
                        instance = CancellationRepository()
                    }
                }
            }
            return instance!!
        }

    }

    suspend fun fetchCancellationData(): Any? {
        return RetrofitManager.getServiceCache(ApiService::class.java).cancelAccount("newshopApp").data()
    }
}
