/*
 * Describes one customer row in a page of results, read by Gson from the JSON keys its annotations
 * name.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * ConductStatus stays a raw Int and createTime a raw String; neither is interpreted here.
 */
data class CustomerRecord(
    @SerializedName("conductStatus")
    var conductStatus: Int?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("customerName")
    var customerName: String?,
    @SerializedName("customerProvince")
    var customerProvince: String?,
    @SerializedName("customerTel")
    var customerTel: String?,
    @SerializedName("id")
    var id: Int?
)
