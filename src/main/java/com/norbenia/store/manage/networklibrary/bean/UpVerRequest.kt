/*
 * Pairs a vckey with a Long build number, and neither field may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

data class UpVerRequest (
    var vckey:String,
    var buildno:Long
)
