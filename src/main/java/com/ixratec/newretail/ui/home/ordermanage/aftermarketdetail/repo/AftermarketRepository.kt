/*
 * Wraps three ApiService calls: a multi-file upload, a return-goods submission and a feedback
 * upload. Each call builds the service through RetrofitManager, passes the same fixed string
 * argument and unwraps the response with data(). A lazily created, double-checked singleton
 * supplies the shared instance.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.FeedbackRequest
import com.norbenia.store.manage.networklibrary.bean.ReturnGoodsRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class AftermarketRepository : BaseRepository() {

    /**
     * Returns the list of strings from the upload response. The view model treats them as file
     * URLs and splits them by the .mp4 suffix.
     */
    suspend fun uploadFiles(part: ArrayList<MultipartBody.Part>): List<String>? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        return apiService.uploadMultipleImages("newshopApp", part).data()
    }


    suspend fun returnGoods(id: Int, content: ReturnGoodsRequest): Any? {
        return RetrofitManager.create(ApiService::class.java)
            .returnGoods(id, "newshopApp", content)
            .data()
    }



    suspend fun uploadFeedback(request: FeedbackRequest): Any? {
        return RetrofitManager.create(ApiService::class.java)
            .uploadFeedback("newshopApp", request)
            .data()
    }



    companion object {
        @Volatile
        private var INSTANCE: AftermarketRepository? = null
        fun getInstance(): AftermarketRepository {
            if (INSTANCE == null) {
                synchronized(AftermarketRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = AftermarketRepository()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
