/*
 * Backs the customer funding screens. Each public method runs one repository call through
 * requestDataWithFlow with no loading indicator, then reports the outcome to the view as a
 * CustomerFundingIntent result or a LoadUiState. Two in-memory lists hold customers and their
 * records. A first-page load clears and refills its list, while a "more" load appends to it. Every
 * result sends the same list instance, so later loads change the contents an earlier intent
 * carried.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.CustomerInfoRequest
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordRecord
import com.norbenia.store.manage.networklibrary.bean.CustomerRecord
import com.ixratec.newretail.ui.home.mine.customerfunding.CustomerFundingRepo

class CustomerFundingViewModel : BaseViewModel<CustomerFundingIntent>() {

    private val repo by lazy {
        CustomerFundingRepo()
    }

    /**
     * Collects customer pages from getCustomerList and getMoreDiscountList and is the object every
     * GetCustomerList intent carries.
     */
    private val mListData by lazy {
        ArrayList<CustomerRecord>()
    }

    /**
     * Collects record pages from getCustomerRecordList and getMoreCustomerRecordList and is the
     * object every GetCustomerRecordList intent carries.
     */
    private val mListRecordData by lazy {
        ArrayList<CustomerListRecordRecord>()
    }

    fun getCustomerInfo(id: Int?) {
        requestDataWithFlow(showLoading = false, request = {
            repo.getCustomerInfo(id)
        }, successCallback = {
            sendResult(CustomerFundingIntent.GetCustomerInfo(it))
        }, failCallback = {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    /**
     * No failCallback is given, so on failure the list is left unchanged and any handling comes
     * from requestDataWithFlow.
     */
    fun getCustomerList(mobileOrName: String?, conductStatus: Int?) {
        requestDataWithFlow(showLoading = false, request = {
            repo.getCustomerList(mobileOrName, conductStatus)
        }, successCallback = {
            mListData.clear()
            if (it.isNullOrEmpty()) {
                // The list is already cleared, so a null or empty page sends ShowEmpty instead of
                // a list intent.
                sendLoadState(LoadUiState.ShowEmpty)
            } else {
                mListData.addAll(it)
                sendResult(CustomerFundingIntent.GetCustomerList(mListData))
            }
        })
    }

    fun getCustomerRecordList(id: Int?) {
        requestDataWithFlow(showLoading = false, request = {
            repo.getCustomerRecordList(id)
        }, successCallback = {
            mListRecordData.clear()
            if (it.isNullOrEmpty()) {
                sendLoadState(LoadUiState.ShowEmpty)
            } else {
                mListRecordData.addAll(it)
                sendResult(CustomerFundingIntent.GetCustomerRecordList(mListRecordData))
            }
        })
    }

    /**
     * Appends without clearing, so an empty page resends the unchanged list.
     */
    fun getMoreCustomerRecordList(id: Int?) {
        requestDataWithFlow(showLoading = false, request = {
            repo.getMoreCustomerRecordList(id)
        }, successCallback = {
            mListRecordData.addAll(it)
            sendResult(CustomerFundingIntent.GetCustomerRecordList(mListRecordData))
        }, failCallback = {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    /**
     * Loads more customers, not discounts, and appends them to mListData.
     */
    fun getMoreDiscountList(mobileOrName: String?, conductStatus: Int?) {
        requestDataWithFlow(showLoading = false, request = {
            repo.getMoreCustomerList(mobileOrName, conductStatus)
        }, successCallback = {
            mListData.addAll(it)
            sendResult(CustomerFundingIntent.GetCustomerList(mListData))
        }, failCallback = {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    /**
     * On failure the toast uses a save-specific fallback message instead of the fetch one.
     */
    fun updateCustomerInfo(customerInfoRequest: CustomerInfoRequest) {
        requestDataWithFlow(showLoading = false, request = {
            repo.updateCustomerInfo(customerInfoRequest)
        }, successCallback = {
            sendResult(CustomerFundingIntent.UpdateCustomerInfo(it))
        }, failCallback = {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "保存失败"))
        })
    }
}
