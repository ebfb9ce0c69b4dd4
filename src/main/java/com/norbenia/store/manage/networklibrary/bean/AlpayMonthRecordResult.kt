/*
 * Holds one Gson-parsed result whose six fields are all nullable, so any absent JSON key stays
 * null.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlpayMonthRecordResult(
    @SerializedName("payTime")
    var payTime: String?,
    @SerializedName("orderUid")
    var orderUid: String?,
    @SerializedName("payAccountName")
    var payAccountName: String?,
    @SerializedName("payAccount")
    var payAccount: String?,
    @SerializedName("alPayStatus")
    var alPayStatus: Int?,
    @SerializedName("reason")
    var reason: String?
) : Parcelable
