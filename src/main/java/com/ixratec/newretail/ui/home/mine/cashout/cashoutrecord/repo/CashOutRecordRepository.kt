/*
 * Loads cash-out records page by page from the API service, asking for 20 per page, and returns
 * them as lists. One shared instance holds the current page number. getCashRecord resets it to 1,
 * and getMoreCashRecord moves it forward before each request. getMoreCashRecord moves it back when
 * the request throws or brings back no records, so the next load-more asks for that page again.
 */
package com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.CashOutRecord
import com.norbenia.store.manage.networklibrary.bean.CashOutRecordResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class CashOutRecordRepository : BaseRepository() {

    // 对象单例
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to other threads that check
         * it outside the lock.
         */
        @Volatile
        private var INSTANCE: CashOutRecordRepository? = null

        fun getInstance(): CashOutRecordRepository {
            if (INSTANCE == null) {
                synchronized(CashOutRecordRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = CashOutRecordRepository()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    // 页码
    var pageNum: Int = 1

    /**
     * 请求提现记录列表
     */
    suspend fun getCashRecord(): List<CashOutRecord> {
        // Resetting here makes the next getMoreCashRecord ask for page 2.
        pageNum = 1
        val data = RetrofitManager.getService(ApiService::class.java)
            .getWithdrawRecord("newshopApp", 1, 20)
            .data()
        val responseContent = data?.records

        return if (responseContent != null) {
            responseContent
        } else {
            mutableListOf()
        }
    }

    /**
     * 请求提现记录列表——更多
     */
    suspend fun getMoreCashRecord(): List<CashOutRecord> {
        // The pre-increment means a pageNum of 1 requests page 2 and leaves pageNum at 2.
        val data = try { RetrofitManager.getService(ApiService::class.java)
            .getWithdrawRecord("newshopApp", ++pageNum, 20)
            .data()
        } catch (e: Exception) {
            // Rolls back the page number so that a retry asks for the same page, then rethrows to
            // the caller.
            pageNum--
            throw e
        }
        val responseContent = data?.records

        return if (responseContent != null) {
            if (responseContent.isEmpty()) {
                // An empty page keeps pageNum at the last page that had data, and the empty
                // records list is returned.
                pageNum--
                mutableListOf<CashOutRecord>()
            }
            responseContent
        } else {
            // Null records are treated like an empty page: the page number is rolled back and an
            // empty list is returned.
            pageNum--
            mutableListOf()
        }
    }
}
