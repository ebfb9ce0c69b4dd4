/*
 * Exposes the assistant-broadcast endpoints of ApiService as suspend functions, so callers must
 * invoke them from a coroutine. Each call fetches the service through
 * RetrofitManager.getServiceCache, passes the fixed "newshopApp" as its first argument and returns
 * the result of .data() on the response. The methods share no state and need no particular call
 * order.
 */
package com.ixratec.newretail.ui.home.mine.assistbroadcast.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.AddAssistantRequest
import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.AssistantResponse
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class AssistBroadcastRepository: BaseRepository() {

    suspend fun addAssistant(request: AddAssistantRequest) =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .addAssistant("newshopApp",request)
            .data()

    suspend fun deleteAssistant() =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .deleteAssistant("newshopApp")
            .data()

    suspend fun getAssistant() =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .getAssistant("newshopApp").data()

    /**
     * hguid is forwarded unchanged, even when null, together with the constant 2 as the third
     * argument.
     */
    suspend fun getLiveConfig(hguid: String?) =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .getLiveConfig("newshopApp",hguid,2).data()

    suspend fun getLiveList() = RetrofitManager.getServiceCache(ApiService::class.java).getAssistLiveList("newshopApp").data()
}
