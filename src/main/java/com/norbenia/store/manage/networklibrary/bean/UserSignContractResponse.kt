/*
 * Wraps one UserSignContractData in a JSON response envelope, with code, HTTP code, message,
 * request id and success flag beside it.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class UserSignContractResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var data: UserSignContractData?,
    @SerializedName("httpCode")
    var httpCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("requestId")
    var requestId: String?,
    @SerializedName("success")
    var success: Boolean?
)
