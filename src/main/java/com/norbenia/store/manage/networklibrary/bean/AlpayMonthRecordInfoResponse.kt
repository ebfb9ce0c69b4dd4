package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 描述　:月结记录详情
 */
@Parcelize
data class AlpayMonthRecordInfoResponse(
    @SerializedName(value = "alPayStatus")
    var alPayStatus: Int?,
    /**
     * 流水号
     */
    @SerializedName(value = "alpayMonthNo")
    var alpayMonthNo: String?,
    /**
     * 周期金额
     */
    @SerializedName(value = "amount")
    var amount: Double?,

    /**
     * 创建时间
     */
    @SerializedName(value = "createTime")
    var createTime: String?,

    /**
     * 类型
     */
    @SerializedName(value = "enterpriseType")
    var enterpriseType: Int?,
    @SerializedName(value = "id")
    var id: Int?,

    /**
     * 发票
     */
    @SerializedName(value = "invoice")
    var invoice: String?,

    /**
     * 开票状态
     */
    @SerializedName(value = "invoiceStatus")
    var invoiceStatus: Int?,

    /**
     * 手机号
     */
    @SerializedName(value = "mobile")
    var mobile: String?,

    /**
     * 支付宝账号
     */
    @SerializedName(value = "payAccount")
    var payAccount: String?,

    /**
     * 支付姓名
     */
    @SerializedName(value = "payAccountName")
    var payAccountName: String?,

    /**
     *  实付金额
     */
    @SerializedName(value = "paymentAmount")
    var paymentAmount: Double?,

    /**
     *  备注
     */
    @SerializedName(value = "remark")
    var remark: String?,

    /**
     *  结算时间
     */
    @SerializedName(value = "settleTime")
    var settleTime: String?,

    /**
     * 税额
     */
    @SerializedName(value = "taxAmount")
    var taxAmount: Double?,
    @SerializedName(value = "taxRate")
    var taxRate: Double?,

    /**
     * 纳税类型
     */
    @SerializedName(value = "taxType")
    var taxType: Int?,

    /**
     *  总金额
     */
    @SerializedName(value = "totalAmount")
    var totalAmount: Double?,

    /**
     *  更新时间
     */
    @SerializedName(value = "updateTime")
    var updateTime: String?,
    @SerializedName(value = "userId")
    var userId: Int?,
    @SerializedName(value = "userName")
    var userName: String?,

    /**
     *  提现列表
     */
    @SerializedName(value = "wstCashDrawsList")
    var wstCashDrawsList: List<WstCashDraws>?,

    /**
     * 交易记录列表
     */
    @SerializedName(value = "alpayMonthRecordResultList")
    var alpayMonthRecordResultList: List<AlpayMonthRecordResult>?,
    ) : Parcelable
