/*
 * Holds one live-broadcast record parsed from JSON, each property bound to its key by
 * @SerializedName; every field is nullable, so a missing key leaves null.
 */
package com.norbenia.store.manage.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class H5LiveBroadcastResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("liveUserld")
    var liveUserld: Int?,
    @SerializedName("params")
    var params: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("roomld")
    var roomld: String?,
    @SerializedName("liveTitle")
    var liveTitle: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("standardShopUserId")
    var standardShopUserId: Int?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("liveType")
    var liveType: String?,
    @SerializedName("ZYShopId")
    var zYShopId: Int?
)
