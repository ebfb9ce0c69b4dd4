/*
 * Drives the receiving-account screen: it uploads and recognizes a business-license image, and it
 * lists, enables, removes, adds or edits tax-pay entries and updates a monthly record. Each public
 * method hands a repo call to a base-class flow helper. Successful results go out as
 * ReceivingAccountIntent values through dispatchIntent, and failures become toast load states with
 * a fallback message. The only state shared between methods is the lazily created repo.
 */
package com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.RecognizeBusinessLicenseResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.norbenia.store.manage.networklibrary.bean.UpdateAlpayMonthRecordInfo
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.repo.ReceivingAccountRepo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ReceivingAccountViewModel : BaseViewModel<ReceivingAccountIntent>() {
    /**
     * Created on first use and reused by every request in this ViewModel.
     */
    private val repo: ReceivingAccountRepo by lazy { ReceivingAccountRepo() }

    /**
     * 上传营业执照/识别封装方法
     */
    fun gotoUploadFileAndRecognizeBusinessLicense(file: File) {
        // Written in flatMap and read in successCallback, so the recognized result carries the URL
        // of the uploaded image.
        var reqUrl: String? = null
        // The media type comes from the text after the last dot: "photo.jpg" gives image/jpeg and
        // "a.png" gives image/png. With no dot, lastIndexOf gives -1, so the whole file name
        // becomes the suffix.
        requestDataWithFlowFlatMap(
            showLoading = true,
            request = {
                //把文件转换成multipart请求格式
                val fileName = file.name
                val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
                //构建body
                val parts: MutableList<MultipartBody.Part> = ArrayList()
                val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("image/${if (suffix == "jpg") "jpeg" else suffix}".toMediaType())
                )
                parts.add(part)
                repo.gotoUpLoadFile(parts)
            },
            flatMap = { urls ->
                if (urls.isNullOrEmpty()) throw ApiException("上传失败", -121)
                reqUrl = urls[0]
                //请求营业执照识别接口
                (repo.recognizeBusinessLicense(urls[0])
                    ?: throw ApiException("上传失败", -121))
            },
            successCallback = { response ->
                // 识别结果的字段名为大驼峰
                val data = try {
                    // UPPER_CAMEL_CASE maps a field such as businessLicenseImg to the JSON key
                    // BusinessLicenseImg.
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                        .fromJson(response, RecognizeBusinessLicenseResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON is rethrown as an ApiException with the same -121 code used
                    // for upload failures.
                    throw ApiException("营业执照识别失败，请重新上传", -121)
                }
                data.data?.businessLicenseImg = reqUrl
                dispatchIntent(ReceivingAccountIntent.UploadFileAndRecognizeBusinessLicense(data))
            },
            failCallback = {
                val tips = if (it.errorCode == 400L || it.errorCode == 500L) {
                    "请上传清晰的营业执照图片"
                } else {
                    // Only codes 400 and 500 are replaced by the fixed hint; other errors show the
                    // server message, or the hint when that message is null.
                    it.errorMessage ?: "请上传清晰的营业执照图片"
                }
                sendLoadState(LoadUiState.ShowToast(tips))
            }
        )
    }

    /**
     * Loads the tax-pay list for a user; taxType and enterpriseType may be null.
     */
    fun getTaxPay(userId: Int, taxType: Int?, enterpriseType: Int?) {
        requestDataWithFlow(
            showLoading = false,
            request = { repo.getTaxPay(userId, taxType, enterpriseType) },
            successCallback = {
                if (it.isEmpty()) {
                    // An empty list shows the empty state and sends no TaxPayAction.
                    sendLoadState(LoadUiState.ShowEmpty)
                } else {
                    dispatchIntent(ReceivingAccountIntent.TaxPayAction(it))
                }
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    fun putTaxPayEnable(id: Int?) {
        // The enable result is passed on unchanged in TaxPayEnableAction.
        requestDataWithFlow(
            showLoading = true,
            request = { repo.putTaxPayEnable(id) },
            successCallback = {
                dispatchIntent(ReceivingAccountIntent.TaxPayEnableAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "更改失败"))
            }
        )
    }

    fun removeTaxPay(id: Int?) {
        // Unlike the other methods, both callbacks here send Loading(false) before dispatching or
        // showing the toast.
        requestDataWithFlow(
            showLoading = true,
            request = { repo.removeTaxPay(id) },
            successCallback = {
                sendLoadState(LoadUiState.Loading(false))
                dispatchIntent(ReceivingAccountIntent.RemoveTaxPayAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.Loading(false))
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
            }
        )
    }

    /**
     * A non-null id edits the existing entry and a null id adds a new one. Both cases dispatch
     * AddTaxPayAction with the original id, so a receiver can tell an edit (id set) from an add
     * (null).
     */
    fun taxPayAction(taxPay: TaxPayResponseItemRequest) {
        requestDataWithFlow(
            showLoading = true,
            request = {
                if (taxPay.id != null) repo.editTaxPay(taxPay) else repo.addTaxPay(taxPay)
            },
            successCallback = {
                dispatchIntent(ReceivingAccountIntent.AddTaxPayAction(taxPay.id))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
            }
        )
    }

    fun updateAlpayMonthRecordInfo(updateAlpayMonthRecordInfo: UpdateAlpayMonthRecordInfo) {
        // The repo result is dispatched as-is in UpdateAlpayMonthRecordInfoAction, and a failure
        // falls back to the "更改失败" toast.
        requestDataWithFlow(
            showLoading = true,
            request = { repo.updateAlpayMonthRecordInfo(updateAlpayMonthRecordInfo) },
            successCallback = {
                dispatchIntent(ReceivingAccountIntent.UpdateAlpayMonthRecordInfoAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "更改失败"))
            }
        )
    }
}
