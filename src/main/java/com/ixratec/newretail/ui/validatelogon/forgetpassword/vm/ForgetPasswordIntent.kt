/*
 * Carries the nullable results of the code-send and password-reset calls to the view.
 */
package com.ixratec.newretail.ui.validatelogon.forgetpassword.vm

sealed class ForgetPasswordIntent {
    data class SendPhoneCode(val sendPhoneCode: Boolean?) : ForgetPasswordIntent()
    data class RestPass(val restPass: Boolean?) : ForgetPasswordIntent()
}
