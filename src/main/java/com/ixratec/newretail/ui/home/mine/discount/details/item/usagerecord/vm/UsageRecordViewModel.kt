/*
 * Keeps one growing list of a discount's usage records: the first load replaces its contents and
 * load-more appends to it. Each result sends that same list instance. Both loads go through the
 * shared repository, whose page counter decides which page load-more asks for.
 */
package com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.DiscountItemResponseItem
import com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.repo.UsageRecordRepo

class UsageRecordViewModel : BaseViewModel<UsageRecordIntent>() {

    val repo by lazy { UsageRecordRepo.getInstance() }
    /**
     * The only list any result carries. The same object is sent each time, not a fresh one.
     */
    private val mListData by lazy { ArrayList<DiscountItemResponseItem>() }

    fun getDiscountUseDetailList(id: Int) {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getDiscountUseDetailList(id) },
            successCallback = { response ->
                mListData.clear()
                response?.takeIf { it.isNotEmpty() }?.let {
                    mListData.addAll(it)
                    sendResult(UsageRecordIntent.GetDiscountUseDetailList(mListData))
                } ?: sendLoadState(LoadUiState.ShowEmpty)
            },
        )
    }

    fun getMoreDiscountUseDetailList(id: Int) {
        // An empty next page adds nothing and resends the same list, so load-more never shows the
        // empty state. Failures show a toast and resend the same list.
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getMoreDiscountUseDetailList(id) },
            successCallback = { response ->
                mListData.addAll(response)
                sendResult(UsageRecordIntent.GetDiscountUseDetailList(mListData))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "\u83b7\u53d6\u5931\u8d25"))
                sendResult(UsageRecordIntent.GetDiscountUseDetailList(mListData))
            }
        )
    }
}
