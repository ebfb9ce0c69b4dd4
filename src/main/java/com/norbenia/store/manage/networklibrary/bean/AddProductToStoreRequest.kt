package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Ids of the products to add to or remove from a shop.
 */
data class AddProductToStoreRequest(
    @SerializedName("productIds")
    val productIds: List<Int?>
)
