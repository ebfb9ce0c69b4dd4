/*
 * Turns repository plant plan calls into view intents and load states through the base view
 * model's request flow. A refresh and paging both publish the same accumulated mListData, so the
 * view receives the full list loaded so far; a refresh that returns nothing shows the empty state
 * instead of a list.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.plant.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.ixratec.newretail.ui.home.mine.livebroadcast.plant.repo.PlantListRepository

class PlantListViewModel : BaseViewModel<PlantListViewIntent>() {

    private val repo: PlantListRepository by lazy {
        PlantListRepository()
    }

    //最新数据
    private val mListData: ArrayList<PlantDetailResponse> by lazy {
        arrayListOf()
    }

    /**
     * 获取种植计划列表
     */
    fun getPlanList() {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getPlanList() },
            successCallback = {
                mListData.clear()
                if (it.isNotEmpty()) {
                    mListData.addAll(it)
                    sendResult(PlantListViewIntent.GetPlanList(mListData))
                } else {
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            }
        )
    }

    /**
     * 获取种植计划列表
     */
    fun getMorePlanList() {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getMorePlanList() },
            successCallback = {
                mListData.addAll(it)
                sendResult(PlantListViewIntent.GetPlanList(mListData))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 获取种植计划详情数据
     */
    fun getPlanDetail(id : Int?){
        // Detail results go out as a separate intent and leave mListData untouched.
        requestDataWithFlow(
            true,
            { repo.getPlanDetail(id) },
            { sendResult(PlantListViewIntent.GetPlanDetail(it))},
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

}
