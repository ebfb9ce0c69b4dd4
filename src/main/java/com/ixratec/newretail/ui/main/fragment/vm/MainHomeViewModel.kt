/*
 * Loads the first page of messages without a loading indicator. It sends the list to observers as
 * a GetMessageList intent, or sends a toast state if the request fails.
 */
package com.ixratec.newretail.ui.main.fragment.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.ixratec.newretail.ui.main.fragment.repo.MainHomeRepository

class MainHomeViewModel : BaseViewModel<MainIntent>() {
    /**
     * This is its own instance, not obtainInstance(), so its page counter is separate from the
     * singleton's.
     */
    private val repository by lazy { MainHomeRepository() }
    /**
     * 获取消息列表
     */
    fun fetchMessageList(){
        requestDataWithFlow(
            showLoading = false,
            request = {
                repository.loadMessages()
            },
            successCallback = {
                sendResult(MainIntent.GetMessageList(it))
            },
            failCallback = { e: ApiException ->
                sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "获取失败"))
            }
        )
    }
}
