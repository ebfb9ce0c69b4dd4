/*
 * Backs the return-shipment logistics screen. Each operation runs a repository call through
 * requestDataWithFlow, wraps a successful result in its matching ReturnLogisticsIntent for
 * sendUiIntent, and turns a failure into a toast load state.
 */
package com.ixratec.newretail.ui.home.ordermanage.returnlogistics.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponse
import com.norbenia.store.manage.baselibrary.bus.event.SingleLiveEvent
import com.norbenia.store.manage.networklibrary.bean.ComCodeSearch
import com.norbenia.store.manage.networklibrary.bean.SaveReturnShipment
import com.ixratec.newretail.ui.home.ordermanage.returnlogistics.repo.ReturnLogisticsRepository

/**
 * 逆向退货物流 - ViewModel
 */
class ReturnLogisticsViewModel : BaseViewModel<ReturnLogisticsIntent>() {

    /**
     * The repository is taken from its getInstance accessor on first use, not when the ViewModel
     * is built.
     */
    private val repo by lazy { ReturnLogisticsRepository.getInstance() }

    val comCodeSearchLiveData: SingleLiveEvent<ComCodeSearch> by lazy { SingleLiveEvent() }
    val comcodeListLiveData: SingleLiveEvent<LogisticsCompanyResponse> by lazy { SingleLiveEvent() }
    val saveReturnShipmentLiveData: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

    /**
     * Loads the company list without a loading indicator; a failure with a null errorMessage shows
     * a fixed fallback text.
     */
    fun fetchLogisticsCompanies() {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.comcodeList() },
            successCallback = { sendUiIntent(ReturnLogisticsIntent.LogisticsCompany(it)) },
            failCallback = { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败")) }
        )
    }

    /**
     * content goes to the search unchanged, null included; a failure with no message falls back to
     * text asking the user to pick a company.
     */
    fun searchComCode(content: String?) {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.comcodeSearch(content) },
            successCallback = { sendUiIntent(ReturnLogisticsIntent.ComcodeSearch(it)) },
            failCallback = { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "请选择物流公司")) }
        )
    }

    /**
     * Unlike the two lookups, this submission sets showLoading to true.
     */
    fun saveReturnShipment(id: Int, content: SaveReturnShipment) {
        requestDataWithFlow(
            showLoading = true,
            request = { repo.saveReturnShipment(id, content) },
            successCallback = { sendUiIntent(ReturnLogisticsIntent.SaveReturnShipment(it)) },
            failCallback = { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "提交失败")) }
        )
    }
}
