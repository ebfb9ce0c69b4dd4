/*
 * Describes one member-management row that Gson parses, with user, product and count fields.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberManageResponseItem(
    @SerializedName("fromUser") val fromUser: Int?,
    @SerializedName("orderNum") val orderNum: Int?,
    @SerializedName("shareNum") val shareNum: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productId") val productId: Long?,
    @SerializedName("validNum") val validNum: Int?,
    @SerializedName("productNum") val productNum: Int?
) : Parcelable
