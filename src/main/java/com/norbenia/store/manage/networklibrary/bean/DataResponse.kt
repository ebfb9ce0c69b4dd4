/*
 * Holds the same four logistics fields as DataLogistics, all nullable, and can be written to a
 * Parcel.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The annotation generates writeToParcel and CREATOR from the four constructor properties.
 */
@Parcelize
data class DataResponse(
    @SerializedName("context")
    val context: String?,
    @SerializedName("ftime")
    val ftime: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("status")
    val status: String?,
): Parcelable
