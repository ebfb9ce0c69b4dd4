/*
 * Holds phone, password and code as nullable strings, with no key-name annotations.
 */
package com.norbenia.store.manage.networklibrary.bean

data class LoginRequest(
    var phone: String?,
    var password: String?,
    var code: String?
)
