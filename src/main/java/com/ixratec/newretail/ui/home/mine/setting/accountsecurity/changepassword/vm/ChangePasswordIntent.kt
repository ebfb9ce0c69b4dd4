/*
 * Carries each request's nullable Boolean result out of the view model as one sealed event type.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.vm

sealed class ChangePasswordIntent {
    data class GetVerifyCode(val response: Boolean?) : ChangePasswordIntent()
    data class ChangePassword(val response : Boolean?) : ChangePasswordIntent()
}
