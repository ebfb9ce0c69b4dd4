/*
 * Holds one cash draw record read from JSON by its SerializedName keys. Every field is nullable.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a record can be put
 * into a Bundle or an Intent extra.
 */
@Parcelize
data class WstCashDraws(
    @SerializedName("createTime") var createTime: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("money") var money: Double?,
    @SerializedName("payType") var payType: Int?
) : Parcelable
