/*
 * Suspends while reading the string stored under key "refreshtoken" through DataStoreUtils.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils

internal suspend fun loadRefreshToken():String = DataStoreUtils.get<String>("refreshtoken")
