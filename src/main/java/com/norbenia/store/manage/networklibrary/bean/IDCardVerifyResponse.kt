/*
 * Gson model for an ID card verification reply; each property is filled from the JSON key named in
 * its annotation.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Because data is Any?, Gson fills it with a generic map, list or primitive, which callers must
 * cast.
 */
data class IDCardVerifyResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("data")
    var data: Any?,
    @SerializedName("httpCode")
    var httpCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("requestId")
    var requestId: String?,
    @SerializedName("success")
    var success: Boolean?
)
