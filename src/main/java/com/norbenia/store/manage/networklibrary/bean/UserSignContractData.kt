/*
 * Pairs a contract title and url; Parcelize generates Parcelable code so instances can pass
 * through Intents.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSignContractData (
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?,
):Parcelable
