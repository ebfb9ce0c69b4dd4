/*
 * A sealed set of three intents, each wrapping one nullable value (Boolean, LoginResponse or
 * AssistBroadcastResponse), so a when over LoginIntent can be exhaustive.
 */
package com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm

import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.LoginResponse

sealed class LoginIntent {
    data class SendPhoneCode(val phoneCode: Boolean?) : LoginIntent()

    data class GoToLogin(val loginResponseValue: LoginResponse?) : LoginIntent()

    data class GetLiveList(val responseValue: AssistBroadcastResponse?) : LoginIntent()
}
