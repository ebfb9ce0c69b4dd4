package com.norbenia.store.manage.networklibrary.bean

/**
 * 提交退货申请
 */

data class ReturnGoodsRequest(
    var reason:String,
    var returnAmount:String?,
    var imgs:String?,
    var video:String?,
    var logistics:String,
    var notes:String?
)
