/*
 * Carries one version-update record that Gson fills from JSON, each property bound to its key by
 * SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties but the non-null upgradePolicy are nullable, so missing keys arrive as null;
 * goToUrl and lowestBuildNo are Any?, so a JSON number there becomes a Double.
 */
data class UpVerResponseItem(
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("buildNo")
    val buildNo: Int?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("displayVersion")
    val displayVersion: String?,
    @SerializedName("files")
    val files: List<File?>?,
    @SerializedName("forcedUpgrade")
    val forcedUpgrade: Boolean?,
    @SerializedName("getUpdateType")
    val getUpdateType: Int?,
    @SerializedName("goToUrl")
    val goToUrl: Any?,
    @SerializedName("isPublish")
    val isPublish: Boolean?,
    @SerializedName("lowestBuildNo")
    val lowestBuildNo: Any?,
    @SerializedName("transportType")
    val transportType: Int?,
    @SerializedName("upgradePolicy")
    val upgradePolicy: Int,
    @SerializedName("vcpId")
    val vcpId: String?
)
