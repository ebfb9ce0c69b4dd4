/*
 * Bundles a nullable integer id with a nullable invoice string as one mutable value.
 */
package com.norbenia.store.manage.networklibrary.bean

data class MonthRecordInvoiceRequest(
    var id:Int?,
    var invoice:String?
)
