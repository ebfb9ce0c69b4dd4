/*
 * Gson fills this from a JSON reply: a list of entries plus a numeric state.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" maps to dataLogistics, and "state" is read as a Double.
 */
data class LogisticsFuzzyResponseItem(
    @SerializedName("data")
    val dataLogistics: List<DataLogistics>,
    @SerializedName("state")
    val state: Double
)
