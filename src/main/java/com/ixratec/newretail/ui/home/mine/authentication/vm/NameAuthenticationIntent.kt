/*
 * Declares the results the view model sends to the screen. IDCardVerify carries a possibly null
 * verification response.
 */
package com.ixratec.newretail.ui.home.mine.authentication.vm

import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse

sealed class NameAuthenticationIntent {
    data class IDCardVerify(val response: IDCardVerifyResponse?) : NameAuthenticationIntent()

}
