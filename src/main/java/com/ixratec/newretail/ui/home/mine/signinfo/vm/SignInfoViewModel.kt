/*
 * Handles a user's contract signing: submitting a signature, releasing it, querying signing status
 * and fetching the contract. Each public method passes a repository call to requestDataWithFlow
 * along with a success callback and an error callback. Accepted results reach the view as
 * SignInfoViewIntent actions through dispatchIntent. Rejections and request errors become toast
 * load states through sendLoadState.
 */
package com.ixratec.newretail.ui.home.mine.signinfo.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.ixratec.newretail.ui.home.mine.signinfo.repo.SignInfoRepository

class SignInfoViewModel :BaseViewModel<SignInfoViewIntent>() {
    /**
     * The repository is obtained only when the first request runs, not when the ViewModel is
     * built.
     */
    private val repo by lazy {
        SignInfoRepository.getInstance()
    }

    /**
     * 用户签约
     */
    fun submitUserSign(idCardVerifyRequest: IDCardVerifyRequest) {
        requestDataWithFlow(true,
            {
                repo.apiUserSign(idCardVerifyRequest)
            },
            {
                // Only code "0000" counts as success. Any other code, or a null response, shows
                // the server message, or "签约失败" when that message is null.
                if (it?.code == "0000") {
                    dispatchIntent(SignInfoViewIntent.UserSignAction(it))
                }else{
                    sendLoadState(LoadUiState.ShowToast(it?.message ?: "签约失败"))
                }
            },
            { errorResponse ->
                sendLoadState(LoadUiState.ShowToast(errorResponse.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 用户解约
     */
    fun submitUserSignRelease(idCardVerifyRequest: IDCardVerifyRequest){
        requestDataWithFlow(true,
            { repo.apiUserSignRelease(idCardVerifyRequest) },
            {
                if (it?.code == "0000") {
                    // Uses the same "0000" rule as signing, with "解约失败" as the fallback toast.
                    dispatchIntent(SignInfoViewIntent.UserSignReleaseAction(it))
                }else{
                    sendLoadState(LoadUiState.ShowToast(it?.message ?: "解约失败"))
                }
            },
            { errorResponse ->
                sendLoadState(LoadUiState.ShowToast(errorResponse.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 用户签约状态
     */
    fun fetchUserSignStatus(userId: Int?) {
        requestDataWithFlow(true,
            {
                repo.getApiUserSignStatus(userId)
            },
            {
                // The status response is dispatched without any code check, so a null or failed
                // response still reaches the view.
                dispatchIntent(SignInfoViewIntent.UserSignStatusAction(it))
            },
            { errorResponse ->
                sendLoadState(LoadUiState.ShowToast(errorResponse.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 用户签约合同
     */
    fun fetchUserSignContract() {
        requestDataWithFlow(true,
            { repo.getUserSignContract() },
            {
                if (it?.code == "0000") {
                    // Only the data payload is dispatched here. The passing check proves the
                    // response is non-null.
                    dispatchIntent(SignInfoViewIntent.UserSignContractAction(it.data))
                }else{
                    sendLoadState(LoadUiState.ShowToast(it?.message ?: "操作失败"))
                }
            },
            { errorResponse ->
                sendLoadState(LoadUiState.ShowToast(errorResponse.errorMessage ?: "操作失败"))
            }
        )
    }



}
