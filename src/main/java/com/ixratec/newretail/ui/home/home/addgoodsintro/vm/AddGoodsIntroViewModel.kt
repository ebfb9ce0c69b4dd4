/*
 * Submits a goods introduction made of text, a local video path and compressed image paths.
 * Text-only input is sent straight to addIntroduce. Otherwise the files are uploaded as multipart
 * parts, and the returned URLs are split into a video URL and comma-joined image URLs before
 * addIntroduce runs. Outcomes reach the view through sendResult intents, and failures through
 * toast load states. Callers set goodsId, shopId, videoPath, introText and introType before
 * calling submitIntro.
 */
package com.ixratec.newretail.ui.home.home.addgoodsintro.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.networklibrary.bean.AddIntro
import com.ixratec.newretail.ui.home.home.addgoodsintro.repo.AddGoodsIntroRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AddGoodsIntroViewModel : BaseViewModel<AddGoodsIntroIntent>() {

    val loading = ObservableField(false)

    var goodsId = 0
    var shopId = 0
    var videoPath: String = ""
    var introText = ""
    val imageUrls= arrayListOf<String>()
    /**
     * When this is 1 the request carries goodsId; any other value sends
     * ConstantObj.getQuiteIntent() in its place, in both submit branches.
     */
    var introType =1

    private val repo by lazy {
        AddGoodsIntroRepository.mInstance
    }

    fun submitIntro(comPressImageUrls: ArrayList<String>?) {
        // A null list and an empty list both count as no images, so the call stops with a toast
        // only when text, video and images are all missing.
        if (videoPath.isEmpty() && introText.isEmpty() && !(comPressImageUrls != null && comPressImageUrls.isNotEmpty())) {
            sendLoadState(LoadUiState.ShowToast("请填写文字介绍，视频或者图片介绍"))
            return
        }

        // 情况1：仅文字介绍（无视频、无图片）
        if (introText.isNotEmpty() && videoPath.isEmpty() && !(comPressImageUrls != null && comPressImageUrls.isNotEmpty())) {
            // This branch is reached only with text and no media, so videoUrl and images go out as
            // null and no upload happens.
            requestDataWithFlow(true,
                request = {
                    repo.addIntroduce(
                        AddIntro(
                            goodsId = if (introType==1) goodsId else ConstantObj.getQuiteIntent(),
                            shopId = shopId,
                            videoUrl = null,
                            content = introText,
                            images = null,
                            2
                        )
                    )
                },
                successCallback = {
                    sendResult(AddGoodsIntroIntent.AddGoodsIntro(it))
                },
                failCallback = {
                    sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "添加失败"))
                }
            )
        } else {
            // 情况2：包含视频或图片
            val filePathList = mutableListOf<String>()
            // Images come first and the video, if any, is added last, so the upload order is all
            // images followed by the video.
            comPressImageUrls?.let { filePathList.addAll(it) }
            if (videoPath.isNotEmpty()) {
                filePathList.add(videoPath)
            }
            val fileList = filePathList.map { File(it) }
            DebugLog.logLong("上传文件："+GsonUtils.getGson().toJson(fileList))
            val mp: MutableList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()
            fileList.let {
                for (file: File in it) {
                    val requestFile = file.name
                    // The extension is whatever follows the last dot. For "a.jpg" it is "jpg", and
                    // for a name with no dot lastIndexOf gives -1, so the whole name is used.
                    var fileType =  requestFile.substring(requestFile.lastIndexOf(".") + 1)
                    DebugLog.logLong("文件类型："+fileType)
                    // Every part shares the form field "file". "clip.mp4" becomes video/mp4,
                    // "a.jpg" becomes image/jpeg and "b.png" becomes image/png. The comparison is
                    // case-sensitive, so "A.JPG" becomes image/JPG.
                    mp.add(
                        MultipartBody.Part.createFormData(
                            "file",
                            file.name,
                            file.asRequestBody(
                                (
                                    if (fileType == "mp4") "video/mp4" else "image/${if (fileType == "jpg") "jpeg" else fileType}"
                                ).toMediaType()
                            )
                        )
                    )
                }
            }
           // The upload result feeds flatMap, which issues addIntroduce. For ["a.jpg","v.mp4"],
           // videoUrl is "v.mp4" and images is "a.jpg". Any URL ending in .mp4 is left out of
           // images, but only the first one becomes videoUrl. A null upload result leaves both
           // values null.
           requestDataWithFlowFlatMap(
                true,
                request = {
                    repo.gotoUpLoadFile(mp)
                },
                flatMap = {
                    val videoUrl = it?.firstOrNull { it.endsWith(".mp4") }
                    DebugLog.logLong("视频URL: $videoUrl")
                    // 拼接图片URL为逗号分隔的字符串
                    val imageUrlsStr = it?.filter { !it.endsWith(".mp4") }?.joinToString(",")
                    repo.addIntroduce(
                        AddIntro(
                            goodsId = if (introType==1) goodsId else ConstantObj.getQuiteIntent(),
                            shopId = shopId,
                            videoUrl = videoUrl,
                            content = introText,
                            images = imageUrlsStr,
                            2
                        )
                    )
                },
                successCallback = {
                    sendResult(AddGoodsIntroIntent.AddGoodsIntro(it))
                },
                failCallback = {
                    sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "添加失败"))
                }
            )
        }
    }

    // 删除商品介绍
    fun deleteGoodsIntro(id: Int) {
        // The server-side intro id is deleted, and the response is wrapped in DeleteGoodsIntro for
        // the view.
        requestDataWithFlow(
            showLoading = true,
            request = {
                repo.deleteIntroduce(id)
            },
            successCallback = {
                sendResult(AddGoodsIntroIntent.DeleteGoodsIntro(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
            }
        )
    }



}
