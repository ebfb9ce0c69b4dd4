/*
 * Runs the account-cancellation request through the base view model's flow helper with loading
 * shown, emitting the response as an intent on success or a toast state on failure.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.repo.CancellationRepository

class CancellationViewModel: BaseViewModel<CancellationIntent>() {
    private val repo by lazy { CancellationRepository.getInstance() }

    fun cancelAccount() {
        // On failure the server's errorMessage is shown as a toast, or a fixed fallback text when
        // that message is null.
        requestDataWithFlow(showLoading = true, request = {repo.fetchCancellationData()}, successCallback = {
            sendResult(CancellationIntent.CancellationAction(it))
        }, failCallback = {
            error: ApiException ->
            this.sendLoadState(
                LoadUiState.ShowToast(error.errorMessage?:"注销失败")
            )
        })
    }
}
