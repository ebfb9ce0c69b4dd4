/*
 * Request body that holds only a phone number, kept mutable through var.
 */
package com.norbenia.store.manage.networklibrary.bean

data class SendFastVerCodeRequest(var phone:String)
