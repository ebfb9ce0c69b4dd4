/*
 * Loads customers, their records and customer details through the Retrofit ApiService, tagging
 * each request with "newshopApp". The two list flows each keep their own page counter. A
 * first-page call resets its counter to 1, and the matching "more" call moves it forward before
 * requesting. The counter is moved back if the request throws, returns null data or returns no
 * records, so it stays on the last page that had records. Call the first-page method before paging
 * with the "more" method.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding

import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.CustomerDetailResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerInfoRequest
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordRecord
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerListResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerRecord
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CustomerFundingRepo {

    /**
     * Last customer-list page requested; getCustomerList and getMoreCustomerList share it.
     */
    private var page = 1
    /**
     * Same role as page, but for getCustomerRecordList and getMoreCustomerRecordList.
     */
    private var recordPage =1


    suspend fun getCustomerList(param: String?,type:Int?): List<CustomerRecord>? {
        val service = RetrofitManager.getService(ApiService::class.java)
        // Resets paging so that a new search or type makes the next "more" call request page 2.
        page =1
        val response = service
            .getCustomerList("newshopApp",ConstantObj.storeId(),param,type, pageNum = page, pageSize = 20)
        return response.data()?.records

    }
    suspend fun getCustomerRecordList(id:Int?): List<CustomerListRecordRecord>? {
        val service = RetrofitManager.getService(ApiService::class.java)
        recordPage =1
        val response = service
            .getCustomerRecordList(id,"newshopApp", pageNum = 1, pageSize = 20)
        return response.data()?.records

    }
    suspend fun getMoreCustomerList(param: String?,type:Int?): List<CustomerRecord> {
        // Pre-increment: if page is 3, page 4 is requested.
        val response = try { RetrofitManager.getService(ApiService::class.java)
            .getCustomerList("newshopApp",ConstantObj.storeId(),param,type, pageNum = ++page, pageSize = 20).data()
        } catch (e: Exception) {
            // Undoes the increment so a retry asks for the same page, then rethrows.
            page--
            throw e
        }
        response?.let {
            // An empty page means the list has ended; stepping back makes the next call request
            // this page number again.
            if (it.records.isNullOrEmpty()) {
                page--
            }
            return it.records?: arrayListOf()
        } ?: let {
            // Null data also rolls back, and the caller gets an empty list instead of null.
            page--
            return arrayListOf()
        }

    }

    /**
     * Follows the same advance-and-rollback rules as getMoreCustomerList, using recordPage.
     */
    suspend fun getMoreCustomerRecordList(id: Int?): List<CustomerListRecordRecord> {
        val response = try { RetrofitManager.getService(ApiService::class.java)
            .getCustomerRecordList(id, "newshopApp", pageNum = ++recordPage, pageSize = 20).data()
        } catch (e: Exception) {
            recordPage--
            throw e
        }
        response?.let {
            if (it.records.isNullOrEmpty()) {
                recordPage--
            }
            return it.records ?: arrayListOf()
        } ?: let {
            recordPage--
            return arrayListOf()
        }

    }

    suspend fun updateCustomerInfo(customerInfoRequest: CustomerInfoRequest): Any? {
        return RetrofitManager.getService(ApiService::class.java)
            .updateCustomerInfo("newshopApp",customerInfoRequest).data()
    }
    suspend fun getCustomerInfo(customerId:Int?): CustomerDetailResponse? {
        return RetrofitManager.getService(ApiService::class.java)
            .getCustomerInfo(customerId,"newshopApp").data()
    }
}
