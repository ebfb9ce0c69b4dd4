/*
 * Holds one aftermarket record parsed from JSON, with every field nullable and defaulting to null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The defaults let it be built with no arguments, and the key "stauts" is matched exactly as
 * written.
 */
data class AftermarketResponse (
        @SerializedName("createTime") var createTime : String? = null,
        @SerializedName("id") var id : Int? = null,
        @SerializedName("opinions") var opinions : String? = null,
        @SerializedName("reason") var reason : String? = null,
        @SerializedName("stauts") var stauts : Int? = null,
        @SerializedName("returnCount") var returnCount : Int? = null
)
