/*
 * Loads a user's month-record list, appends further records to it, fetches one record's info,
 * uploads an image file and attaches an invoice to a record. Each method passes its repository
 * call to requestDataWithFlow, sending a ReconciliationCheckIntent on success and a toast load
 * state on failure. List results build up in one shared list, which the first-page load resets and
 * the follow-up load only extends.
 */
package com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordRecord
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.repo.ReceivingAccountRepo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReconciliationChecklistViewModel : BaseViewModel<ReconciliationCheckIntent>() {

    private val repo by lazy { ReceivingAccountRepo() }

    /**
     * The same list instance is sent in every AlpayMonthRecordAction, so the receiver always sees
     * the accumulated contents.
     */
    private val mListData by lazy { ArrayList<AliPayMonthRecordRecord>() }


    fun addAlpayMonthRecordInvoice(id: Int?,invoice:String?) {
        requestDataWithFlow(true, {
            repo.addAlpayMonthRecordInvoice(id, invoice)
        }, {
            // The result carries the invoice string that was passed in, not anything the
            // repository returned.
            sendResult(ReconciliationCheckIntent.UploadInvoiceAction(invoice))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "上传失败"))
        })
    }


    fun getAlpayMonthRecordInfo(id: Int?) {
        requestDataWithFlow(false, {
            repo.getAlpayMonthRecordInfo(id)
        }, {
            sendResult(ReconciliationCheckIntent.AlpayMonthRecordInfoAction(it))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    fun getAlpayMonthRecordList(userId: Int) {
        requestDataWithFlow(false, {
            repo.getAlpayMonthRecordList(userId)
        }, {
            // The list is cleared before the emptiness check, so an empty response leaves it empty
            // and shows the empty state instead of a result.
            mListData.clear()
            if (it.isNotEmpty()) {
                mListData.addAll(it)
                sendResult(ReconciliationCheckIntent.AlpayMonthRecordAction(mListData))
            } else {
                sendLoadState(LoadUiState.ShowEmpty)
            }
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    fun getMoreAlpayMonthRecordList(userId: Int) {
        requestDataWithFlow(false, {
            repo.getMoreAlpayMonthRecordList(userId)
        }, {
            // Appends without clearing, even when the page is empty, and still sends a result.
            mListData.addAll(it)
            sendResult(ReconciliationCheckIntent.AlpayMonthRecordAction(mListData))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
        })
    }

    fun gotoUploadFile(file: File) {
        requestDataWithFlow(true, {
            val aa = file.name
            val bb = file.name
            // The type is the text after the last dot, e.g. "scan.jpg" gives "jpg", then
            // "image/jpeg"; a name with no dot yields the whole name.
            val tp = bb.substring(aa.lastIndexOf(".") + 1)
            val fileRB: RequestBody = file.asRequestBody(("image/" + (if (tp == "jpg") "jpeg" else tp)).toMediaType())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, fileRB)
            val files = arrayListOf(part)
            repo.gotoUpLoadFile(files)
        }, {
            // Only the first returned entry is forwarded; a null or empty result falls back to the
            // fixed failure toast.
            if (it != null && it.isNotEmpty()) {
                sendResult(ReconciliationCheckIntent.UploadFileAction(it[0]))
            } else {
                sendLoadState(LoadUiState.ShowToast("上传失败"))
            }
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "上传失败"))
        })
    }

}
