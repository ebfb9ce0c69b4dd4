/*
 * Pairs a non-null user id with a mutable list of EditLiveAfterProductItem entries.
 */
package com.norbenia.store.manage.networklibrary.bean

data class EditLiveAfterProduct(
    var userId: String,
    var data: MutableList<EditLiveAfterProductItem>
)
