/*
 * Loads data for the awaiting live broadcast screen. Each suspend function gets the cached
 * ApiService from RetrofitManager, calls one endpoint and returns the nullable result of data(),
 * so callers run it in a coroutine and must handle null.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.AwaitingLiveDataResponse
import com.norbenia.store.manage.networklibrary.bean.ExchangeTokenResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

/**
 * 待开播model
 */
class AwaitingLiveBroadcastRepo : BaseRepository() {
    /**
     * Takes no input: both arguments are fixed strings, so every call sends the same request.
     */
    suspend fun exchangeToken(): ExchangeTokenResponse? =
            RetrofitManager
                    .getServiceCache(ApiService::class.java)
                    .exchangeToken("newshopApp","newshoph5")
                    .data()

    /**
     * A null txtId is passed through unchanged.
     */
    suspend fun getActivity(txtId:Int?): ActivityByMaterialIdResponse? =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .getActivity(txtId,"newshopApp")
            .data()

    /**
     * Takes no input, sending only the fixed string also used by getActivity.
     */
    suspend fun getLastPlan(): AwaitingLiveDataResponse? =
        RetrofitManager
            .getServiceCache(ApiService::class.java)
            .getLastPlan("newshopApp")
            .data()
}
