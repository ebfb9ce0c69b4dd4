/*
 * One element of ComCodeSearch; Gson reads only its name key.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class ComCodeSearchItem(
    @SerializedName("name")
    val name: String?
)
