/*
 * Fetches order and gift-order lists page by page, cancels orders and looks up the latest return
 * request, each through the cached ApiService with app set to newshopApp. The single shared
 * instance keeps two page counters. Refresh calls set their counter to 1. Load-more calls advance
 * it before the request and step it back if the request throws or returns nothing, so the next
 * load-more asks for that page again.
 */
package com.ixratec.newretail.ui.home.ordermanage.item.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.AftermarketResponse
import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponseItem
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class OrderManageChildRepository : BaseRepository() {

    companion object {
        /**
         * Built on first read under a class lock; the inner check stops two threads that both
         * passed the outer check from each creating an instance.
         */
        private var instance: OrderManageChildRepository? = null
            get() {
                if (field == null) {
                    synchronized(OrderManageChildRepository::class) {
                        if (field == null) {
                            field = OrderManageChildRepository()
                        }
                    }
                }
                return field
            }

        /**
         * Java sees this as obtainInstance(); the getter fills the field first, so !! does not
         * throw.
         */
        @JvmName("obtainInstance")
        fun getInstance() = instance!!
    }

    var orderPage = 1
    var giftOrderPage = 1

    /**查询订单列表*/
    suspend fun getOrderList(
        orderStatusId: Int?,
        earningStatus: Int?,
        isasc: Int?,
        pageSize: Int = 20,
        text: String?,
        mobile: String?,
        startDate: String?,
        endDate: String?
    ): List<OrderManageChildRecord> {
        // Reset before the request, so the counter stays at 1 even if the request throws.
        orderPage = 1
        val orderList = RetrofitManager.getServiceCache(ApiService::class.java)
            .getOrderList(
                app = "newshopApp",
                orderStatusId = orderStatusId,
                earningStatus = earningStatus,
                isasc = isasc,
                pageNum = 1,
                pageSize = pageSize,
                text = text,
                mobile = mobile,
                startDate = startDate,
                endDate = endDate,
            ).data()
        // A null response or null records gives an empty list rather than null.
        return orderList?.records.orEmpty()
    }

    /**加载更多订单列表*/
    suspend fun loadMoreOrderList(
        orderStatusId: Int?,
        earningStatus: Int?,
        isasc: Int?,
        text: String?,
        mobile: String?,
        startDate: String?,
        endDate: String?
    ): List<OrderManageChildRecord> {
        // The counter rises before the call, e.g. from 1 to 2 after a refresh, so page 2 is
        // requested.
        val orderList = try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getOrderList(
                app = "newshopApp",
                orderStatusId = orderStatusId,
                earningStatus = earningStatus,
                isasc = isasc,
                pageNum = ++orderPage,
                pageSize = 20,
                text = text,
                mobile = mobile,
                startDate = startDate,
                endDate = endDate,
            ).data()
        } catch (e: Exception) {
            // Roll back so a retry asks for the same page, then rethrow to the caller.
            orderPage -= 1
            throw e
        }

        return orderList?.records?.let {
            // An empty page also steps the counter back, and that empty list is still what is
            // returned.
            if (it.isEmpty()) {
                orderPage -= 1
                arrayListOf<OrderManageChildRecord>()
            }
            it
        } ?: run {
            // Null data or null records counts as an empty page.
            orderPage -= 1
            arrayListOf()
        }
    }

    /**订单取消*/
    suspend fun cancelOrder(orderStatusId: Int): Any? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .cancelOrder(
                id = orderStatusId,
                app = "newshopApp",

                ).data()
    }

    /**查询售后退货*/
    suspend fun getLastReturnRequest(orderId: Int): AftermarketResponse? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .getLastReturnRequest(
                app = "newshopApp",
                orderId = orderId
            ).data()
    }

    /**赠品单*/
    suspend fun getGiftOrderList(): List<GiftOrderResponseItem> {
        // Same reset as getOrderList, for the gift-order counter.
        giftOrderPage = 1
        val orderList = RetrofitManager.getServiceCache(ApiService::class.java)
            .getClientActivityOrderList(
                app = "newshopApp",
                pageNum = 1,
                pageSize = 20,
            ).data()
        return orderList ?: emptyList()
    }

    /**加载更多赠品单*/
    suspend fun loadMoreGiftOrderList(): List<GiftOrderResponseItem> {
        val orderList = try { RetrofitManager.getServiceCache(ApiService::class.java)
            .getClientActivityOrderList(
                app = "newshopApp",
                pageNum = ++giftOrderPage,
                pageSize = 20,
            ).data()
        } catch (e: Exception) {
            // Undo the advance so the failed page is requested again next time.
            giftOrderPage -= 1
            throw e
        }

      // Empty or null results step the counter back, just as the order list does.
      return orderList?.let {
            if (it.isEmpty()) {
                giftOrderPage -= 1
                arrayListOf<GiftOrderResponseItem>()
            }
            it
        } ?: run {
          giftOrderPage -= 1
          arrayListOf()
      }
    }
}
