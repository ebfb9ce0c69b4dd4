/*
 * Exposes one lazily created shared repository that loads the logistics company list, searches
 * company codes and submits return shipment details through the Retrofit-built ApiService,
 * returning each response's data() result. Every request passes the same fixed app string
 * alongside its own arguments.
 */
package com.ixratec.newretail.ui.home.ordermanage.returnlogistics.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponse
import com.norbenia.store.manage.networklibrary.bean.ComCodeSearch
import com.norbenia.store.manage.networklibrary.bean.SaveReturnShipment
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

/**
 * ReturnLogisticsRepository.kt
 *
 * @Description: 退货物流数据源
 **/
class ReturnLogisticsRepository : BaseRepository() {
    companion object {
        /**
         * Volatile makes a thread see an instance fully built by another thread.
         */
        @Volatile
        private var instance: ReturnLogisticsRepository? = null
            get() {
                if (field == null) {
                    synchronized(ReturnLogisticsRepository::class.java) {
                        // Second check inside the lock stops two threads that both saw null from
                        // each building an instance.
                        if (field == null) {
                            field = ReturnLogisticsRepository()
                        }
                    }
                }
                return field
            }

        /**
         * Renames the Java-visible method so it does not clash with the private property's
         * generated getInstance getter.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ReturnLogisticsRepository {
            // Never throws here, since the getter assigns the field before returning it.
            return instance!!
        }
    }

    /**
     * 获取物流公司列表
     */
    suspend fun comcodeList(): LogisticsCompanyResponse? {
        return RetrofitManager.getInstance(ApiService::class.java).getComCodeList("newshopApp")
            .data()
    }

    /**
     * 搜索物流公司编码
     */
    suspend fun comcodeSearch(content: String?): ComCodeSearch? {
        return RetrofitManager.getInstance(ApiService::class.java).searchComCode(content, "newshopApp")
            .data()
    }

    /**
     * 提交退货物流信息
     */
    suspend fun saveReturnShipment(id: Int, content: SaveReturnShipment): Any? {
        return RetrofitManager.getInstance(ApiService::class.java).saveReturnShipment(id, "newshopApp", content)
            .data()
    }
}
