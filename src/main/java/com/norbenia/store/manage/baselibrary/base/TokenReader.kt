/*
 * Exposes the saved token as a callable String function that reads DataStore synchronously.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * 阻塞读取DataStore中保存的token
 **/
object TokenReader : () -> String {
    /**
     * Blocks the calling thread until the read finishes.
     */
    override fun invoke(): String = runBlocking {
        DataStoreUtils
            .get<String>(BasicLibApplication.initCore(), "token")
    }
}
