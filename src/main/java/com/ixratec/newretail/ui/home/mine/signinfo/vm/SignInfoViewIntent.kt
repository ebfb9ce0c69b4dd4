/*
 * Sealed set of view intents, one per repository result, each carrying the possibly null response,
 * so a when over it can be exhaustive.
 */
package com.ixratec.newretail.ui.home.mine.signinfo.vm

import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse
import com.norbenia.store.manage.networklibrary.bean.UserSignContractData
import com.norbenia.store.manage.networklibrary.bean.UserSignStatusResponse

sealed class SignInfoViewIntent {
    /**
     * Unlike the other intents, response is a var and can be reassigned after construction.
     */
    data class UserSignContractAction(var response: UserSignContractData?) : SignInfoViewIntent()

    data class  UserSignAction(val response: IDCardVerifyResponse?) : SignInfoViewIntent()

    data class UserSignStatusAction(val response: UserSignStatusResponse?) : SignInfoViewIntent()

    data class UserSignReleaseAction(val response: IDCardVerifyResponse?) : SignInfoViewIntent()
}
