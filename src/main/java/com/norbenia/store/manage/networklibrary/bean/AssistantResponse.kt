/*
 * Gson fills id, mobile and userName from the matching JSON keys, and any absent key stays null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class AssistantResponse(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("userName")
    var userName: String?
)
