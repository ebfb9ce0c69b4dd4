package com.norbenia.store.manage.networklibrary.bean

/**
 * 重置密码
 */

data class ResetPasswordRequest(var phone:String,var newpassword:String,var code:String)
