/*
 * Runs the account update through the shared repository inside requestDataWithFlow, sending
 * success as a SetAliAccount intent and failure as a toast load state.
 */
package com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.SetUpdateAliAccount
import com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.repo.SetAliAccountRepository

class SetAliAccountViewModel: BaseViewModel<SetAliAccountIntent>() {
    /**
     * Lazy, so the repository is fetched only on first use.
     */
    private val repo by lazy {
        SetAliAccountRepository.getInstance()
    }

    fun setUpdateAliAction(content: SetUpdateAliAccount) {
        // When the ApiException has no errorMessage, the toast falls back to a fixed text.
        requestDataWithFlow(true,
            request = {
                repo.addOrUpdateAliPayAccount(content)
            },
            successCallback = {
                sendResult(SetAliAccountIntent.SetAliAccount(it))
            },
            failCallback = { ex: ApiException ->
                sendLoadState(LoadUiState.ShowToast(ex.errorMessage ?: "操作失败"))
            }
        )
    }
}
