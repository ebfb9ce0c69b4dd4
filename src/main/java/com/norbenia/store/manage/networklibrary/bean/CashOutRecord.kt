/*
 * Holds one withdrawal record decoded by Gson.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Some properties are renamed from their JSON keys: payAccount maps to alpay, payAccountName to
 * name, and payType to type. remark is the only property typed as nullable.
 */
data class CashOutRecord(
    @SerializedName("payAccount")
    val alpay: String,
    //提现状态 1.待提现  2.提现成功 3.提现失败  4. 未开始提现
    @SerializedName("cashStatus")
    val cashStatus: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("hguid")
    val hguid: String,
    @SerializedName("money")
    val money: Double,
    @SerializedName("payAccountName")
    val name: String,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("resolver")
    val resolver: String,
    @SerializedName("solveTime")
    val solveTime: String,
    @SerializedName("payType")
    val type: Int
)
