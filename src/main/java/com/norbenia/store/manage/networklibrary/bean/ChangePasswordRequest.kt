/*
 * Carries the phone, the old and new passwords and a code together for a password-change call.
 */
package com.norbenia.store.manage.networklibrary.bean

data class ChangePasswordRequest(
    var phone: String,
    var oldpassword: String,
    var newpassword: String,
    var code: String
)
