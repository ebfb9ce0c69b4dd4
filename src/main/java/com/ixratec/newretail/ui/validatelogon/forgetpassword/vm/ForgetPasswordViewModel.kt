/*
 * Turns the forgot-password screen's actions into repository calls and reports the outcomes as
 * ForgetPasswordIntent results or toast load states through the BaseViewModel helpers.
 */
package com.ixratec.newretail.ui.validatelogon.forgetpassword.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.norbenia.store.manage.networklibrary.bean.ResetPasswordRequest
import com.ixratec.newretail.ui.validatelogon.forgetpassword.repo.ForgetPasswordRepository

class ForgetPasswordViewModel : BaseViewModel<ForgetPasswordIntent>() {

    /**
     * The shared repository is fetched lazily, when the first request runs.
     */
    private val repo : ForgetPasswordRepository by lazy { ForgetPasswordRepository.getInstance() }

     /**
      * Only a true result reaches the view as RestPass, so observers never receive RestPass(false)
      * or RestPass(null).
      */
     fun gotoRestPass(request: ResetPasswordRequest){
        // Shows loading while the reset runs; a failure without a server message, or a reset the
        // server answers with false, falls back to the fixed toast text.
        requestDataWithFlow(
            showLoading = true,
            request = {repo.resetPassword(request)},
            successCallback = {if (it == true) sendResult(ForgetPasswordIntent.RestPass(it)) else sendLoadState(LoadUiState.ShowToast("重置密码失败"))},
            failCallback = {sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"重置密码失败"))},
        )
    }

    fun gotoSendPhoneCode( phoneNumber: String) {
        requestDataWithFlow(
            showLoading = true,
            request = {repo.sendPhoneCode(PhoneRequest(phoneNumber))},
            successCallback = {sendResult(ForgetPasswordIntent.SendPhoneCode(it))}    ,
            failCallback = {sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"发送失败"))},
        )
    }
}
