/*
 * Exposes the saved user id as a callable Int function that reads DataStore synchronously.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * 阻塞读取DataStore中保存的userId
 **/
object UserIdReader : () -> Int {
    override fun invoke(): Int = runBlocking {
        // Looks up the "userId" key, typed as Int, through initCore().
        DataStoreUtils
            .get<Int>(BasicLibApplication.initCore(), "userId")
    }

}
