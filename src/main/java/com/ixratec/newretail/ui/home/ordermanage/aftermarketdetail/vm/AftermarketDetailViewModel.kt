/*
 * Submits a return-goods request in two chained steps. Files are uploaded first; the returned URLs
 * are then split into one video URL and a comma-joined image list and sent with the form fields.
 * Success reaches the UI as a ReturnGoods intent, and an ApiException becomes a toast.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.networklibrary.bean.ReturnGoodsRequest
import com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.repo.AftermarketRepository
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AftermarketDetailViewModel : BaseViewModel<AftermarketDetailIntent>() {

    private val repo: AftermarketRepository by lazy { AftermarketRepository.getInstance() }

    fun returnGoods(
        mList: List<File>?,
        id: Int,
        chooseTip: String,
        price: String,
        logistics: String,
        certificate: String,
    ) {
        requestDataWithFlowFlatMap(
            true,
            {
                //构造图片上传参数
                if (mList.isNullOrEmpty()) return@requestDataWithFlowFlatMap null
                val parts = ArrayList<MultipartBody.Part>()
                mList.forEach {
                    // The extension is the text after the last dot, so photo.jpg gives jpg. A name
                    // without a dot yields the whole name, because lastIndexOf returns -1 and
                    // substring starts at 0.
                    val type = it.name.substring(it.name.lastIndexOf(".") + 1)
                    DebugLog.logLong("文件类型：" + type)
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "file",
                            it.name,
                            it.asRequestBody(if (type == "mp4") "video/mp4".toMediaType() else "image/${if (type == "jpg") "jpeg" else type}".toMediaType())
                        )
                    )
                }
                repo.uploadFiles(parts)
            },
            {
                // 分离视频与图片 URL
                val videoUrl = it?.firstOrNull { url -> url.endsWith(".mp4") }  // 筛选视频 URL
                DebugLog.logLong("视频URL: $videoUrl")
                // Every .mp4 URL is left out here, so [a.jpg, b.png, c.mp4] gives "a.jpg,b.png".
                val imagesUrl = it?.filter { url -> !url.endsWith(".mp4") } // 筛选图片 URLs
                    ?.joinToString(",")  // 用逗号拼接图片 URL
                DebugLog.logLong("图片URL: $imagesUrl")
                val request = ReturnGoodsRequest(
                    chooseTip,
                    price,
                    imagesUrl,
                    videoUrl,
                    logistics,
                    certificate
                )
                repo.returnGoods(id, request)
            },
            { sendUiIntent(AftermarketDetailIntent.ReturnGoods(it)) },
            { e: ApiException -> sendLoadUiState(LoadUiState.ShowToast(e.errorMessage ?: "提交失败")) }
        )
    }

}
