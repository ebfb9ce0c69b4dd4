/*
 * Reads the "IsClearRoom" Boolean through DataStoreUtils synchronously, blocking the calling
 * thread until the suspending read finishes.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * 使用 runBlocking 读取数据的类
 *
 */
internal object IsClearRoomReader : () -> Boolean {
    override fun invoke(): Boolean {
        // runBlocking returns only after the read, so false is never a fallback.
        var isClear = false
        runBlocking {
            isClear = DataStoreUtils.get<Boolean>(
                BasicLibApplication.initCore(),
                "IsClearRoom"
            )
        }
        return isClear
    }
}
