/*
 * Describes one shop with nullable fields tied to JSON keys by @SerializedName, and can be passed
 * between Android components as a Parcelable.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectShopInfoResponse(
    @SerializedName("description")
    var description: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("standardShopId")
    var standardShopId: Int?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("examine")
    var examine: Int?,
    @SerializedName("qrCodeurl")
    var qrCodeurl: String?,
    @SerializedName("shopLogo")
    var shopLogo: String?,
    @SerializedName("shopName")
    var shopName: String?,
    @SerializedName("userId")
    var userId: Int?
) : Parcelable
