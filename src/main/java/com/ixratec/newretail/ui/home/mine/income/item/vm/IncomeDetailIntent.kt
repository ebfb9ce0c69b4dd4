/*
 * Results the income-detail ViewModel sends to the view: the rebate total or the accumulated item
 * list.
 */
package com.ixratec.newretail.ui.home.mine.income.item.vm

import com.norbenia.store.manage.networklibrary.bean.IncomeDetailResponseItem

sealed class IncomeDetailIntent {
    data class GetRebate(val response: Double?):IncomeDetailIntent()
    data class GetRebateList(val response:ArrayList<IncomeDetailResponseItem>):IncomeDetailIntent()
}
