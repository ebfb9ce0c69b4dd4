package com.norbenia.store.manage.networklibrary.bean

/**
 * 更新支付宝信息
 */

data class SetUpdateAliAccount(var name:String,var alPay:String)
