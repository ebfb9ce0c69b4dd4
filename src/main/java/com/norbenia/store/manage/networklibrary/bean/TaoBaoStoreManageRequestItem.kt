/*
 * Describes one shop entry; TaoBaoStoreManageRequest is a list of these. Gson fills the annotated
 * fields from JSON, and Parcelize writes the code that puts them into a Parcel.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * brandShop has no SerializedName, so Gson matches it by its own field name. It is a var, so the
 * flag can be changed after parsing.
 */
@Parcelize
data class TaoBaoStoreManageRequestItem(
    // 创建时间
    @SerializedName("createTime")
    val createTime: String?,
    // 主键
    @SerializedName("id")
    val id: Int?,
    // 店铺名称
    @SerializedName("shopName")
    val shopName: String?,
    // 店铺code
    @SerializedName("shopCode")
    val shopCode: String?,
    // 名称
    @SerializedName("name")
    val name: String?,
    // 标准店铺id
    @SerializedName("standardShopId")
    val standardShopId: Int?,
    // 状态
    @SerializedName("status")
    val status: Int?,
    // 修改时间
    @SerializedName("updateTime")
    val updateTime: String?,
    var brandShop: Boolean
) : Parcelable
