/*
 * Exposes the stored "notify" flag as a no-argument function that reads it synchronously from
 * DataStoreUtils.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

object NotifyLoader : () -> Boolean {
    /**
     * Each call blocks the calling thread until the read completes.
     */
    override fun invoke() = runBlocking {
        val dataStoreUtils = DataStoreUtils
        dataStoreUtils.get<Boolean>("notify")
    }
}
