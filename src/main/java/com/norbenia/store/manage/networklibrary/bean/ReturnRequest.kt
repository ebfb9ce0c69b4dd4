package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The after-sales request of an order; travels inside OrderManageChildRecord in bundles.
 */
@Parcelize
data class ReturnRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("returnAmount")
    val returnAmount: Double?,
    @SerializedName("logistics")
    val logistics: Int?,
    @SerializedName("shipMentId")
    val shipMentId: Int?
) : Parcelable
