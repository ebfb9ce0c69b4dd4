/*
 * Loads member statistics for a date range through the repository and keeps them in one in-memory
 * list, which the view receives as GetStatistics results. getStatistics clears the list and
 * refills it with the first page. When that page is empty, it shows the empty state instead of
 * sending a result. getMoreStatistics adds each later page to the end of the list. A refresh
 * should run before loading more, because appending builds on whatever the list already holds.
 */
package com.ixratec.newretail.ui.home.membermanage.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem
import com.ixratec.newretail.ui.home.membermanage.repo.MemberManageRepository

/**
 * @desc    : 会员管理
 */
class MemberManageViewModel : BaseViewModel<MemberManageIntent>() {

    val totalCount = ObservableField<Long>(0)
    val todayCount = ObservableField<Long>(0)
    val startTime = ObservableField<Long>(0)
    val endTime = ObservableField<Long>(0)
    val repo by lazy {
        MemberManageRepository.getInstance()
    }

    private val mListData by lazy {
        ArrayList<MemberManageResponseItem>()
    }

    /**
     * 上拉加载更多
     */
    fun getMoreStatistics(startDate: String, endDate: String) {
        requestDataWithFlow(false, request = {
            repo.loadMoreStatistics(startDate, endDate)
        }, successCallback = {
            if (!it.isNullOrEmpty()) {
                // A null or empty page, or a failure after a toast, still emits the unchanged list.
                mListData.addAll(it)
            }
            sendResult(MemberManageIntent.GetStatistics(mListData))
        },  failCallback = {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            sendResult(MemberManageIntent.GetStatistics(mListData))
        })
    }

    /**
     * 下拉刷新
     */
    fun getStatistics(startDate: String, endDate: String) {
        requestDataWithFlow(false, request = {
            repo.getStatistics(startDate, endDate)
        }, successCallback = {
            mListData.clear()
            if (it.isNotEmpty()) {
                mListData.addAll(it)
                sendResult(MemberManageIntent.GetStatistics(mListData))
            } else {
                // The list has already been cleared, so the view gets no empty result here, only
                // the empty state.
                sendLoadState(LoadUiState.ShowEmpty)
            }
        })
    }

}
