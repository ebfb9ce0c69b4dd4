/*
 * Wraps the two password-recovery network calls in one shared repository instance. Each call gets
 * the cached ApiService from RetrofitManager, passes the fixed "newshopApp" value with the request
 * body, and returns the response's data(), which can be null.
 */
package com.ixratec.newretail.ui.validatelogon.forgetpassword.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.norbenia.store.manage.networklibrary.bean.ResetPasswordRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class ForgetPasswordRepository : BaseRepository() {


    //重置密码
    suspend fun resetPassword(content: ResetPasswordRequest): Boolean? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.resetPassword("newshopApp",content).data()
    }
    //发送手机号
    suspend fun sendPhoneCode(content: PhoneRequest):Boolean? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.verifyReset("newshopApp",content).data()
    }


    companion object {

        /**
         * Volatile makes the instance written under the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: ForgetPasswordRepository? = null

        fun getInstance(): ForgetPasswordRepository {
            // The outer check skips locking once the instance exists, and the inner check stops
            // two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(ForgetPasswordRepository::class.java) {
                    if (instance == null) {
                        instance = ForgetPasswordRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
