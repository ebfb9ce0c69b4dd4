package com.norbenia.store.manage.networklibrary.bean

/**
 * 银行卡数据
 */
data class AddBankCardBean(
    var bankCardName: String,
    var checked: Boolean = false
)
