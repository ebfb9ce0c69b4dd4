/*
 * Returns the string stored under "userName", blocking the calling thread with runBlocking until
 * the DataStoreUtils lookup finishes.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * 获取历史输入的账号
 */
internal object UserNameReader : Function0<String> {
    override fun invoke(): String = runBlocking {
        DataStoreUtils.get<String>(key = "userName")
    }
}
