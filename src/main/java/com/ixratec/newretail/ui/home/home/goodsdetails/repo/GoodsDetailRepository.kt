/*
 * Loads data for the goods-detail screen and sends product changes back to the server. Each
 * suspend method takes the ApiService from RetrofitManager.getServiceCache, calls one endpoint
 * with the fixed client tag "newshopApp", and returns what data() yields, which may be null.
 * Callers share one repository through getInstance(). The methods keep no state of their own, so
 * they can be called in any order.
 */
package com.ixratec.newretail.ui.home.home.goodsdetails.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.GoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsMaterial
import com.norbenia.store.manage.networklibrary.bean.StandardShopInfoResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class GoodsDetailRepository : BaseRepository() {
    /**
     * 获取素材信息
     */
    suspend fun getMaterial(id: Int): GoodsMaterial? {
        // The service is fetched on every call rather than stored in a field, so each method
        // depends only on RetrofitManager.
        val service = RetrofitManager.getServiceCache(ApiService::class.java)
        return service.getMaterial(id, "newshopApp").data()
    }
    /**
     * 获取素材活动信息
     */
    suspend fun getActivityByMaterialId(txtId: Int): ActivityByMaterialIdResponse? {
        val service = RetrofitManager.getServiceCache(ApiService::class.java)
        return service.getActivityByMaterialId(txtId, "newshopApp").data()
    }

    /**
     * 获取店铺信息
     */
    suspend fun getStandardShopInfo(standardShopUserId: Int): StandardShopInfoResponse? {
        val service = RetrofitManager.getServiceCache(ApiService::class.java)
        return service.getStandardShopInfo(standardShopUserId, "newshopApp").data()
    }

    /**
     * 获取商品详情
     */
    suspend fun getGoodsDetail(shopId: Int?, id: Int?,type:Int): GoodsDetailResponse? {
        val service = RetrofitManager.getServiceCache(ApiService::class.java)

        // Unlike getMaterial, the client tag comes first here, followed by the nullable shopId and
        // id and then type, all passed through unchanged.
        return service.getProductByShop("newshopApp", shopId, id,type).data()
    }


    /**
     * 商品转发记录
     */
    suspend fun addPromotionRecord(content: AddPromotionRecord): Boolean? {
        val service = RetrofitManager.getServiceCache(ApiService::class.java)
        return service.addPromotionRecord("newshopApp", content).data()
    }

    /**
     * 商品加入店铺
     */
    suspend fun addProduct(id: Int?, content: AddProductToStoreRequest): Boolean? {
        val service = RetrofitManager.getServiceCache(ApiService::class.java)
        // A null id is forwarded as is, together with the request body.
        return service.addProductToShop("newshopApp", id, content).data()
    }


    //实现单例模式
    companion object {
        /**
         * Volatile makes the write to instance visible to other threads, so the unlocked first
         * check in getInstance sees a fully built object.
         */
        @Volatile
        private var instance: GoodsDetailRepository? = null

        fun getInstance(): GoodsDetailRepository {
            // Double-checked locking: the outer check skips the lock once the repository exists,
            // and the inner check stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(GoodsDetailRepository::class.java) {
                    if (instance == null) {
                        instance = GoodsDetailRepository()
                    }
                }
            }
            // This cannot be null here, because the block above assigns instance and nothing
            // resets it.
            return instance!!
        }
    }

}
