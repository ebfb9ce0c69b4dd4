/*
 * Holds one logistics entry read by Gson, with its text, two time strings and a status.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class DataLogistics(
    @SerializedName("context")
    val context: String,
    @SerializedName("ftime")
    val ftime: String,
    @SerializedName("time")
    val time: String,

    @SerializedName("status")
    val status: String
)
