/*
 * Wraps the two change-password network calls in one shared repository. Each suspend method builds
 * an ApiService from RetrofitManager, sends the fixed string "newshopApp" with the request body,
 * and returns the unwrapped nullable Boolean.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.ChangePasswordRequest
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class ChangePasswordRepository : BaseRepository() {
    companion object {
        // Lazily created singleton, guarded by double-checked locking
        @Volatile
        private var instance: ChangePasswordRepository? = null
            get() {
                if (field == null) {
                    synchronized(ChangePasswordRepository::class.java) {
                        if (field == null) {
                            field = ChangePasswordRepository()
                        }
                    }
                }
                return field
            }

        /**
         * The private property's custom getter already compiles to a JVM method named getInstance,
         * so this function is renamed on the JVM to avoid that clash.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ChangePasswordRepository =
            instance!!
    }


    suspend fun changePassword(content: ChangePasswordRequest): Boolean? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        return apiService.changePassword("newshopApp", content).data()
    }

    suspend fun getVerifyCode(content: PhoneRequest): Boolean? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // The verification code is requested through the verifyReset endpoint.
        return apiService.verifyReset("newshopApp", content).data()
    }
}
