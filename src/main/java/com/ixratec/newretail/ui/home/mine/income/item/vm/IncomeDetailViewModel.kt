/*
 * Runs the income-detail screen's requests through the shared repository with requestDataWithFlow,
 * loading indicator off, and sends each result to the view as an IncomeDetailIntent. mListData
 * gathers every loaded item: a first-page load replaces its contents and a load-more appends to
 * it. Both paths send that same list object rather than a copy. An empty first page produces a
 * ShowEmpty load state instead of a list result.
 */
package com.ixratec.newretail.ui.home.mine.income.item.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.IncomeDetailResponseItem
import com.ixratec.newretail.ui.home.mine.income.item.repo.IncomeDetailRepository

class IncomeDetailViewModel:BaseViewModel<IncomeDetailIntent>(){
    private val repo: IncomeDetailRepository by lazy {
        IncomeDetailRepository.getInstance()
    }
     val mListData by lazy { ArrayList<IncomeDetailResponseItem>() }

    fun getRebate(status:Int,
                   startDate:String?,
                   endDate:String?,){
        requestDataWithFlow(
            request = { repo.getRebate(status, startDate, endDate) },
            showLoading = false,
            successCallback = { data ->
                sendResult(IncomeDetailIntent.GetRebate(data))
            },
        )
    }

    fun getRebateList(status:Int,
                   startDate:String?,
                   endDate:String?,){
        requestDataWithFlow(
            request = { repo.getRebateList(status, startDate, endDate) },
            showLoading = false,
            successCallback = { data ->
               mListData.clear()
               if (data.isNotEmpty()){
                   mListData.addAll(data)
                   // This sends the live mListData, so later appends change the same list the view
                   // already holds.
                   sendResult(IncomeDetailIntent.GetRebateList(mListData))
               }else{
                   // The list was cleared just before, so an empty first page leaves mListData
                   // empty as well.
                   sendLoadState(LoadUiState.ShowEmpty)
               }
            },
        )
    }

    fun getMoreRebateList(status:Int,
                        startDate:String?,
                        endDate:String?,){
        // There is no empty check here, so an empty page sends the unchanged list again. A failure
        // shows a toast with the error message, or fixed fallback text when the message is null.
        requestDataWithFlow(
            request = { repo.getMoreRebateList(status, startDate, endDate) },
            showLoading = false,
            successCallback = { data ->
                mListData.addAll(data)
                sendResult(IncomeDetailIntent.GetRebateList(mListData))
            },
            failCallback = {e->
                sendLoadState(LoadUiState.ShowToast(e.errorMessage?:"加载失败"))
            }
        )
    }

}
