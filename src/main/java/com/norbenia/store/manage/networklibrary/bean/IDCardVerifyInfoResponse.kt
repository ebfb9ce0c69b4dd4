/*
 * Decoded identity-verification result that @Parcelize makes Parcelable, so it can travel in a
 * Bundle.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class IDCardVerifyInfoResponse(

    @SerializedName("idCard")
    var idCard: String?,

    @SerializedName("realName")
    var realName: String?,

    @SerializedName("realNameAuthentication")
    var realNameAuthentication: Boolean = false,
) : Parcelable
