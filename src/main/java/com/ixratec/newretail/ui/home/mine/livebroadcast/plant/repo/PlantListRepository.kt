/*
 * Loads plant plan pages of 20 records and single plan details from the network service; the two
 * list methods share pageIndex, so a refresh restarts paging at page 1.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.plant.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class PlantListRepository: BaseRepository() {

    private var pageIndex = 1

    /**
     * 获取种植计划列表
     */
    suspend fun getPlanList(): List<PlantDetailResponse> {
        pageIndex = 1
        return RetrofitManager.getService(ApiService::class.java)
            .getPlanList("newshopApp", pageIndex, 20)
            .data()?.records ?: arrayListOf()
    }

    /**
     * 获取种植计划列表
     */
    suspend fun getMorePlanList(): List<PlantDetailResponse> {
        return try { RetrofitManager.getService(ApiService::class.java)
            .getPlanList("newshopApp", ++pageIndex, 20)
            .data()?.records?.also { if (it.isEmpty()) pageIndex-- } ?: let {
            // 没有更多数据时回退页码
            pageIndex--
            return arrayListOf()
        }
        } catch (e: Exception) {
            // On failure the index is rolled back before rethrowing, so a retry requests the same
            // page.
            pageIndex--
            throw e
        }
    }

    /**
     * 获取种植计划详情数据
     */
    suspend fun getPlanDetail(id : Int?): PlantDetailResponse?{
        return RetrofitManager.getService(ApiService::class.java)
            .getPlanDetail(id,"newshopApp").data()
    }
}
