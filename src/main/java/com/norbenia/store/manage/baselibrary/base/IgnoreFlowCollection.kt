package com.norbenia.store.manage.baselibrary.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * 填充占位
 */
@Suppress("unused")
suspend fun <T : Any> FlowCollector<T>.ignoreFlowCollection() {
}
