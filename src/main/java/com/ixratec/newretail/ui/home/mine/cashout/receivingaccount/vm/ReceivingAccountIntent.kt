/*
 * Defines a closed set of result messages for the receiving-account screen, each carrying one
 * response payload, so that a consumer can branch over them with an exhaustive when.
 */
package com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm

import com.norbenia.store.manage.networklibrary.bean.RecognizeBusinessLicenseResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponse

sealed class ReceivingAccountIntent {

    data class TaxPayAction(val response: TaxPayResponse) : ReceivingAccountIntent()

    /**
     * Only TaxPayAction requires a non-null payload; this case and all those after it accept null.
     */
    data class AddTaxPayAction(val response: Int?) : ReceivingAccountIntent()

    data class UploadFileAction(val response: String?) : ReceivingAccountIntent()

    data class UploadFileAndRecognizeBusinessLicense(val response: RecognizeBusinessLicenseResponse?) :
        ReceivingAccountIntent()

    data class RemoveTaxPayAction(val response: Any?) : ReceivingAccountIntent()

    data class UpdateAlpayMonthRecordInfoAction(val response: Any?) : ReceivingAccountIntent()

    data class TaxPayEnableAction(val response: Any?) : ReceivingAccountIntent()
}
