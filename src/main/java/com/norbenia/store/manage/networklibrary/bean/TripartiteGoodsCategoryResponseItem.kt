/*
 * Holds one category record as Gson reads it from JSON. Every field is nullable, so a key missing
 * from the JSON comes through as null rather than failing.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept any JSON value, and Gson turns a number there into a Double, so callers
 * must check the type before use.
 */
data class TripartiteGoodsCategoryResponseItem(
    @SerializedName("categoryNum")
    val categoryNum: String?,
    @SerializedName("createdTime")
    val createdTime: Any?,
    @SerializedName("deleted")
    val deleted: Any?,
    @SerializedName("description")
    val description: String?,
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
