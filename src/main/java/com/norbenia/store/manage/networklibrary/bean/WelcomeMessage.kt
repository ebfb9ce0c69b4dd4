/*
 * Wraps one non-null welcome text in a mutable data class.
 */
package com.norbenia.store.manage.networklibrary.bean

data class WelcomeMessage(
    var welcomeMessage:String
)
