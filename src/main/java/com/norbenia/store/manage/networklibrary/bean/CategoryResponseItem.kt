/*
 * Holds one category record decoded from JSON by Gson, with each property bound to its JSON key
 * through SerializedName.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent keys null, and the Any? fields receive
 * Gson's generic values, so a JSON number there arrives as a Double.
 */
data class CategoryResponseItem(
    @SerializedName("categoryNum")
    val categoryNum: String?,
    @SerializedName("createdTime")
    val createdTime: Any?,
    @SerializedName("deleted")
    val deleted: Any?,
    @SerializedName("description")
    val description: Any?,
    @SerializedName("displayOrder")
    val displayOrder: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parentCategoryId")
    val parentCategoryId: Int?,
    @SerializedName("published")
    val published: Any?,
    @SerializedName("updatedTime")
    val updatedTime: Any?
)
