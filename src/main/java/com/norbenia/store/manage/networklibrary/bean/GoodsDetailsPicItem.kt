/*
 * Gson fills this mutable picture entry from JSON, and any key that is missing stays null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class GoodsDetailsPicItem(
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("hotAreaList")
    var hotAreaList: List<Any>? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("width")
    var width: String? = null
)
