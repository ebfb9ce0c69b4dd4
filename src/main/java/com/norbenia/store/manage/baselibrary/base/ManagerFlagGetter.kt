/*
 * A function object that returns the Boolean DataStoreUtils.get gives for key "isManage";
 * runBlocking blocks the caller until the read completes.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object ManagerFlagGetter : () -> Boolean {
    override fun invoke(): Boolean = runBlocking {
        DataStoreUtils.get<Boolean>(BasicLibApplication.initCore(), "isManage")
    }
}
