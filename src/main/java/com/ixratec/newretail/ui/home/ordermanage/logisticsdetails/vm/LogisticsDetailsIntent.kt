/*
 * Results the logistics details view model sends; LogisticsFuzzy carries a tracking reply that may
 * be null.
 */
package com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.vm

import com.norbenia.store.manage.networklibrary.bean.LogisticsFuzzyResponse

sealed class LogisticsDetailsIntent {
    data class LogisticsFuzzy(val response: LogisticsFuzzyResponse?) : LogisticsDetailsIntent()
}
