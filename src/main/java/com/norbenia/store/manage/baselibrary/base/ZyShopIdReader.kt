/*
 * Reads the Int stored under "zyShopIdShopUserIdContent" through DataStoreUtils, blocking the
 * caller's thread until the suspending read completes.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * 使用 runBlocking 读取数据的类
 *
 */
internal object ZyShopIdReader : () -> Int {
    override fun invoke(): Int {
        // This 0 is always overwritten by the read before returning, not used as a fallback.
        var standardShopUserId = 0
        runBlocking {
            standardShopUserId = DataStoreUtils.get<Int>(
                BasicLibApplication.initCore(),
                "zyShopIdShopUserIdContent"
            )
        }
        return standardShopUserId
    }
}
