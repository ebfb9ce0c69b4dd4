/*
 * Runs the ID-card check on the shared repository through the base class's requestDataWithFlow. A
 * successful response is sent as an IDCardVerify intent, and failures become toast messages.
 */
package com.ixratec.newretail.ui.home.mine.authentication.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.ixratec.newretail.ui.home.mine.authentication.repo.NameAuthenticationRepository

class NameAuthenticationViewModel : BaseViewModel<NameAuthenticationIntent>() {

    /**
     * Lazy, so the singleton is fetched only on the first verification.
     */
    private val repo: NameAuthenticationRepository by lazy {
        NameAuthenticationRepository.getInstance()
    }

    fun verifyIdCard(idCardVerifyRequest: IDCardVerifyRequest) {
        requestDataWithFlow(true, request = {
            repo.verifyIdCard(idCardVerifyRequest)
        }, successCallback = {
            sendResult(NameAuthenticationIntent.IDCardVerify(it))
        }, failCallback = {
            when (it.errorCode) {
                // toLong() makes the constants comparable with errorCode. Codes 400050 and 500 get
                // fixed texts, and any other code shows the server's message or a default text.
                400050.toLong() -> sendLoadState(LoadUiState.ShowToast("该实名信息已存在，请勿重复提交"))
                500.toLong() -> sendLoadState(LoadUiState.ShowToast("认证信息有误，请核对"))
                else -> sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "提交失败"))
            }
        })
    }
}
