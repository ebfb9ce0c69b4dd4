/*
 * Holds one category record that Gson fills from JSON; every field is nullable, so missing keys
 * arrive as null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class TaobaoGoryItem(
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("updateTime")
    val updateTime: String?
)
