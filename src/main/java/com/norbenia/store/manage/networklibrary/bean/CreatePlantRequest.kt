/*
 * Holds a title, a start date and a remark, all non-null strings, for one request.
 */
package com.norbenia.store.manage.networklibrary.bean

data class CreatePlantRequest(
    val liveTitle: String,
    val startDate: String,
    val remark: String
)
