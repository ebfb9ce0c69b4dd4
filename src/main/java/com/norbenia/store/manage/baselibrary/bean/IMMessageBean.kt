/*
 * Pairs a required data string with an optional description.
 */
package com.norbenia.store.manage.baselibrary.bean

data class IMMessageBean(
    var data: String,
    var description: String?,
)
