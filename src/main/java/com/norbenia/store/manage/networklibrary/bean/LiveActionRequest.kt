/*
 * Carries a live type and a user id under Gson key names; either may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class LiveActionRequest(
    @SerializedName("liveType")
    var liveType: Int?,
    @SerializedName("userId")
    var userId: Int?
)
