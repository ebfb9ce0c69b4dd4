/*
 * Intents that carry results to the reconciliation check screen. There is one subclass per
 * outcome: a list of monthly records, one month's detail (nullable), and nullable string responses
 * for a file upload and an invoice upload.
 */
package com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm

import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordRecord
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordInfoResponse

sealed class ReconciliationCheckIntent {

    data class AlpayMonthRecordAction(val response:List<AliPayMonthRecordRecord>):ReconciliationCheckIntent()

    data class AlpayMonthRecordInfoAction(val response: AlpayMonthRecordInfoResponse?):ReconciliationCheckIntent()

    data class UploadFileAction(val response:String?):ReconciliationCheckIntent()

    data class UploadInvoiceAction(val response:String?):ReconciliationCheckIntent()


}
