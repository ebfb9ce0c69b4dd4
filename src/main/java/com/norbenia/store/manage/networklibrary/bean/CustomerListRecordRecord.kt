package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 客户列表查看跟进记录
 */
data class CustomerListRecordRecord(
        //创建时间
        @SerializedName("createTime") var createTime:String?,
        //操作人员
        @SerializedName("operatorName") var operatorName: String?,
        //跟进详情
        @SerializedName("remark") var remark : String?,
        //列表ID
        @SerializedName("id") var id :Int?,
        //客户ID
        @SerializedName("custiomerId")var custiomerId : Int?)
