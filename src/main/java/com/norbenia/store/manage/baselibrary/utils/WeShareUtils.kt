/*
 * Sends text, mini program and web link messages through the WW API. Each method creates a client
 * with WWAPIFactory and shows a toast when the WW app is missing. Otherwise it fills a message
 * with this app's package name, the app_name string and fixed app and agent ids, then calls
 * sendMessage. The mini program share also rewrites the page path and waits for thumbnail bytes
 * from WxShareUtils.compressAsync before it sends.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import com.tencent.wework.api.IWWAPI
import com.tencent.wework.api.WWAPIFactory
import com.tencent.wework.api.model.WWMediaLink
import com.tencent.wework.api.model.WWMediaMiniProgram
import com.tencent.wework.api.model.WWMediaText
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils

object WeShareUtils {
    /**
     * 分享到企业微信
     */
    @SuppressLint("WrongConstant")
    fun shareTextToWork(mContext: Context, content: String) {
        val api = WWAPIFactory.createWWAPI(mContext)
        if (!api.isWWAppInstalled) {
            // No message is built or sent in this branch, and the caller gets no signal besides
            // the toast.
            ToastUtils.showUpperToast("请安装企业微信")
        } else {
            // 文本消息
            val textMsg = WWMediaText(content)
            textMsg.appPkg = mContext.packageName
            textMsg.appName = mContext.resources.getString(R.string.app_name)
            textMsg.appId = "YOUR_WEWORK_APP_ID"
            textMsg.agentId = "YOUR_WEWORK_AGENT_ID"
            api.sendMessage(textMsg)
        }
    }

    /**
     * 分享到微型程序
     */
    @SuppressLint("WrongConstant")
    fun shareWeChatMiniProgram(mContext: Context, path: String, title: String,des:String, bitmap: Bitmap) {

        val api = WWAPIFactory.createWWAPI(mContext)
        if (!api.isWWAppInstalled) {
            ToastUtils.showUpperToast("请安装企业微信")
        } else {
            // 微信小程序消息
            val miniProgramMsg = WWMediaMiniProgram()
            miniProgramMsg.appPkg = mContext.packageName
            miniProgramMsg.appName = mContext.resources.getString(R.string.app_name)
            miniProgramMsg.appId = "YOUR_WEWORK_APP_ID"
            miniProgramMsg.agentId = "YOUR_WEWORK_AGENT_ID"
            miniProgramMsg.schema = "YOUR_WEWORK_SCHEMA"
            miniProgramMsg.username = "YOUR_MINI_PROGRAM_USERNAME"
            miniProgramMsg.description = des
            var newPath: String = path
            // Inserts .html before the query when the page part lacks it: pages/home?id=3 becomes
            // pages/home.html?id=3, pages/home becomes pages/home.html, and pages/home.html?id=3
            // stays the same.
            if(path.contains("?")){
                val tag = "?"
                // Only the first ? splits the path, so any later ones stay in path2 with the
                // query.
                val index: Int = path.indexOf(tag)
                val path1: String = path.substring(0,index)
                val path2 = path.substring(index)
                if (!path1.endsWith(".html")){
                    newPath = "$path1.html$path2"
                }
            }else{
                if (!path.endsWith(".html")){
                    newPath = "$path.html"
                }
            }
            miniProgramMsg.path = newPath
            // 自定义图片
            WxShareUtils.compressAsync(bitmap, 128 * 1024L, object : WxShareUtils.CompressListener {
                override fun onCompressed(hdImageData: ByteArray) {
                    miniProgramMsg.hdImageData = hdImageData
                    miniProgramMsg.title = title
                    api.sendMessage(miniProgramMsg)
                }
            })
        }
    }

    /**
     * 分享网页链接
     */
    fun shareWebLink(mContext: Context, webUrl: String, title: String?, content: String?) {
        val api = WWAPIFactory.createWWAPI(mContext)
        if (!api.isWWAppInstalled) {
            ToastUtils.showUpperToast("请安装企业微信")
        } else {
            val webPageMsg = WWMediaLink()
            webPageMsg.webpageUrl = webUrl
            // title and description may be null; they are passed to the message as given.
            webPageMsg.title = title
            webPageMsg.description = content
            webPageMsg.appPkg = mContext.packageName
            webPageMsg.appName = mContext.resources.getString(R.string.app_name)
            webPageMsg.appId = "YOUR_WEWORK_APP_ID"
            webPageMsg.agentId = "YOUR_WEWORK_AGENT_ID"
            api.sendMessage(webPageMsg)
        }
    }
}
