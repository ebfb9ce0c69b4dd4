/*
 * Holds one agreement record whose properties Gson binds to the JSON keys named in their
 * SerializedName annotations; every property is nullable, so a missing key leaves it null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * agreementId is Any?, so its runtime type follows whatever JSON value arrives.
 */
data class LastAgreement(
    @SerializedName("agreementId")
    var agreementId: Any?,
    @SerializedName("agreementItemId")
    var agreementItemId: Int?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("fileName")
    var fileName: String?,
    @SerializedName("fileNo")
    var fileNo: String?,
    @SerializedName("published")
    var published: Boolean?,
    @SerializedName("publishedTime")
    var publishedTime: String?,
    @SerializedName("version")
    var version: String?
)
