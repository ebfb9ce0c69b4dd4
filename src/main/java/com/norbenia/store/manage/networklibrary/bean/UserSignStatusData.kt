/*
 * Holds a signing status and signedAt time, both kept as nullable strings from JSON.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class UserSignStatusData(
    @SerializedName("signedAt")
    var signedAt: String?,
    @SerializedName("status")
    var status: String?,
)
