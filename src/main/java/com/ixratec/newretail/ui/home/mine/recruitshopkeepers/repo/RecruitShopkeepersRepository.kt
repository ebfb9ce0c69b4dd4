/*
 * Fetches the material list for the recruit-shopkeepers screen through a Retrofit service and
 * returns the unwrapped response data, which may be null.
 */
package com.ixratec.newretail.ui.home.mine.recruitshopkeepers.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.RecruitShopkeepersResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class RecruitShopkeepersRepository : BaseRepository() {
    
    /**
     * 获取素材列表
     * @return 素材列表响应数据
     */
    suspend fun getMaterialList(): RecruitShopkeepersResponse? {
        // The service is looked up from RetrofitManager's cache on every call instead of being
        // kept in a field.
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        // All arguments are fixed, so every call sends the same request.
        return apiService.getMaterialList("newshopApp", 1, 20, 0, 3).data()
    }
}
