/*
 * Gson maps each key named in SerializedName onto a nullable var, so keys missing from the JSON
 * stay null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class AssistBroadcastResponseItem(
    @SerializedName("hguid")
    var hguid: String?,
    @SerializedName("liveTitle")
    var liveTitle: String?,
    @SerializedName("userName")
    var userName: String?,
    @SerializedName("userId")
    var userId: Int?,
    @SerializedName("liveStatus")
    var liveStatus: Int?
)
