package com.norbenia.store.manage.networklibrary.bean

/**
 * 客户详情
 */
data class CustomerInfoRequest(
        //客户Id
        var id : Int?,
        //客户名称
        var customerName : String?,
        //客户电话
        var customerTel :String?,
        //跟进状态
        var conductStatus: Int?,
        //客户备注
        var remark : String?
        )
