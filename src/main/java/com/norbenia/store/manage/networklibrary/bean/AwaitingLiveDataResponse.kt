/*
 * Gson target for one record of this kind; every field is a nullable var, so a key missing from
 * the JSON leaves null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any?, such as createtime, id and notificationLevel, hold whatever Gson builds for
 * that JSON value, for example a Double for a number or a String for text.
 */
data class AwaitingLiveDataResponse(
    @SerializedName("activityId")
    var activityId: Int?,
    @SerializedName("createtime")
    var createtime: Any?,
    @SerializedName("deleted")
    var deleted: Any?,
    @SerializedName("id")
    var id: Any?,
    @SerializedName("liveTitle")
    var liveTitle: String?,
    @SerializedName("liveType")
    var liveType: Int?,
    @SerializedName("liveStatus")
    var liveStatus: Int?,
    @SerializedName("notificationLevel")
    var notificationLevel: Any?,
    @SerializedName("notificationTeam")
    var notificationTeam: Any?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("hguid")
    var hguid: String?,
    @SerializedName("userId")
    var userId: String?
)
