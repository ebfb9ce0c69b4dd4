/*
 * Fetches shop info through the cached ApiService, passing the fixed "newshopApp" string and
 * unwrapping replies with data(); one shared instance is reached via mInstance.
 */
package com.ixratec.newretail.ui.home.home

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class HomeRepository : BaseRepository(){

    /**
     * 直营店时，获取店铺信息
     */
    suspend fun getDirectShopInfo(): DirectShopInfoResponse? = run{
        RetrofitManager.getServiceCache(ApiService::class.java).getDirectShopInfo("newshopApp").data()
    }

    /**
     * Also forwards shopId and type, either of which may be null.
     */
    suspend fun getShopInfoIndex(shopId: Int?, type: Int?): DirectShopInfoResponse? = run{
        RetrofitManager.getServiceCache(ApiService::class.java).getShopInfoIndex("newshopApp",shopId, type).data()
    }
    companion object{
        @Volatile
        private var instance: HomeRepository? = null
            private set

        val mInstance: HomeRepository
            get() {
                if (instance == null){
                    // The inner recheck stops a thread that waited on the lock from building a
                    // second instance; @Volatile lets other threads see the assignment.
                    synchronized(HomeRepository::class.java) {
                        if (instance == null){
                            instance = HomeRepository()
                        }
                    }
                }
                return instance!!
            }
    }
}
