/*
 * Loads cash-out records through the shared repository and collects every loaded page in one list.
 * A first load clears that list and sends it, or sends an empty state when no records came back. A
 * load-more adds to the list and sends it again. Each result passes the same mutable list, so a
 * later load changes the list that an earlier receiver holds.
 */
package com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.CashOutRecord
import com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.repo.CashOutRecordRepository

class CashOutRecordViewModel : BaseViewModel<CashOutRecordIntent>() {

    // 仓库
    private val repo: CashOutRecordRepository by lazy {
        // The repository is a single shared instance, so its page number is shared with every
        // other caller of getInstance.
        CashOutRecordRepository.getInstance()
    }

    // 数据列表
    private val mListData: ArrayList<CashOutRecord> by lazy { ArrayList() }

    /**
     * 请求提现记录列表
     */
    fun getCashRecord() {
        requestDataWithFlow(
            false,
            { repo.getCashRecord() },
            {

                // 清除数据
                mListData.clear()

                // 判空
                if (it.isNotEmpty()) {

                    // 将数据添加到顶层数据集合中
                    mListData.addAll(it)

                    // Sends the view model's own list, not a copy.
                    sendResult(CashOutRecordIntent.GetCashOutRecord(mListData))

                } else sendLoadState(LoadUiState.ShowEmpty)
            }
        )
    }

    /**
     * 请求提现记录列表——更多
     */
    fun getMoreCashRecord() {
        // An empty page adds nothing and still sends the unchanged list again.
        requestDataWithFlow(
            false,
            { repo.getMoreCashRecord() },
            {
                // 将数据添加到顶层数据集合中
                mListData.addAll(it)
                sendResult(CashOutRecordIntent.GetCashOutRecord(mListData))
            }
        )
    }
}
