/*
 * Holds data-binding state for a logistics details screen and turns a tracking query into an
 * intent. logisticsFuzzy runs the repository call through requestDataWithFlow and sends the reply,
 * possibly null, wrapped in LogisticsFuzzy via sendResult.
 */
package com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.networklibrary.bean.ShipmentRequest
import com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.repo.LogisticsDetailRepository

class LogisticsDetailsViewModel : BaseViewModel<LogisticsDetailsIntent>() {

    val expressNumber: ObservableField<String> = ObservableField("")

    val shipmentRequest: ObservableField<ShipmentRequest> = ObservableField()

    /**
     * Fetched on the first query, so the shared repository is created only when needed.
     */
    private val repo by lazy {
        LogisticsDetailRepository.getInstance()
    }

    fun logisticsFuzzy(content: String, com: String, phone: String) {

        requestDataWithFlow(false, { repo.logisticsFuzzy(content, com, phone) }, { response ->
            sendResult(LogisticsDetailsIntent.LogisticsFuzzy(response))
        }, {

        })
    }
}
