/*
 * Carries the return-goods submission response from the view model to the UI.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.vm

sealed class AftermarketDetailIntent {
    data class ReturnGoods(val response: Any?) : AftermarketDetailIntent()
}
