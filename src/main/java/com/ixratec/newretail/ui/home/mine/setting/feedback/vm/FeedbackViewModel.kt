/*
 * Submits user feedback by first uploading any attached files as multipart parts, then posting the
 * text together with the upload result joined by commas. requestDataWithFlowFlatMap chains the two
 * calls and shows loading. Success emits a Feedback intent and failure shows a toast.
 */
package com.ixratec.newretail.ui.home.mine.setting.feedback.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.networklibrary.bean.FeedbackRequest
import com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.repo.AftermarketRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FeedbackViewModel: BaseViewModel<FeedbackIntent>() {
    private val repo: AftermarketRepository by lazy { AftermarketRepository.getInstance() }

    /**
     * A null or empty file list skips the upload, so the request step yields null and imgs becomes
     * null.
     */
    fun sendFeedback(mList: List<File>?, content: String) {
        requestDataWithFlowFlatMap(
            showLoading = true,
            request = {
                val files = mList?.takeIf { it.isNotEmpty() }
                if (files != null)
                    repo.uploadFiles(ArrayList(files.map { file ->
                        val fileName = file.name
                        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so
                        // the whole name is used ("photo" stays "photo").
                        val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
                        DebugLog.logLong("文件类型：$extension")
                        // Only mp4 is treated as video. Other extensions become image types, with
                        // jpg mapped to jpeg (for example "a.png" gives "image/png").
                        val mimeType = if (extension == "mp4") {
                            "video/mp4"
                        } else {
                            "image/${if (extension == "jpg") "jpeg" else extension}"
                        }
                        val mediaType = mimeType.toMediaType()
                        val body = file.asRequestBody(mediaType)
                        // Every part uses form field name "file" and keeps the file's own name.
                        MultipartBody.Part.createFormData("file", fileName, body)
                    }))
                else null
            },
            flatMap = {
                repo.uploadFeedback(
                    FeedbackRequest(
                        word = content,
                        imgs = it?.joinToString(",")
                    )
                )
            },
            successCallback = { response -> sendResult(FeedbackIntent.Feedback(response)) },
            failCallback = { e: ApiException -> sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "反馈失败")) }
        )

    }
}
