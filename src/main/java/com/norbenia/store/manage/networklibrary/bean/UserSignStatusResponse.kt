/*
 * Gson fills this reply holder from the JSON keys named in SerializedName. Every property is
 * nullable, so callers should check success, httpCode and data before use.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class UserSignStatusResponse(
    @SerializedName("code") var code: String?,
    @SerializedName("data") var data: UserSignStatusData?,
    @SerializedName("httpCode") var httpCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("requestId") var requestId: String?,
    @SerializedName("success") var success: Boolean?
)
