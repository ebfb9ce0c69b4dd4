/*
 * Runs the network calls behind the account-login screen. Each public method starts a request
 * through the base view model's flow helpers with a loading indicator. Success is posted as a
 * LoginIntent through sendResult, and most failures become a toast through sendLoadState. Login
 * has two stages: the flatMap step stores the token, resets the repository's API service and may
 * look up manager rights before the result is sent. All three calls share one lazily created
 * repository.
 */
package com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.LoginRequest
import com.norbenia.store.manage.networklibrary.bean.LoginResponse
import com.norbenia.store.manage.networklibrary.bean.SendFastVerCodeRequest
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.repo.LoginRepo

class LoginItemViewModel : BaseViewModel<LoginIntent>() {
    private val repo by lazy { LoginRepo() }
    var enabled = false
    /**
     * When the error carries no message, the toast shows a fixed fallback text.
     */
    fun getLiveList() {
        requestDataWithFlow(
            showLoading = true,
            request = { repo.getLiveList() },
            successCallback = {
                sendResult(LoginIntent.GetLiveList(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "开始直播失败"))
            }
        )
    }

    fun gotoLogin(
        isPasswordLogin: Boolean,
        userName: String,
        password: String?,
        phoneCode: String?
    ) {
        // Both login modes send the same LoginRequest shape. Password login fills password and
        // leaves code null, and code login does the reverse, so both pass through the same
        // flatMap.
        requestDataWithFlowFlatMap(
            showLoading = true,
            request = {
                if (isPasswordLogin) {
                    repo.login(
                        LoginRequest(
                            phone = userName,
                            password = password,
                            code = null
                        )
                    )
                } else {
                    repo.fastLogin(
                        LoginRequest(
                            phone = userName,
                            password = null,
                            code = phoneCode
                        )
                    )
                }
            },
            flatMap = {
                ConstantObj.saveToken(it?.token ?: "")
                repo.clearApiService()
                if (it?.userStatus == 0) {
                    // A userStatus of 0 skips the manager lookup and replaces the server's
                    // response with a new one whose isManage is false.
                    LoginResponse(userStatus = 0, isManage = false)
                } else {
                    // A null from getManager counts as not a manager.
                    val manager = repo.getManager() ?: false
                    it?.isManage = manager
                    it
                }
            },
            successCallback = {
                sendResult(LoginIntent.GoToLogin(it))
            },
            failCallback = {
                if (it.errorCode == 400023L) {
                    // Error code 400023 shows no toast. It yields the same userStatus 0 response
                    // built in flatMap, so the screen handles both cases alike.
                    val mLoginResponse = LoginResponse(userStatus = 0, isManage = false)
                    sendResult(LoginIntent.GoToLogin(mLoginResponse))
                } else {
                    sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "请求失败"))
                }
            }
        )
    }

    /**
     * Requests the verification code that the code-login branch of gotoLogin sends as phoneCode.
     */
    fun sendPhoneCode(userName: String) {
        requestDataWithFlow(
            showLoading = true,
            request = {
                repo.sendFastLoginVerCode(SendFastVerCodeRequest(userName))
            },
            successCallback = {
                sendResult(LoginIntent.SendPhoneCode(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "请求失败"))
            }
        )
    }
}
