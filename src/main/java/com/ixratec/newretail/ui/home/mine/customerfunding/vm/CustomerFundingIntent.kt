/*
 * Defines the fixed set of results the customer funding view model can emit. Each case carries a
 * nullable response: a customer list, a customer record list, customer details, or the untyped
 * result of an update.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding.vm

import com.norbenia.store.manage.networklibrary.bean.CustomerDetailResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordRecord
import com.norbenia.store.manage.networklibrary.bean.CustomerRecord

sealed class CustomerFundingIntent {
    data class GetCustomerList(val response: List<CustomerRecord>?) : CustomerFundingIntent()
    data class GetCustomerRecordList(val response: List<CustomerListRecordRecord>?) :
        CustomerFundingIntent()

    data class GetCustomerInfo(val response: CustomerDetailResponse?) : CustomerFundingIntent()
    data class UpdateCustomerInfo(val response: Any?) : CustomerFundingIntent()
}
