/*
 * Results the view model sends to the view: a plan list or one plan's detail, either possibly
 * null.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.plant.vm

import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse

sealed class PlantListViewIntent {
    data class GetPlanList(val response: List<PlantDetailResponse>?) : PlantListViewIntent()
    data class GetPlanDetail(val response: PlantDetailResponse?) : PlantListViewIntent()

}
