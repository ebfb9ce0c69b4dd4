/*
 * Shows a web page whose title comes from the titleName extra and whose address comes from webUrl,
 * with a progress bar and a JavaScript bridge exposed as androidCallback. The page posts JSON to
 * SendDataToApp, which opens a mini program page or shares the live stream, depending on the
 * params field. Links with http or https stay inside the WebView, and other schemes are handed to
 * an external app. Pausing and restarting call page functions for background and foreground, and
 * onDestroy clears cache and cookies before destroying the WebView.
 */
package com.norbenia.store.manage.baselibrary.views.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.bean.H5LiveBroadcastResponse
import com.norbenia.store.manage.baselibrary.databinding.ActivityLoadwebviewBinding
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme

class H5LiveBroadcastActivity : BaseActivity<ActivityLoadwebviewBinding>() {

    /**
     * Set in initViews and read again in initData. If it is still null there, the WebView loads an
     * empty URL.
     */
    private var intentExtras: Bundle? = null
    private var progressBar: SlowlyProgressBar? = null
    override fun initParams() {

    }

    override fun initPresenter() {

    }

    override fun initViews() {
        //初始化标题
        initTitleBar()
        setStatusColor("#ffffff")
        intentExtras = intent.extras
        titleBarTitleTv.setText(intentExtras?.getString("titleName") ?: "")


    }

    override fun initData() {
        // Wraps the layout's progress bar. onPageStarted and onProgressChanged drive it, and
        // onDestroy releases it.
        progressBar = SlowlyProgressBar(binding.progressBar)

        // 设置支持JavaScript
        binding.webView.settings.javaScriptEnabled = true
        // 支持缩放(适配)
        binding.webView.settings.setSupportZoom(true)
        // 启用内置缩放装置
        binding.webView.settings.builtInZoomControls = true
        // 设置不显示webview缩放按钮
        binding.webView.settings.setDisplayZoomControls(false)
        // 是否自适应屏幕 true.webview自适应屏幕 false.跟随网页title
        binding.webView.settings.useWideViewPort = true
        // 不使用缓存
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 不延迟点播
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // 开启数据库支持
        binding.webView.settings.databaseEnabled = true
        // 开启地理定位
        binding.webView.settings.setGeolocationEnabled(true)
        // 设置定位的数据库路径
        val appCachePath = this.applicationContext.getDir("database", 0).path
        // The geolocation database sits in the app's private "database" directory, because getDir
        // with mode 0 is private.
        binding.webView.settings.setGeolocationDatabasePath(appCachePath)
        // 开启 DOM storage
        binding.webView.settings.domStorageEnabled = true
        // 使用地理位置
        binding.webView.settings.setGeolocationEnabled(true)
        // 隐藏横向滚动条
        binding.webView.isHorizontalScrollBarEnabled = false
        // 隐藏纵向滚动条
        binding.webView.isVerticalScrollBarEnabled = false
        // 适应屏幕
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 适应屏幕
        binding.webView.settings.loadWithOverviewMode = true
        // 滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.defaultTextEncodingName = "UTF-8"// 文件编码
        binding.webView.settings.blockNetworkImage = false
        //设自定义UA
        binding.webView.settings.userAgentString = "DemoStoreAPP"
        // 允许https和http的混合浏览webview
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //深色背景适配 Android10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Force dark follows getPhoneTheme. Below Android 10 the WebView keeps its default.
            binding.webView.settings.forceDark =
                if (getPhoneTheme()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }

        binding.webView.webViewClient = object : WebViewClient() {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Loading here and returning true stops the WebView from loading the same
                        // URL a second time.
                        view.loadUrl(url)
                        return true
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    false
                }
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                        return true
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

            }


