/*
 * Invoking the object returns the integer saved under spThemeKey, read again on each call.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/** 获取当前选择的主题 **/
internal object ThemeKeyProvider : () -> Int {
    override fun invoke(): Int {
        // Blocks the caller until the read returns.
        return runBlocking {
            DataStoreUtils.get<Int>(BasicLibApplication.initCore(), "spThemeKey")
        }
    }
}
