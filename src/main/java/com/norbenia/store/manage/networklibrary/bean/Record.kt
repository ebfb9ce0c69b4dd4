/*
 * Describes one shop record that Gson reads from JSON; with @Parcelize it can also be written to
 * and restored from a Parcel, such as inside an Intent or Bundle.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The generated Parcelable code writes every constructor property; qrCodeurl is the only nullable
 * one, and the Int fields examine, id and status carry plain numbers.
 */
@Parcelize
data class Record(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("examine")
    val examine: Int,
    @SerializedName("hguid")
    val hguid: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("shopLogo")
    val shopLogo: String,
    @SerializedName("shopName")
    val shopName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("qrCodeurl")
    val qrCodeurl: String?
) : Parcelable
