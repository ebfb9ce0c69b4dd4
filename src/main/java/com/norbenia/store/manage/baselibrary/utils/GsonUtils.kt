/*
 * Shares one default-configured Gson, created when the object is first used.
 */
package com.norbenia.store.manage.baselibrary.utils

import com.google.gson.Gson

/**
 * 全局共用的 Gson
 */
object GsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
