/*
 * Fetches order details from the ApiService that RetrofitManager supplies. One method handles
 * ordinary orders keyed by a string guid, and the other handles gift orders keyed by an integer.
 * Both pass the same fixed first argument and unwrap the reply with data(). Callers share a single
 * instance through getInstance.
 */
package com.ixratec.newretail.ui.home.ordermanage.orderdetails.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.GiftOrderDetailsResponse
import com.norbenia.store.manage.networklibrary.bean.OrderDetailResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class OrderDetailRepository : BaseRepository() {

    suspend  fun  getOrderDetail(orderGuid: String?) : OrderDetailResponse? {
        var apiService = RetrofitManager.getService(ApiService::class.java)
        return apiService.getOrderDetail("newshopApp",orderGuid).data()
    }

    suspend fun getGiftOrderDetail(orderGuid: Int?): GiftOrderDetailsResponse? {
        var apiService = RetrofitManager.getService(ApiService::class.java)
        return apiService.getClientActivityOrderDetail("newshopApp",orderGuid).data()
    }

    companion object {
        @Volatile
        private var instance: OrderDetailRepository? = null

        fun getInstance(): OrderDetailRepository {
            // Volatile plus the second null check inside the lock stop two threads from each
            // creating an instance.
            if (instance == null) {
                synchronized(OrderDetailRepository::class.java) {
                    if (instance == null) {
                        instance = OrderDetailRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
