/*
 * Holds the login reply that Gson builds from JSON, each annotated field taking the key named in
 * its SerializedName. isManage is a mutable var with no annotation, so Gson can only match it by
 * its own field name.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every server field is nullable with a null default, so readers must handle absent values; only
 * isManage must be passed when constructing it in Kotlin.
 */
data class LoginResponse(
    @SerializedName("refreshtoken") val refreshtoken: String? = null,
    @SerializedName("hguid") val hguid: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("headphoto") val headPhoto: String? = null,
    @SerializedName("invitationcode") val invitationcode: String? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("liveEnable") val liveEnable: Boolean? = null,
    @SerializedName("userStatus") val userStatus: Int? = null,
    @SerializedName("welcomeMessage") val welcomeMessage: String? = null,
    var isManage: Boolean
)
