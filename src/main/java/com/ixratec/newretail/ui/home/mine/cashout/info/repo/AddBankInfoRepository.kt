/*
 * Provides one shared repository that makes two calls on the ApiService from
 * RetrofitManager.getServiceCache: bank card verification and adding tax payment info. Each call
 * passes the fixed "newshopApp" argument and returns the response's data(). The instance is
 * created on first access through a double-checked, volatile getter.
 */
package com.ixratec.newretail.ui.home.mine.cashout.info.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.BankCardThreeVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class AddBankInfoRepository : BaseRepository() {

    suspend fun addTaxPay(taxPay: TaxPayResponseItemRequest) = RetrofitManager.getServiceCache(ApiService::class.java).addTaxPay("newshopApp",taxPay).data()

    suspend fun bankCardThreeVerify(bankCardThreeVerifyRequest: BankCardThreeVerifyRequest):IDCardVerifyResponse? = RetrofitManager.getServiceCache(ApiService::class.java).verifyBankCard("newshopApp",bankCardThreeVerifyRequest).data()

    companion object{
        @Volatile
        private var instance:AddBankInfoRepository ?= null
            get() {
                if (field == null) {
                    synchronized(AddBankInfoRepository::class.java) {
                        // Checked again under the lock so that two threads which both saw null
                        // build only one instance.
                        if (field == null) {
                            field = AddBankInfoRepository()
                        }
                    }
                }
                return field as AddBankInfoRepository
            }

        // Given a different JVM name so it does not clash with the accessor generated for the
        // instance property.
        @JvmName("obtainInstance")
        fun getInstance(): AddBankInfoRepository {
            return instance!!
        }
    }
}
