/*
 * Describes one gift order entry filled by Gson from JSON keys, and is Parcelable so it can travel
 * in a Bundle or Intent.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize data class GiftOrderResponseItem(
    @SerializedName("activityProductId")
    var activityProductId: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("headPhoto")
    var headPhoto: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("orderStatusId")
    var orderStatusId: Int? = null,
    @SerializedName("no")
    var no: String? = null,
    @SerializedName("userName")
    var userName: String? = null
) : Parcelable
