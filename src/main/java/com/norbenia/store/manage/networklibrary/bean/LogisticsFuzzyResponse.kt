/*
 * Wraps a fuzzy logistics lookup reply: a list under the JSON key data, plus a numeric state.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class LogisticsFuzzyResponse(
    @SerializedName("data") val dataLogistics: List<DataLogistics>,
    @SerializedName("state") val state: Double
)
