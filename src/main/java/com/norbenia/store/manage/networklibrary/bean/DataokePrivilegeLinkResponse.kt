/*
 * Carries the link, coupon and tpwd strings for one item, and every field defaults to an empty
 * string.
 */
package com.norbenia.store.manage.networklibrary.bean

data class DataokePrivilegeLinkResponse(
    var couponClickUrl: String = "",
    var couponInfo: String = "",
    var itemUrl: String = "",
    var kuaiZhanUrl: String = "",
    var tpwd: String = "",
)
