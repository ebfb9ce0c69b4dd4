/*
 * Wraps three suspend network calls for the live-broadcast product picker: listing products,
 * saving an edited product selection and starting the live tools. Each call gets the ApiService
 * from RetrofitManager's cache, passes the fixed "newshopApp" string and returns the response's
 * data(), so callers receive only the payload.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class ChooseLBGoodsRepo : BaseRepository() {
    suspend fun getProductList(): ProductLiveBefterResponse? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        // The path takes the user id, as on the live page.
        return apiService.getProductLiveBeforeList(
            ConstantObj.userId(),
            "newshopApp"
        ).data()
    }

    suspend fun editProduct(request: EditLiveProduct): Any? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.editLiveProduct("newshopApp", request).data()
    }
    /**
     * Takes no input; the view model calls this before editProduct and ignores its payload.
     */
    suspend fun startLive(): Any? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.startLiveTools(
            "newshopApp"
        ).data()
    }
}
