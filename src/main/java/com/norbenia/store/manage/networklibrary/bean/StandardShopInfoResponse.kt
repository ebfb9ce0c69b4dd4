/*
 * Pairs a type code with a standard shop user id.
 */
package com.norbenia.store.manage.networklibrary.bean

public data class StandardShopInfoResponse(
    var type:Int,
    var standardShopUserId:Int
)
