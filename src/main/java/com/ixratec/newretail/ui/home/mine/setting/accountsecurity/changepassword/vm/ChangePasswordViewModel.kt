/*
 * Drives the change-password flow. Each public method runs a repository call through the base
 * class's requestDataWithFlow. On success it wraps the result in a ChangePasswordIntent for
 * dispatchIntent, and on an ApiException it sends a toast load state. The two flows share only the
 * lazily fetched repository.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.ChangePasswordRequest
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.repo.ChangePasswordRepository

class ChangePasswordViewModel : BaseViewModel<ChangePasswordIntent>() {


    /**
     * Resolved on the first request, so the singleton is built only when a call is made.
     */
    private val repo by lazy { ChangePasswordRepository.getInstance() }


    fun changePassword(content: ChangePasswordRequest) {
        requestDataWithFlow(
            true,
            request = {
                repo.changePassword(
                    content
                )
            },
            successCallback = { response ->
                dispatchIntent(ChangePasswordIntent.ChangePassword(response))
            }, failCallback = { e: ApiException ->
                sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "修改失败"))
            }
        )
    }

    fun getVerifyCode(content: PhoneRequest) {
        requestDataWithFlow(
            true,
            request = {
                repo.getVerifyCode(
                    content
                )
            },
            successCallback = { response ->
                dispatchIntent(ChangePasswordIntent.GetVerifyCode(response))
            }, failCallback = { e: ApiException ->
                sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "获取失败"))
            }
        )
    }
}
