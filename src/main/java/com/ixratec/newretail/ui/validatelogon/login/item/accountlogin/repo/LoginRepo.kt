/*
 * Wraps the account-login network calls. Each suspend method fetches ApiService from
 * RetrofitManager on every call, sends the fixed "newshopApp" argument plus any request body, and
 * returns the nullable result of data(). The class holds no state of its own, and clearApiService
 * passes the same service class to RetrofitManager.clearService.
 */
package com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.repo

import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.LoginRequest
import com.norbenia.store.manage.networklibrary.bean.LoginResponse
import com.norbenia.store.manage.networklibrary.bean.SendFastVerCodeRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class LoginRepo {
    suspend fun getManager(): Boolean? {
        val service = RetrofitManager.getService(ApiService::class.java)
        // Every method in this class sends the same "newshopApp" literal as the first argument, so
        // a change here must be made in all five calls.
        return service.getManager("newshopApp").data()
    }

    suspend fun getLiveList(): AssistBroadcastResponse? {
        val service = RetrofitManager.getService(ApiService::class.java)
        return service.getAssistLiveList("newshopApp").data()
    }

    /**
     * fastLogin and login share request and response types and differ only in which ApiService
     * endpoint they call.
     */
    suspend fun fastLogin(content: LoginRequest): LoginResponse? {
        val service = RetrofitManager.getService(ApiService::class.java)
        return service.fastLogin("newshopApp", content).data()
    }

    suspend fun login(content: LoginRequest): LoginResponse? {
        val service = RetrofitManager.getService(ApiService::class.java)
        return service.login("newshopApp", content).data()
    }

    suspend fun sendFastLoginVerCode(content: SendFastVerCodeRequest): Boolean? {
        val service = RetrofitManager.getService(ApiService::class.java)
        return service.sendFastLoginVerCode("newshopApp", content).data()
    }

    /**
     * This is the only method here that is not suspend.
     */
    fun clearApiService() {
        RetrofitManager.clearService(ApiService::class.java)
    }
}
