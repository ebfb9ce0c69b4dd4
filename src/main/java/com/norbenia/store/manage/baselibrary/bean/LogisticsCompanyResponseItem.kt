/*
 * Holds one logistics company's code and name, both nullable.
 */
package com.norbenia.store.manage.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class LogisticsCompanyResponseItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
