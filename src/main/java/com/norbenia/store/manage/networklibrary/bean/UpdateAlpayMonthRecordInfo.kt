/*
 * Mutable, nullable id, payment account and account name, mapped by Gson under the keys shown.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class UpdateAlpayMonthRecordInfo(
    @SerializedName("id")
    var id:Int?,
    @SerializedName("payAccount")
    var payAccount:String?,
    @SerializedName("payAccountName")
    var payAccountName:String?
)
