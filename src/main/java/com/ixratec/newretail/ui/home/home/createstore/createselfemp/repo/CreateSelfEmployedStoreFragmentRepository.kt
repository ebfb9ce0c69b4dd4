/*
 * Wraps store-creation and store-editing network calls in suspend functions, each getting the
 * cached ApiService from RetrofitManager, calling one endpoint and unwrapping the response with
 * data(). Callers reach the shared instance through getInstance(), which builds it lazily on first
 * use. These methods share no state, so they can be called in any order. Most of them return the
 * nullable unwrapped result, while the self-shop list falls back to an empty object.
 */
package com.ixratec.newretail.ui.home.home.createstore.createselfemp.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.CreateMineStoreRequest
import com.norbenia.store.manage.networklibrary.bean.CreateStoreLabelRequest
import com.norbenia.store.manage.networklibrary.bean.CreateStoreRequest
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.UpDateSelfShopRequest
import com.norbenia.store.manage.networklibrary.bean.UpDateShopRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class CreateSelfEmployedStoreFragmentRepository : BaseRepository() {

    /**
     * 新增个人小店铺
     */
    suspend fun addMineStore(content: CreateMineStoreRequest): Boolean? {
        // Every call in this class passes the same fixed first argument and takes its result
        // through data(), which may yield null.
        return RetrofitManager.getServiceCache(ApiService::class.java).addMineStore("newshopApp", content = content).data()
    }

    /**
     * 新增直营店
     */
    suspend fun addDirectShop(content: CreateStoreRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java).addDirectShop("newshopApp", content = content).data()
    }

    /**
     * 创建店铺
     */
    suspend fun createStore(content: CreateStoreRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java).addShop("newshopApp", content = content).data()
    }

    /**
     * 获取标签列表
     */
    suspend fun getLabelList(shopId:Int?): CreateStoreLabelRequest? {
        return RetrofitManager.getServiceCache(ApiService::class.java).getLabelList("newshopApp", shopId = shopId).data()
    }

    /**
     * 自有门店
     */
    suspend fun getMineSelfShopList(): TaoBaoStoreManageRequest {
        // Requests with the fixed arguments 2, 1 and Int.MAX_VALUE. A null result is replaced by a
        // default-constructed TaoBaoStoreManageRequest, so callers never receive null.
        return RetrofitManager.getServiceCache(ApiService::class.java).getOneShopCategories("newshopApp", 2, 1, Int.MAX_VALUE).data()?:
        TaoBaoStoreManageRequest()
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(part: ArrayList<MultipartBody.Part>): List<String>? {
        return RetrofitManager.getServiceCache(ApiService::class.java).uploadMultipleImages("newshopApp", part = part).data()
    }

    /**
     * 修改直营店
     */
    suspend fun updateDirectShop(content: UpDateSelfShopRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java).updateDirectShop("newshopApp", content = content).data()
    }

    /**
     * 修改店铺
     */
    suspend fun updateStore(id:Int?,content: UpDateShopRequest): Boolean? {
        // A null id is passed on to updateShop unchanged.
        return RetrofitManager.getServiceCache(ApiService::class.java).updateShop("newshopApp", id = id, content = content).data()
    }

    companion object {
        private var instance: CreateSelfEmployedStoreFragmentRepository? = null

        // double-checked lazy singleton
        fun getInstance(): CreateSelfEmployedStoreFragmentRepository {
            // The unlocked check skips synchronization once the instance exists. The inner check
            // stops a thread that waited on the lock from building a second instance.
            if (instance == null) {
                synchronized(CreateSelfEmployedStoreFragmentRepository::class) {
                    if (instance == null) {
                        instance = CreateSelfEmployedStoreFragmentRepository()
                    }
                }
            }
            return instance!!
        }

    }
}
