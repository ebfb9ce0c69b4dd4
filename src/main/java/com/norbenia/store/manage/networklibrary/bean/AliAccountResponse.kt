/*
 * Holds an account's name, id and alPay value parsed by Gson, and @Parcelize makes it Parcelable
 * for Bundles and Intents.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AliAccountResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("alPay")
    val alPay: String
) : Parcelable
