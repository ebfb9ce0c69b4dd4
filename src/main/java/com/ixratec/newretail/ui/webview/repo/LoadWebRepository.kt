/*
 * Wraps two network calls behind one lazily created, shared repository instance. Each suspend
 * method gets the ApiService from RetrofitManager, passes its argument together with the fixed
 * "newshopApp" value, and returns what data() yields for the response.
 */
package com.ixratec.newretail.ui.webview.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class LoadWebRepository  : BaseRepository(){
    companion object {
        @Volatile
        private var instance: LoadWebRepository? = null
        fun getInstance(): LoadWebRepository {
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside it, so concurrent first callers still create only one instance.
            return instance ?: synchronized(LoadWebRepository::class.java) {
                instance ?: LoadWebRepository().also { instance = it }
            }
        }
    }

    suspend fun addPromotionRecord(content: AddPromotionRecord) : Boolean? {
       return RetrofitManager.getService(ApiService::class.java).addPromotionRecord("newshopApp",content).data()
    }

    suspend fun getActivityByMaterialId(txtId: Int) : ActivityByMaterialIdResponse? {
        return RetrofitManager.getService(ApiService::class.java).getActivityByMaterialId(txtId, "newshopApp").data()
    }

}
