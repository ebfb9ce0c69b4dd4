/*
 * Holds the fields read from a recognized business license; Gson fills each property from the JSON
 * key named in its @SerializedName, and every property is a nullable var, so keys missing from the
 * response stay null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The key for registrationDate is the capitalized "RegistrationDate", and businessLicenseImg,
 * which has no annotation, maps to a key of its own name.
 */
data class RecognizeBusinessLicenseData (
    @SerializedName("businessAddress")
    var businessAddress: String?,
    @SerializedName("businessScope")
    var businessScope: String?,
    @SerializedName("companyForm")
    var companyForm: String?,
    @SerializedName("companyName")
    var companyName: String?,
    @SerializedName("companyType")
    var companyType: String?,
    @SerializedName("creditCode")
    var creditCode: String?,
    @SerializedName("issueDate")
    var issueDate: String?,
    @SerializedName("legalPerson")
    var legalPerson: String?,
    @SerializedName("registeredCapital")
    var registeredCapital: String?,
    @SerializedName("RegistrationDate")
    var registrationDate: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("validFromDate")
    var validFromDate: String?,
    @SerializedName("validPeriod")
    var validPeriod: String?,
    @SerializedName("validToDate")
    var validToDate: String?,
    var businessLicenseImg : String?
    )
