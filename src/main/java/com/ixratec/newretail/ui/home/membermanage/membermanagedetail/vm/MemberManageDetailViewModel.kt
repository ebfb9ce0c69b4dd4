/*
 * Loads member statistics for one user and date range through the detail repository and reports
 * them to the screen as intents. A first load replaces the kept list and each load-more appends to
 * it, so getStatistics starts a result set and getMoreStatistics grows it. Both send the whole
 * accumulated list, while an empty first load shows the empty state instead.
 */
package com.ixratec.newretail.ui.home.membermanage.membermanagedetail.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem
import com.ixratec.newretail.ui.home.membermanage.membermanagedetail.repo.MemberManageDetailRepository

class MemberManageDetailViewModel : BaseViewModel<MemberManageDetailIntent>() {

    private val repo by lazy {
        MemberManageDetailRepository.getInstance()
    }

    /**
     * Holds every page loaded since the last getStatistics call, for as long as the view model
     * lives.
     */
    private val mListData by lazy {
        ArrayList<MemberManageResponseItem>()
    }

    val startTime = ObservableField(0L)

    val endTime =ObservableField(0L)

    /**
     * 加载更多
     *
     */
    fun getMoreStatistics(fromUser: Int, startDate: String, endDate: String) {
        requestDataWithFlow(
            false,
            {
                // Empty pages are still appended and sent, so the screen receives the unchanged
                // list again.
                repo.loadMoreStatistics(fromUser,startDate,endDate)
            },
            successCallback = {
                mListData.addAll(it)
                sendResult(MemberManageDetailIntent.GetStatistics(mListData))
            }
        )
    }

    fun getStatistics(fromUser: Int, startDate: String, endDate: String) {
        requestDataWithFlow(
            false,
            {
                repo.getStatistics(fromUser,startDate,endDate)
            },
            successCallback = {
                mListData.clear()
                if(it.isNotEmpty()){
                    mListData.addAll(it)
                    sendResult(MemberManageDetailIntent.GetStatistics(mListData))
                }else{
                    // An empty first page sends no result, only the empty state, and the list
                    // stays cleared, so a following load-more starts from nothing.
                    sendLoadState(LoadUiState.ShowEmpty)
                }
            }
        )
    }
}
