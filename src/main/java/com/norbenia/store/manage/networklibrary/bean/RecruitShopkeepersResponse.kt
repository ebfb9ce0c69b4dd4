/*
 * Holds one page of RecruitShopkeepersRecord items in records, alongside the counters current,
 * pages, size and total.
 */
package com.norbenia.store.manage.networklibrary.bean

data class RecruitShopkeepersResponse(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecruitShopkeepersRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
