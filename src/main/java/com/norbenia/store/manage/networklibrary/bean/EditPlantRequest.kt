/*
 * Holds a nullable activity id plus title, start date, remark and notification level, each kept as
 * a nullable String.
 */
package com.norbenia.store.manage.networklibrary.bean

data class EditPlantRequest(
    val activityId: Int?,
    val liveTitle: String?,
    val startDate: String?,
    val remark: String?,
    val notificationLevel: String?
)
