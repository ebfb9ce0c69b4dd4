/*
 * Holds three non-null strings; with no SerializedName annotations, Gson would use the property
 * names as keys.
 */
package com.norbenia.store.manage.networklibrary.bean

data class BankCardThreeVerifyRequest(
    var idCard: String,
    var realName: String,
    var cardNo: String
)
