/*
 * Suspends while reading the string stored under key "realName" through DataStoreUtils.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils

internal suspend fun loadRealName(): String = DataStoreUtils.get<String>("realName")
