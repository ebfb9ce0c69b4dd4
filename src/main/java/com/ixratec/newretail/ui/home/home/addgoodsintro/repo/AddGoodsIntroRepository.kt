/*
 * Sends add, delete and multi-image upload requests for goods introductions through the cached
 * ApiService, unwrapping each with data(); a lazily built shared instance comes from mInstance.
 */
package com.ixratec.newretail.ui.home.home.addgoodsintro.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.AddIntro
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class AddGoodsIntroRepository : BaseRepository() {

    /**
     * 新增商品介绍
     */
    suspend fun addIntroduce(content: AddIntro)=
        RetrofitManager.getServiceCache(ApiService::class.java).addIntroduce("newshopApp",content).data()
    /**
     * 删除商品介绍
     */
    suspend fun deleteIntroduce(id: Int) = RetrofitManager.getServiceCache(ApiService::class.java).deleteIntroduce(id,"newshopApp").data()

    /**
     * Uploads every part in one request; the declared result is a nullable list of strings.
     */
    suspend fun gotoUpLoadFile(part: List<MultipartBody.Part>): List<String>? =
        RetrofitManager.getServiceCache(ApiService::class.java).uploadMultipleImages("newshopApp",part).data()

    companion object {
        @Volatile
        private var instance: AddGoodsIntroRepository? = null
            private set

        val mInstance: AddGoodsIntroRepository
        get() {
            // Same double-checked locking as HomeRepository: the lock is taken only while no
            // instance exists.
            if (instance == null) {
                synchronized(AddGoodsIntroRepository::class.java) {
                    if (instance == null) {
                        instance = AddGoodsIntroRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
