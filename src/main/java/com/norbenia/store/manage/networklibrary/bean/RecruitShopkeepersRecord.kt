/*
 * One entry of RecruitShopkeepersResponse.records; content, video and cover may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

data class RecruitShopkeepersRecord(
    val content: String?,
    val digest: String,
    val id: Int,
    val title: String,
    val type: Int,
    val video: String?,
    val cover: String?
)
