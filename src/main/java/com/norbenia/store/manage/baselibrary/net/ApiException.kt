/*
 * Wraps an optional message and a numeric code in a Throwable whose own message stays null.
 */
package com.norbenia.store.manage.baselibrary.net

class ApiException(errorMessage: String? = null, errorCode: Long) : Throwable() {
    val errorMessage: String?
    val errorCode: Long

    init {
        this.errorMessage = errorMessage
        this.errorCode = errorCode
    }
}
