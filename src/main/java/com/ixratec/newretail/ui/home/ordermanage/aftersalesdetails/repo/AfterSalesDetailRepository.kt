/*
 * Fetches the return-goods detail for one order from the shared ApiService, through one repository
 * instance that is created on first use and then reused by every caller.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.CheckReturnGoodsDetailResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class AfterSalesDetailRepository : BaseRepository() {

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads doing the unlocked
         * first check, so none of them creates a second one.
         */
        @Volatile
        private var mInstance: AfterSalesDetailRepository? = null
        fun getInstance(): AfterSalesDetailRepository {
            if (null == mInstance) {
                synchronized(AfterSalesDetailRepository::class.java) {
                    if (null == mInstance) {
                        mInstance = AfterSalesDetailRepository()
                    }
                }
            }
            return mInstance!!
        }
    }

    suspend fun checkReturnGoodsDetail(orderId:Int): CheckReturnGoodsDetailResponse? {
        // Passes the order id and a fixed string to the service, then returns what data() yields
        // from the response, which may be null.
        return RetrofitManager.getService(ApiService::class.java).getReturnGoodsDetail(orderId, "newshopApp", ).data()
    }

}
