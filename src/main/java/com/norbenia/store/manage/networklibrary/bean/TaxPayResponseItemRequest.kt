/*
 * A mutable holder for tax and payment account details that Gson serializes, with each JSON key
 * fixed by @SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a caller can build it empty and set
 * fields one at a time; whether unset fields go out as null or are left out depends on the Gson
 * instance's serializeNulls setting.
 */
data class TaxPayResponseItemRequest(
    @SerializedName("businessLicenseImg")
    var businessLicenseImg: String? = null,
    @SerializedName("businessLicenseNum")
    var businessLicenseNum: String? = null,
    @SerializedName("enterpriseType")
    var enterpriseType: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("identityCard")
    var identityCard: String? = null,
    @SerializedName("identityCardBack")
    var identityCardBack: String? = null,
    @SerializedName("identityCardFront")
    var identityCardFront: String? = null,
    @SerializedName("operationFullName")
    var operationFullName: String? = null,
    @SerializedName("payAccount")
    var payAccount: String? = null,
    @SerializedName("payAccountName")
    var payAccountName: String? = null,
    @SerializedName("taxType")
    var taxType: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("payType")
    var payType: Int? = null
)
