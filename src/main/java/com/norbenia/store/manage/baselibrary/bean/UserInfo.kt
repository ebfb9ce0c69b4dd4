/*
 * A single shared, mutable record of the IM user's id, signature and login flags, reached through
 * instance.
 */
package com.norbenia.store.manage.baselibrary.bean

/**
 * 当前登录IM的用户
 */
class UserInfo private constructor() {
    var userId: String? = null
    var userSig: String? = null
    var autoLogin = false
    var debugLogin = false

    companion object {
        val instance = UserInfo()
    }
}
