/*
 * Wraps the live-streaming backend endpoints as suspend functions that return only the response
 * payload. Every method gets an ApiService from RetrofitManager, calls one endpoint with the fixed
 * "newshopApp" argument and returns res.data(), so callers must handle a null result. Callers
 * share one lazily created instance through getOrCreateInstance and must call these functions from
 * a coroutine.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.networklibrary.bean.EditLiveAfterProduct
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.LiveActionRequest
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveAfterResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class LiveStreamingRepository : BaseRepository() {

    companion object {
        // Lazily created singleton, guarded by double-checked locking
        @Volatile
        private var instance: LiveStreamingRepository? = null
            get() {
                // The unsynchronized check lets reads after creation skip the lock; the second
                // check inside the lock stops two threads that both saw null from each building an
                // instance.
                if (field == null) {
                    synchronized(LiveStreamingRepository::class.java) {
                        if (field == null) {
                            field = LiveStreamingRepository()
                        }
                    }
                }
                return field
            }

        fun getOrCreateInstance(): LiveStreamingRepository {
            // The getter assigns field before returning it, so the non-null assertion holds once
            // the getter has run.
            return instance!!
        }
    }

    suspend fun getProductList(
        userId: Int?
    ): ProductLiveBefterResponse? {
        // No service is cached, so each call asks RetrofitManager for an ApiService again.
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Passes userId through unchanged, even when it is null.
        val res = apiService.getProductLiveBeforeList(
            userId, "newshopApp"
        )
        return res.data()
    }

    suspend fun getLiveProductList(
        userId: Int?
    ): ProductLiveAfterResponse? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Takes the same user argument as getProductList but calls a different list endpoint.
        val res = apiService.getProductLiveList(
            userId, "newshopApp"
        )
        return res.data()
    }

    suspend fun getUserSign():String?{
        val apiService = RetrofitManager.create(ApiService::class.java)
        // The user id comes from ConstantObj.userId() at call time rather than from a parameter.
        val res = apiService.getUserSign(
            ConstantObj.userId(),
            "newshopApp"
        )
        return res.data()
    }

    suspend fun getLiveUrl(): String? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Here the app tag comes first and the guid from ConstantObj second.
        val res = apiService.getLiveUrl(
            "newshopApp",
            ConstantObj.guid()
        )
        return res.data()
    }

    suspend fun startLiveApp(
        request: LiveActionRequest
    ): Any? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // startLive and endLive take the same request type, and the Any? result has no typed
        // payload.
        val res = apiService.startLive(
            "newshopApp",
            request
        )
        return res.data()
    }

    suspend fun endLiveApp(
        request: LiveActionRequest
    ): Any? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        val res = apiService.endLive(
            "newshopApp",
            request
        )
        return res.data()
    }

     suspend fun editProduct(
        request: EditLiveProduct
    ): Any? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        val res = apiService.editLiveProduct(
            "newshopApp",
            request
        )
        return res.data()
    }

    suspend fun editProductOrderBy(
        request: EditLiveAfterProduct
    ): Any? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        val res = apiService.editProductOrderBy(
            "newshopApp",
            request
        )
        return res.data()
    }


    suspend fun getLiveConfig(
        hguid: String
    ): LiveConfigResponse? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Sends the caller's hguid together with a fixed value of 2.
        val res = apiService.getLiveConfig(
            "newshopApp", hguid, 2
        )
        return res.data()
    }
}
