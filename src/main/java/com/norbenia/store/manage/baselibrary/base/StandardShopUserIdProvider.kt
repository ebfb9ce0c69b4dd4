/*
 * Invoking the object returns the integer saved under standardShopUserId.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object StandardShopUserIdProvider : () -> Int {
    override fun invoke(): Int {
        // Blocks the calling thread until the suspending read completes.
        return runBlocking {
            DataStoreUtils.get<Int>(BasicLibApplication.initCore(), "standardShopUserId")
        }
    }
}
