/*
 * Carries a withdrawal amount with its pay type, account and account holder name. None of these
 * fields is nullable.
 */
package com.norbenia.store.manage.networklibrary.bean

data class WithdrawalBody(
    var money: Double,
    var payType: Int,
    var payAccount: String,
    var payAccountName: String
)
