package com.norbenia.store.manage.networklibrary.bean

/**
 * 刷新 Token 请求
 */

data class RefreshToken(val refreshtoken:String,val token: String)
