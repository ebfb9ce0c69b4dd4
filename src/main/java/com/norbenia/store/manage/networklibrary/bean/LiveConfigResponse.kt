/*
 * Maps a JSON object of feature flags, live status, shop ids and a group id onto nullable
 * properties through Gson key names.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The shop flag's key is spelled shoptEnable, so JSON using another spelling leaves it null.
 */
data class LiveConfigResponse (
    @SerializedName("productEnable")
    var productEnable: Boolean?,
    @SerializedName("shoptEnable")
    var shoptEnable: Boolean?,
    @SerializedName("customerEnable")
    var customerEnable: Boolean?,
    @SerializedName("liveStatus")
    var liveStatus: Boolean?,
    @SerializedName("shopId")
    var shopId: Int?,
    @SerializedName("standardShopId")
    var standardShopId: Int?,
    @SerializedName("imGroupId")
    var imGroupId: String?
)
