/*
 * Wraps three plan calls on ApiService: add, edit and delete. Each passes the fixed string
 * "newshopApp" and returns the result of data().
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CreatePlanRepo : BaseRepository() {
    /**
     * The service is fetched through RetrofitManager.getServiceCache on every call instead of
     * being kept in a field.
     */
    suspend fun addPlan(params: CreatePlantRequest) = RetrofitManager.getServiceCache(ApiService::class.java)
        .addPlan("newshopApp", params)
        .data()

    /**
     * planId may be null and is passed through unchanged.
     */
    suspend fun editPlan(planId: Int?, params: EditPlantRequest) = RetrofitManager.getServiceCache(ApiService::class.java)
        .editPlan(planId, "newshopApp", params)
        .data()

    suspend fun deletePlan(planId: Int?) = RetrofitManager.getServiceCache(ApiService::class.java)
        .deletePlan(planId, "newshopApp")
        .data()

}
