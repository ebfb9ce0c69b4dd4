/*
 * Describes one store label as Gson maps it, with its id, name, description, publish state, status
 * and times. Only checked can be changed after construction.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class CreateStoreLabelRequestItem(
    @SerializedName("checked")
    var checked: Boolean,
    @SerializedName("createdTime")
    val createdTime: Any,
    @SerializedName("description")
    val description: String,
    @SerializedName("hguid")
    val hguid: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("labelNum")
    val labelNum: Any,
    @SerializedName("published")
    val published: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("updatedTime")
    val updatedTime: String
)
