package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A receiving (tax-pay) account. Every parameter has a default, so screens can pass a blank or
 * partly filled item in a bundle or on the bus.
 */
@Parcelize
data class TaxPayResponseItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("taxPayType")
    var taxPayType: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("enterpriseType")
    var enterpriseType: Int? = null,
    @SerializedName("taxType")
    var taxType: Int? = null,
    @SerializedName("payAccount")
    var payAccount: String? = null,
    @SerializedName("payAccountName")
    var payAccountName: String? = null,
    @SerializedName("businessLicenseImg")
    var businessLicenseImg: String? = null,
    @SerializedName("identityCardFront")
    var identityCardFront: String? = null,
    @SerializedName("identityCardBack")
    var identityCardBack: String? = null,
    @SerializedName("creditCode")
    var creditCode: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    var checked: Boolean = false
) : Parcelable
