/*
 * Shows web content in one screen, either by loading the "webUrl" extra as a page address or, when
 * the "isUrl" extra is non-zero, by wrapping that same string as an HTML fragment. initViews reads
 * the extras and sets the title, and initData configures the WebView, installs its clients and
 * then loads the content. initData reads intentExtras, so it depends on initViews having run
 * first. A SlowlyProgressBar is restarted on each page start and fed progress by the chrome
 * client. Back walks the WebView history before finishing, and onDestroy detaches and destroys the
 * WebView.
 */
package com.norbenia.store.manage.baselibrary.views.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.databinding.ActivityLoadwebviewBinding
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme

class LoadWebViewActivity : BaseActivity<ActivityLoadwebviewBinding>(){

    /**
     * Created in initData and null before then, so every callback reaches it with a safe call.
     */
    var progressBar: SlowlyProgressBar?=null
    var intentExtras: Bundle?=null
    /**
     * A value of 0 loads webUrl as an address, and any other value treats it as HTML body text.
     */
    var urlMode:Int=0

    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun syncTheme(appTheme: AppTheme) {
        val myAppTheme = appTheme as MyAppTheme
    }
    override fun initListener() {
    }

    override fun initParams() {

    }

    override fun initViews() {
        // An absent extra gives 0, which selects URL mode.
        urlMode=intent.getIntExtra("isUrl",0)
        initTitleBar()
        setStatusColor("#ffffff")
        intentExtras=intent.extras
        // A missing or empty titleName gives an empty title, while titleName "Help" shows "Help".
        titleBarTitleTv.text=if (!TextUtils.isEmpty(intentExtras?.getString("titleName")?:"")) intentExtras?.getString("titleName")?:""  else ""

    }

    override fun initPresenter() {
    }

    override fun initData() {
        // Must exist before the clients below are installed, since they drive it.
        progressBar= SlowlyProgressBar(binding.progressBar)
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setSupportZoom(true)
        binding.webView.getSettings().setBuiltInZoomControls(true)
        //不显示webview缩放按钮
        binding.webView.getSettings().setDisplayZoomControls(false)
        binding.webView.getSettings().setUseWideViewPort(true)//将图片调整到适合WebView的大小
        // Pages are fetched from the network each time instead of from the cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        //适应H5的Database
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        // getDir creates the private "database" directory if it is absent, and its path becomes
        // the geolocation database location.
        val dir = this@LoadWebViewActivity.applicationContext.getDir("database", Context.MODE_PRIVATE).path
        binding.webView.getSettings().setGeolocationDatabasePath(dir)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().setGeolocationEnabled(true)
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        binding.webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        binding.webView.getSettings().setLoadWithOverviewMode(true)//缩放至屏幕的大小

        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)//设置滚动条的样式

        binding.webView.setWebChromeClient(WebChromeClient())
        // These default clients are replaced by the anonymous ones set further down, and only the
        // last client set is active.
        binding.webView.setWebViewClient(WebViewClient())

        //设置默认编码
        binding.webView.getSettings().setDefaultTextEncodingName("UTF-8")
        //设置自动加载图片
        binding.webView.getSettings().setBlockNetworkImage(false)
        //设置混合模式
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        //夜间模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // When getPhoneTheme returns true, FORCE_DARK_ON is used, otherwise FORCE_DARK_OFF.
            binding.webView.getSettings().setForceDark(if (getPhoneTheme()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF)
        }

        binding.webView.setWebViewClient(object : WebViewClient() {
            // http and https links reload in this WebView, and other schemes go to an ACTION_VIEW
            // intent limited to browsable handlers. Returning true marks the link handled, and if
            // startActivity throws, for example when no app accepts the scheme, false lets the
            // WebView try the load itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        startActivity(intent)
                    }
                    return true
                } catch (e: Exception) {
                    return false
                }

            }

            // Applies the same routing as above, taking the URL from the request object.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url: String = request.url.toString()
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        startActivity(intent)
                    }
                    return true
                } catch (e: Exception) {
                    return false
                }

            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            // Skips super and only restarts the progress animation for each new page.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar?.onProgressStart()
            }
        })
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            //查看js中能不能获取地理位置信息
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Grants location access to the origin, and the false third argument means the
                // grant is not remembered.
                callback.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            //查看加载进度
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebView reports newProgress in the range 0 to 100.
                progressBar?.onProgressChange(newProgress)
            }

            //查看图标
            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                super.onReceivedIcon(view, icon)
            }
        })
        // Both branches read the same "webUrl" extra, and a missing value loads an empty string in
        // URL mode.
        if (urlMode==0){
            binding.webView.loadUrl(intentExtras?.getString("webUrl")?:"")
        }else{
            loadContent(intent.getStringExtra("webUrl"))
        }
    }

    /**
     * Clears the cache first, then loads the markup with null base and history URLs.
     */
    fun loadHtml(html:String){
        binding. webView.clearCache(true)
        binding. webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
    /**
     * //防止内容超出屏幕
     * @param htmlString 要显示的html内容
     */
    fun loadContent(htmlString: String?) {
        // The meta tag pins the page width to the device and disables user scaling, and the styles
        // cap images and videos at full width and remove paragraph margins. A null htmlString is
        // appended as the text "null".
        loadHtml( "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                "<style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" + htmlString)
    }

    /**
     * Steps back through page history first and finishes the screen only when there is none.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The WebView is removed from its parent before destroy() is called, and then the progress
     * wrapper is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        val webViewParent = binding.webView.parent
        if (webViewParent is ViewGroup) {
            webViewParent.removeView(binding.webView)
        }
        binding.webView.destroy()
        progressBar?.destroy()
    }
}
