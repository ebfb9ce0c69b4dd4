/*
 * Wraps the shared network service for the receiving-account screens: paged electronic-invoice
 * records, invoice detail, update and confirmation, business tax-pay account listing, editing and
 * default selection, multipart file upload, and business-licence recognition. Each method gets the
 * service from RetrofitManager.getServiceCache, passes the fixed client tag "newshopApp", and
 * returns what the response's data() yields. The only shared state is page, which the first-page
 * invoice load resets and the load-more call advances, so the first-page load must run before
 * load-more for paging to continue from page 2.
 */
package com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordRecord
import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordResponse
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordInfoResponse
import com.norbenia.store.manage.networklibrary.bean.MonthRecordInvoiceRequest
import com.norbenia.store.manage.networklibrary.bean.RecognizeBusinessLicenseRequest
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.norbenia.store.manage.networklibrary.bean.UpdateAlpayMonthRecordInfo
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

/**
 * Coroutine-based repository, so every call must come from a suspend context.
 */
class ReceivingAccountRepo : BaseRepository() {

    /**
     * Last invoice page that returned data. getMoreAlpayMonthRecordList pre-increments it before
     * the request and decrements it back on an empty list, a null result or an exception. For
     * example, with page at 3, a request for page 4 that returns no records leaves page at 3, so
     * the next load-more asks for page 4 again.
     */
    var page = 1

    /**
     * 获取电子发票列表
     */
    suspend fun getAlpayMonthRecordList(userId: Int): List<AliPayMonthRecordRecord> {
        // Resets paging so the next load-more requests page 2; both calls use a page size of 20.
        page = 1
        // A null data() result or null records gives an empty mutable list instead of null, so
        // callers can bind the result directly.
        return RetrofitManager.getServiceCache(ApiService::class.java).getAlpayMonthRecordList("newshopApp", 1, 20, userId).data()?.records ?: mutableListOf()
    }

    /**
     * 加载更多电子发票列表
     */
    suspend fun getMoreAlpayMonthRecordList(userId: Int) = try { (RetrofitManager.getServiceCache(ApiService::class.java).getAlpayMonthRecordList("newshopApp", ++page, 20, userId).data() as AliPayMonthRecordResponse?)?.records?.also { if (it.isEmpty()) { page-- ;mutableListOf<AliPayMonthRecordRecord>() } } ?: mutableListOf<AliPayMonthRecordRecord>().also { page-- } } catch (e: Exception) { page--; throw e }

    /**
     * 获取发票详情
     */
    suspend fun getAlpayMonthRecordInfo(id: Int?) = RetrofitManager.getServiceCache(ApiService::class.java).getAlpayMonthRecordInfo(id, "newshopApp").data()

    /**
     * 电子发票-更新发票信息
     */
    suspend fun updateAlpayMonthRecordInfo(info: UpdateAlpayMonthRecordInfo) = RetrofitManager.getServiceCache(ApiService::class.java).updateAlpayMonthRecordInfo("newshopApp", info).data()

    /**
     * 电子发票-提交确认开票
     */
    suspend fun addAlpayMonthRecordInvoice(id: Int?, invoice: String?) = RetrofitManager.getServiceCache(ApiService::class.java).addAlpayMonthRecordInvoice("newshopApp", MonthRecordInvoiceRequest(id, invoice)).data()

    /**
     * 获取工商信息列表
     */
    suspend fun getTaxPay(userId: Int, taxType: Int?, enterpriseType: Int?) =
        RetrofitManager.getServiceCache(ApiService::class.java).getTaxPayList(userId, "newshopApp", taxType, enterpriseType).data() as TaxPayResponse? ?: TaxPayResponse()

    /**
     * 删除工商账户信息
     */
    suspend fun removeTaxPay(id: Int?) = RetrofitManager.getServiceCache(ApiService::class.java).removeTaxPay(id, "newshopApp").data()


    /**
     * 修改工商账户信息
     */
    suspend fun editTaxPay(taxPay: TaxPayResponseItemRequest) = RetrofitManager.getServiceCache(ApiService::class.java).editTaxPay("newshopApp", taxPay).data()

    /**
     * 新增工商账户信息
     */
    suspend fun addTaxPay(taxPay: TaxPayResponseItemRequest) = RetrofitManager.getServiceCache(ApiService::class.java).addTaxPay("newshopApp", taxPay).data()

    /**
     * 设置默认账户
     */
    suspend fun putTaxPayEnable(id: Int?) = RetrofitManager.getServiceCache(ApiService::class.java).setTaxPayEnable(id, "newshopApp").data()

    /**
     * 媒体文件上传
     */
    suspend fun gotoUpLoadFile(part: List<MultipartBody.Part>): List<String>? = RetrofitManager.getServiceCache(ApiService::class.java).uploadMultipleImages("newshopApp", part).data()

    /**
     * 认别营业执照信息
     */
    suspend fun recognizeBusinessLicense(url: String) =
        RetrofitManager.getServiceCache(ApiService::class.java).recognizeBusinessLicense("newshopApp", RecognizeBusinessLicenseRequest(url)).data()

}
