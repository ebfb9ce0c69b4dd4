/*
 * Submits discount and coupon requests to the shared ApiService, each with the fixed "newshopApp"
 * argument, and returns the body unwrapped by data() as a nullable Boolean. getInstance hands out
 * one lazily created shared instance.
 */
package com.ixratec.newretail.ui.home.mine.discount.creatediscount.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.AddDiscountRequest
import com.norbenia.store.manage.networklibrary.bean.CreateCouponRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CreateCouponRepository : BaseRepository() {
    companion object {
        /**
         * Volatile lets the unlocked first check see a finished assignment.
         */
        @Volatile
        private var instance: CreateCouponRepository? = null
        fun getInstance(): CreateCouponRepository {
            if (instance == null) {
                synchronized(CreateCouponRepository::class.java) {
                    // Rechecked under the lock so a thread that waited while another created the
                    // instance does not build a second one.
                    if (instance == null) {
                        instance = CreateCouponRepository()
                    }
                }
            }
            return instance!!
        }
    }

    suspend fun addDiscount(content: AddDiscountRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .addDiscount("newshopApp",content)
            .data()
    }

    suspend fun createCoupon(content: CreateCouponRequest): Boolean? {
        return RetrofitManager.getServiceCache(ApiService::class.java)
            .addCoupon("newshopApp",content)
            .data()
    }
}
