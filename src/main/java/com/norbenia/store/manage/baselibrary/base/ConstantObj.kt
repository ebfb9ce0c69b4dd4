package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

//这里定义一些全局存取方法
val isLogin = { runBlocking {  DataStoreUtils.get<Boolean>(BasicLibApplication.getInstance(),"IsLoggedIn")} }

/**
 * Each setter blocks the calling thread until the put completes.
 */
fun setNotify(isOpen: Boolean) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"notify", isOpen) }
}

fun setStandardShopUserId(standardShopUserId: Int) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"standardShopUserId", standardShopUserId) }
}

fun setToken(tokenContent: String) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"token", tokenContent) }
}

fun setWelcomeMessage(welMessageContent: String) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"welcomeMessage", welMessageContent) }
}

fun setZYShopId(zyShopId: Int) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"zyShopIdShopUserIdContent", zyShopId) }
}
