/*
 * Holds one subcategory read from JSON by Gson; any key missing from the JSON leaves its field at
 * the default null.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes it Parcelable, so it can be passed in an Intent or Bundle.
 */
@Parcelize
data class Subcategory (
    @SerializedName("scpic")
    var scpic: String? = null,
    @SerializedName("subcid")
    var subcid: Int? = null,
    @SerializedName("subcname")
    var subcname: String? = null
) : Parcelable
