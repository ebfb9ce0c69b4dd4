/*
 * Builds WeChat Open SDK requests to share webpages, text, images and mini programs, or to launch
 * a mini program, and sends them through an IWXAPI created from the app id string resource. Each
 * public share or launch method first checks that WeChat is installed; if it is not, the method
 * shows a toast and returns without sending anything. Bitmaps become thumbnails in one of two
 * ways. Webpage and image shares scale the bitmap to 100x100 and compress it on the calling
 * thread. Mini program shares use compressAsync, which compresses on a worker thread and returns
 * the bytes on the main thread through mainHandler and CompressListener before the request is
 * sent.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File

object WxShareUtils {
    /**
     * Receives the compressed JPEG bytes; compressAsync always delivers them through
     * dispatchResult, so onCompressed runs on the main thread.
     */
    interface CompressListener {
        fun onCompressed(bytes: ByteArray)
    }

    /**
     * Bound to the main looper so callbacks posted from compressAsync's worker thread run on the
     * UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    //将bitmap压缩为JPEG字节数组
    fun compressToJpegBytes(bm: Bitmap, quality: Int): ByteArray? {
        // The bitmap is encoded once at the given quality (0 to 100) into an in-memory stream;
        // unlike compressAsync, no size limit is applied.
        val stream = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream.toByteArray()
    }

    //从资源文件中创建bitmap
    fun loadBitmapResource(mContext: Context, res: Int): Bitmap {
        return BitmapFactory.decodeResource(mContext.resources, res, null)
    }

    //从文件中创建bitmap
    fun loadBitmapFromFile(file: File): Bitmap {
        return BitmapFactory.decodeFile(file.path)
    }

    //分享网页
    fun shareWebpage(
        mContext: Context, webUrl: String, title: String?,
        content: String?, bitmap: Bitmap?, type: Int
    ) {
        // A new API object is created on each call from the app id resource; nothing is cached
        // between calls.
        val api = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!api.isWXAppInstalled) {
            ToastUtils.showLowerToast("您还没有安装微信")
            return
        }
        //创建一个webPage对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        //创建WXmediaMessage对象并用webpage来初始化
        val webMessage = WXMediaMessage(webpage)
        webMessage.title = title
        webMessage.description = content
        //调整图像大小，不然会调用失败
        if (bitmap != null) {

            // The thumbnail is always scaled to 100x100, so non-square images are stretched; the
            // caller's bitmap is then recycled and must not be drawn or reused after this call.
            val thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
            bitmap.recycle()
            val bytes = compressToJpegBytes(thumb, 100)
            webMessage.thumbData = bytes
        }
        //创建SendMessageToWx.Req
        val req = SendMessageToWX.Req()
        //transaction 描述一次分享请求
        req.transaction = "webpage"
        req.message = webMessage
        // Scene mapping shared with shareText and shareImage: 0 sends to a chat, 1 to the
        // timeline, and any other value, such as 2 or -1, to favorites; the initial value is
        // always overwritten by the when.
        var scene = SendMessageToWX.Req.WXSceneSession
        when (type) {
            0 -> scene = SendMessageToWX.Req.WXSceneSession
            1 -> scene = SendMessageToWX.Req.WXSceneTimeline
            else -> scene = SendMessageToWX.Req.WXSceneFavorite
        }
        req.scene = scene

        //发送到中间页
        api.sendReq(req)
    }

    //分享小程序
    fun shareWeChatMiniProgram(mContext: Context, path: String, title: String, des: String, bitmap: Bitmap) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(
            BasicLibApplication.requireInstance(),
            BasicLibApplication.requireInstance().resources.getString(R.string.wxChatAPPID)
        )
        if (!api.isWXAppInstalled) {
            ToastUtils.showLowerToast("您还没有安装微信")
            return
        }
        DebugLog.logLong("小程序页面路径为：$path")
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
        // 2：体验版，0：正式版
        miniProgramObj.miniprogramType =
            if (ConstantObj.isTestEnvironment()) 2 else 0
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        miniProgramObj.path = path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = des

        // The thumbnail is limited to 128 * 1024 = 131072 bytes; the request is built and sent
        // only inside the callback, so this method returns before anything is sent and the send
        // happens later on the main thread.
        compressAsync(bitmap, 128L * 1024L, object : CompressListener {
            override fun onCompressed(byte: ByteArray) {
                msg.thumbData = byte
                // Created inside the callback so it uses the already filled msg and the api
                // captured above; the transaction is "miniProgram" followed by the current time in
                // milliseconds.
                val req = SendMessageToWX.Req()
                //transaction 唯一标识一个请求
                req.transaction = createTransactionId("miniProgram")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                api.sendReq(req)
            }
        })
    }

    //启动小程序
    fun launchMiniProgram(mContext: Context, path: String = "") {
        val api = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!api.isWXAppInstalled) {
            ToastUtils.showLowerToast("您还没有安装微信")
            return
        }
        // The request goes through a second API instance built from the same app id resource, not
        // through the one used for the install check.
        val appId2 = mContext.resources.getString(R.string.wxChatAPPID)
        val api2 = WXAPIFactory.createWXAPI(mContext, appId2)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Type 2 in the test environment and 0 otherwise, the same choice shareWeChatMiniProgram
        // makes.
        req.miniprogramType = if (ConstantObj.isTestEnvironment()) 2 else 0 // 2：体验版，0：正式版
        api2.sendReq(req)
    }

    //分享文本
    fun shareText(mContext: Context, type: Int, content: String) {
        val api = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!api.isWXAppInstalled) {
            ToastUtils.showLowerToast("您还没有安装微信")
            return
        }
        //初始化一个WXTextObject对象，填写分享的文本内容
        val textObj = WXTextObject()
        textObj.text = content
        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The same text is also placed in the message description, alongside the text object.
        msg.description = content
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        req.transaction = createTransactionId("text") //transaction字段用于唯一标识一个请求
        //WXSceneSession  分享到回话，WXSceneTimeline分享到朋友圈 WXSceneFavorite 分享到收藏
        var scene = SendMessageToWX.Req.WXSceneSession
        when (type) {
            0 -> scene = SendMessageToWX.Req.WXSceneSession
            1 -> scene = SendMessageToWX.Req.WXSceneTimeline
            else -> scene = SendMessageToWX.Req.WXSceneFavorite
        }
        req.scene = scene
        //发送到中间页
        api.sendReq(req)
    }

    //分享图片
    fun shareImage(mContext: Context, bitmap: Bitmap?, type: Int) {
        val api = WXAPIFactory.createWXAPI(mContext, mContext.resources.getString(R.string.wxChatAPPID))
        if (!api.isWXAppInstalled) {
            ToastUtils.showLowerToast("您还没有安装微信")
            return
        }
        // A null bitmap ends the call silently; because the install check runs first, the toast
        // can still appear for a null image.
        if (bitmap == null) return
        //创建一个图片
        val imgObj = WXImageObject(bitmap)
        //初始化WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        //设置缩略图
        val thumb = Bitmap.createScaledBitmap(bitmap!!, 100, 100, true)
        // The source bitmap is recycled right after the thumbnail is made, so the caller must not
        // use it afterwards.
        bitmap.recycle()
        val bytes = compressToJpegBytes(thumb, 100)
        msg.thumbData = bytes
        //构造SendMessageToWx.Req
        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("img") //transaction是一个唯一标识一个请求。
        req.message = msg
        var scene = SendMessageToWX.Req.WXSceneSession
        when (type) {
            0 -> scene = SendMessageToWX.Req.WXSceneSession
            1 -> scene = SendMessageToWX.Req.WXSceneTimeline
            else -> scene = SendMessageToWX.Req.WXSceneFavorite
        }

        req.scene = scene
        api.sendReq(req)
    }

    // 在主线程触发回调
    private fun dispatchResult(byte: ByteArray, listener: CompressListener) {
        // Posting instead of calling directly moves onCompressed from the worker thread onto the
        // main looper.
        mainHandler.post { listener.onCompressed(byte) }
    }

    /**
     * Appends the current time in milliseconds to the type, e.g. "img" followed by the millisecond
     * count; a null type gives the bare count. Two calls with the same prefix in the same
     * millisecond get the same id.
     */
    private fun createTransactionId(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString()
        else type + System.currentTimeMillis()
    }

    /**
     * 异步压缩，结果在主线程回调。方便在较大图片上不阻塞主线程。
     *
     * @param listener 回调，参数为压缩后的 byte 数组；在主线程中回调
     */
    fun compressAsync(bitmap: Bitmap, maxSizeBytes: Long, listener: CompressListener) {
        // A new thread is started for every call and reads the bitmap there, so the bitmap must
        // not be recycled until the callback fires.
        Thread {
            val baos = ByteArrayOutputStream()
            var quality = 100

            // 迭代降低质量，直到字节小于 maxSizeBytes 或质量降到最小 5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // Each pass lowers quality by 5 and re-encodes. Starting from 100 the sequence is 95,
            // 90, ... 5, so there are at most 19 re-encodes. At 5 the loop stops even if the
            // result is still over maxSizeBytes, and the callback receives those bytes as they
            // are.
            while (baos.toByteArray().size > maxSizeBytes) {
                // The stream must be reset first, or the next encode would append to the old bytes
                // and the size check would never drop.
                baos.reset()
                quality -= 5
                if (quality < 5) quality = 5
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

                // 如果已经到达最小质量并且仍然超出限制，退出循环以避免死循环
                if (quality == 5) break
            }

            val resultBytes = baos.toByteArray()
            // 回调在主线程执行
            dispatchResult(resultBytes, listener)
        }.start()
    }
}
