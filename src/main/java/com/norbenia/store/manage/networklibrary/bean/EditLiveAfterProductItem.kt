/*
 * Holds a nullable id and orderBy, and the annotations fix their Gson JSON keys to those same
 * names.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class EditLiveAfterProductItem(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("orderBy")
    var orderBy: Int?)
