/*
 * Maps one JSON file entry onto nullable fields using Gson @SerializedName keys, so a missing key
 * leaves its field null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * description is typed Any?, so Gson yields whatever JSON shape arrives, such as a map, list,
 * string or number.
 */
data class File(
    @SerializedName("buildNo")
    val buildNo: Int?,
    @SerializedName("checkCode")
    val checkCode: String?,
    @SerializedName("checkType")
    val checkType: String?,
    @SerializedName("description")
    val description: Any?,
    @SerializedName("displayVersion")
    val displayVersion: String?,
    @SerializedName("fileKey")
    val fileKey: String?,
    @SerializedName("fileSize")
    val fileSize: Int?,
    @SerializedName("fileUrl")
    val fileUrl: String?
)
