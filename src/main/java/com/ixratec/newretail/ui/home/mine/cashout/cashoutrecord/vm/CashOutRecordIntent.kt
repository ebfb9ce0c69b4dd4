/*
 * Result events that the cash-out record view model sends, carrying the full list of records
 * loaded so far.
 */
package com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.vm

import com.norbenia.store.manage.networklibrary.bean.CashOutRecord

sealed class CashOutRecordIntent {

    // 这里传递过来的是数据可能为空，由使用判断
    data class GetCashOutRecord(val response: MutableList<CashOutRecord>?) : CashOutRecordIntent()
}
