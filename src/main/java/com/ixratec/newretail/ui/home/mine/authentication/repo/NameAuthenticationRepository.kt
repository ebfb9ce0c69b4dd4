/*
 * Sends an ID-card verification request through the Retrofit-built ApiService and returns the
 * reply unwrapped by data(). One shared instance is created lazily the first time the companion's
 * instance property is read, and getInstance hands it out.
 */
package com.ixratec.newretail.ui.home.mine.authentication.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class NameAuthenticationRepository : BaseRepository() {

    /**
     * Suspends while the call runs and returns the nullable result of data() unchanged.
     */
    suspend fun verifyIdCard(idCardVerifyRequest: IDCardVerifyRequest): IDCardVerifyResponse? {
        return RetrofitManager.getService(ApiService::class.java)
            .verifyIdCard("newshopApp", idCardVerifyRequest)
            .data()
    }

    companion object {
        @Volatile
        private var instance: NameAuthenticationRepository? = null
            get() {
                // Double-checked locking: the @Volatile field and the second check inside the lock
                // stop two threads from each building an instance.
                if (field == null) {
                    synchronized(NameAuthenticationRepository::class.java) {
                        if (field == null) {
                            field = NameAuthenticationRepository()
                        }
                    }
                }
                return field
            }

        @JvmName("obtainInstance")
        fun getInstance(): NameAuthenticationRepository {
            // The getter has just set the field, so !! does not throw here.
            return instance!!
        }
    }
}
