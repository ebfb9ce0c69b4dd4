/*
 * Maps the "token" key of a JSON object to a String property declared as non-null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class ExchangeTokenResponse(
    @SerializedName("token")
    val token: String
)