            // super is not called. Each navigation restarts the progress animation.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar?.onProgressStart()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Any origin that asks is granted location, with retain set to false, so the grant
                // is not remembered across prompts.
                callback.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.onProgressChange(newProgress)
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                super.onReceivedIcon(view, icon)
            }
        }
        binding.webView.loadUrl(intentExtras?.getString("webUrl")?:"")

        // The bridge is built from launch extras. liveType defaults to 1 when absent, which makes
        // shareLive use the web stream path.
        binding.webView.addJavascriptInterface(
            WebAppInterface(context, intent.getStringExtra("token"),
                intent.getStringExtra("hguid"),intent.getIntExtra("liveType",1),
                intent.getStringExtra("liveTitle"),intent.getStringExtra("remark")), "androidCallback")

    }

    override fun initListener() {

    }
    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun applyTheme(appTheme: AppTheme) {

    }


    /**
     * Back first walks the WebView's own history and closes the activity only when no page is left
     * to return to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //清空所有Cookie
        binding.webView.clearCache(true)
        // CookieManager is app-wide, so this clears cookies for every WebView in the process.
        // flush writes the removal to storage.
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        val parent: ViewParent? = binding.webView.parent
        // The WebView is detached from its parent before destroy, so the hierarchy no longer holds
        // it.
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        // 退出webview
        binding.webView.destroy()
        progressBar?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Asks the page to run its background handler. The result goes to onPauseJsResult, which
        // does nothing with it.
        binding.webView.evaluateJavascript("javascript:onAppEnterBackground();", ValueCallback<String> {
            onPauseJsResult(it)
        })
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after the activity was stopped, so the first launch sends no
        // foreground call.
        binding.webView.evaluateJavascript("javascript:onAppEnterForeground();", ValueCallback<String>  {
            onResumeJsResult(it)
        })

    }

    companion object {
        /**
         * Lets outside code reach an activity's progress bar, which stays null until initData has
         * run.
         */
        fun getProgressBar(activity: H5LiveBroadcastActivity): SlowlyProgressBar? {
            return activity.progressBar
        }

        fun onPauseJsResult(it: String) {

        }

        fun onResumeJsResult(it: String) {

        }
    }

    /** Instantiate the interface and set the context  */
    class WebAppInterface(
        val context: Context, val token: String?,
        val hguid: String?,
        val liveType: Int?,
        val liveTitle: String?,
        val remark: String?
    ) {
        /**
         * Page scripts call this method, which WebView runs on a background thread rather than the
         * main thread. Gson returns null for empty input. In that case, or when params matches
         * none of the five cases, nothing happens.
         */
        @JavascriptInterface
        fun SendDataToApp(params: String) {
            DebugLog.instance.logLong("=============H5返回的数据===" + params)
            val response: H5LiveBroadcastResponse? =
                GsonUtils.getGson().fromJson(params, H5LiveBroadcastResponse::class.java);
            when (response?.params) {
                "商品详情" -> {
                    // The raw string is flattened by trimIndent into a mini program path with a
                    // query string. Null response fields and a null token appear as the text
                    // "null".
                    WxShareUtils.launchMiniProgram(
                        context,
                        """
                                        pages/product/variant/variantfromh5?id=${response?.id}&shopId=${response?.shopId}&type=2&standardShopUserId=${response?.standardShopUserId}&phone=${response?.phone}&ZYShopId=${response?.zYShopId}&token=${token}&app=1&roomId=${response?.roomld}&liveUserId=${response?.liveUserld}
                                    """.trimIndent()
                    )
                }
                "店铺" -> {
                    WxShareUtils.launchMiniProgram(
                        context,
                        """
                                        pages/shop/shop?shopId=${response?.shopId}&type=2&standardShopUserId=${response?.standardShopUserId}&phone=${response?.phone}&ZYShopId=${response?.zYShopId}&token=${token}&app=1&roomId=${response?.roomld}&liveUserId=${response?.liveUserld}
                                    """.trimIndent()
                    )
                }
                "微信" -> {
                    // The chat, moments and work-chat share actions map to types 1, 2 and 3 in
                    // shareLive.
                    shareLive(1)
                }
                "朋友圈" -> {
                    shareLive(2)
                }
                "企业微信" -> {
                    shareLive(3)
                }
            }


        }

        /**
         * Builds the share link, then sends it through the chosen channel. For example, liveType 1
         * and hguid "abc" end the link with ".../web/abc", while any other liveType, including
         * null, ends it with ".../app/abc". The hguid in the query comes from ConstantObj, and the
         * path suffix uses the constructor's hguid. Type values other than 1, 2 and 3 share
         * nothing.
         */
        fun shareLive(type: Int) {
            var src =
                "https://h5.live-share.example/#/Tourist?type=web&liveType=" + liveType + "&hguid=" + ConstantObj.instance.currentHguid() + "&stream=stream.live-share.example/"
            src = src + (if (liveType == 1) "web" else "app") + "/" + hguid
            when (type) {
                1 -> {
                    // Types 1 and 2 differ only in the last argument passed to shareWebpage. Both
                    // use the live-stream icon as the thumbnail.
                    WxShareUtils.shareWebpage(
                        context,
                        src,
                        liveTitle,
                        remark,
                        WxShareUtils.loadBitmapResource(
                            context,
                            R.mipmap.icon_live_stream
                        ),
                        0
                    )
                }
                2 -> {
                    WxShareUtils.shareWebpage(
                        context,
                        src,
                        liveTitle,
                        remark,
                        WxShareUtils.loadBitmapResource(
                            context,
                            R.mipmap.icon_live_stream
                        ),
                        1
                    )
                }
                3 -> {
                    // Type 3 goes through WeShareUtils with the same link, title and remark but
                    // without the icon.
                    WeShareUtils.shareWebLink(context, src, liveTitle, remark)
                }
            }
        }
    }

}
