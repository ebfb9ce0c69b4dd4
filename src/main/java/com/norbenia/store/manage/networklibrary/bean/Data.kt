/*
 * Holds one timestamped text entry parsed by Gson; each field stays null when its key is absent.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("context")
    var context: String? = null,
    @SerializedName("ftime")
    var ftime: String? = null,
    @SerializedName("time")
    var time: String? = null
)
