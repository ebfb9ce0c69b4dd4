package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.norbenia.store.manage.networklibrary.http.ApiService

class CreatePlanRepo : BaseRepository() {
    /**
     * All three calls pass the same "newshopApp" literal; keep them in step when changing it.
     */
    suspend fun addPlan(params: CreatePlantRequest) = getServiceCache<ApiService>()
        .addPlan("newshopApp", params)
        .data()

    /**
     * planId is nullable and is forwarded unchanged; null is not checked here.
     */
    suspend fun editPlan(planId: Int?, params: EditPlantRequest) = getServiceCache<ApiService>()
        .editPlan(planId, "newshopApp", params)
        .data()

    suspend fun deletePlan(planId: Int?) = getServiceCache<ApiService>()
        .deletePlan(planId, "newshopApp")
        .data()

}
