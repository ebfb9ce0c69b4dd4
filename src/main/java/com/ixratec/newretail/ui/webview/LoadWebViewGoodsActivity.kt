/*
 * Shows a goods article in a WebView, either by loading the "webUrl" extra as a page or, when the
 * "isUrl" extra is non-zero, by asking LoadWebViewModel for the activity tied to "txtId" and
 * rendering locally built HTML. Fields filled from the launching Intent in initViews are read
 * later by initData, by the view model result handler and by the share actions. registerEvent, run
 * from initListener, routes the view model's load states to the StatusViewOwner and turns the
 * material response into an HTML string for the WebView. The title bar's more button opens a popup
 * whose entries share the article, share a welcome message, or open the recruiting screen.
 * onDestroy detaches and destroys the WebView and the progress bar.
 */
package com.ixratec.newretail.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databinding.ActivityLoadwebviewBinding
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.baselibrary.views.web.SlowlyProgressBar
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.RecruitShopkeepersActivity
import com.ixratec.newretail.ui.webview.vm.LoadWebIntent
import com.ixratec.newretail.ui.webview.vm.LoadWebViewModel
import kotlinx.coroutines.launch

class LoadWebViewGoodsActivity :
    BaseActivity<ActivityLoadwebviewBinding>() {

    /**
     * Wraps binding.progressBar and is created in initData; the WebView callbacks use safe calls
     * on it, so progress events arriving while it is null are dropped.
     */
    private var progressBar: SlowlyProgressBar? = null

    private var extras: Bundle? = null
    /**
     * Taken from the "isUrl" extra: 0, the default, loads "webUrl" directly as a page, and any
     * other value fetches material data by txtId and renders HTML instead.
     */
    private var urlMode = 0

    /**
     * Ids default to 0 when the extra is absent; goodsId goes into the promotion record, and all
     * four feed the share text built in shareWxFriend.
     */
    private var goodsId = 0
    private var txtId = 0
    var shopId = 0
    var standardShopId = 0

    private val viewModel by viewModels<LoadWebViewModel>()
    /**
     * Lazy, so it is created on the first more click and then reused; each showMorePopup call
     * inflates a fresh layout and replaces its content view.
     */
    private val morePop by lazy { PopupWindowCompat(mContext) }

    private var imageUrl = ""
    /**
     * When this equals "brandShop", shareWxFriend switches which shop ids and which mode flag go
     * into the share text.
     */
    private var addGoodsDetail = ""
    private var articleTitle = ""

    override fun syncTheme(appTheme: AppTheme) {
        appTheme as MyAppTheme
        applyTheme(appTheme)
    }

    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun initParams() {
    }

    override fun initViews() {
        urlMode = intent.getIntExtra("isUrl", 0)
        initTitleBar()
        extras = intent.extras
        // Falls back to a fixed default title when no "titleName" extra is present; the same title
        // is later passed to the share helper.
        articleTitle = extras?.getString("titleName") ?: "商品文章"
        imageUrl = extras?.getString("imageUrl") ?: ""
        addGoodsDetail = extras?.getString("addGoodsDetail") ?: ""
        txtId = extras?.getInt("txtId", 0) ?: 0
        shopId = extras?.getInt("shopId", 0) ?: 0
        goodsId = extras?.getInt("goodsId", 0) ?: 0
        standardShopId = extras?.getInt("standardShopId", 0) ?: 0

        titleBarTitleTv.text = if (!TextUtils.isEmpty(articleTitle)) articleTitle else ""

        // The more icon is only set in material mode when a "webUrl" extra exists, but the click
        // listener below is attached in every case.
        if (urlMode == 1 && intent.getStringExtra("webUrl") != null) {
            setMoreIcon(R.mipmap.icon_more)
        }

        titleBarMoreTv.setOnClickListener(::onMoreClick)

        // The state collector in registerEvent calls show methods on this owner for every load
        // state it receives.
        statusViewOwner = StatusViewOwner(this)

    }

    override fun initListener() {
        registerEvent()
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        setStatusColor("#ffffff")
        progressBar = SlowlyProgressBar(binding.progressBar)

        // Turns on JavaScript, zoom without the on-screen buttons, wide viewport and DOM storage,
        // and uses LOAD_NO_CACHE so each load goes to the network instead of the cache.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mediaPlaybackRequiresUserGesture = false
            setDatabaseEnabled(true)
            setGeolocationEnabled(true)
            // Context.getDir creates the private "database" directory if it does not exist yet and
            // returns it, so the geolocation database path always points at an existing folder.
            val dir = applicationContext.getDir("database", Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(dir)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            binding.webView.isHorizontalScrollBarEnabled = false
            binding.webView.isVerticalScrollBarEnabled = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
        }

        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.apply {
            // 设置编码
            defaultTextEncodingName = "UTF-8"
            blockNetworkImage = false
            /**
             * 加载的页面的模式
             * 0 (MIXED_CONTENT_ALWAYS_ALLOW): 允许从任何来源加载内容，即使起源是不安全的;
             * 1 (MIXED_CONTENT_NEVER_ALLOW): 不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源;
             * 2 (MIXED_CONTENT_COMPATIBILITY_MODE): 当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
             */
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Force dark is only available on API 29 and above; getPhoneTheme() returning true
            // selects FORCE_DARK_ON, otherwise FORCE_DARK_OFF.
            binding.webView.settings.forceDark = if (getPhoneTheme()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // http and https links are reloaded inside this WebView. Any other scheme, such as
            // tel:, becomes an ACTION_VIEW intent with the BROWSABLE category and with component
            // and selector cleared, so only apps that declare browsable handling of it can match.
            // Every path returns true, including when startActivity throws because no app handles
            // the link, so the WebView never tries to load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    }
                    return true
                } catch (ignored: Exception) {
                }
                return true
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    }
                    return true
                } catch (ignored: Exception) {
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Restarts the progress animation for each navigation; onProgressChanged below
                // then feeds it values from 0 to 100.
                progressBar?.onProgressStart()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {

                // Grants geolocation to the requesting origin for this request only; the false
                // retain flag means the WebView will ask again next time.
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
        if (urlMode == 0) {
            // An absent "webUrl" extra loads an empty string.
            binding.webView.loadUrl(extras?.getString("webUrl") ?: "")
        } else {
            // The result comes back through observeOnActivity in registerEvent and is rendered
            // there, not here.
            viewModel.getActivityByMaterialId(txtId)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and it
            // starts collecting again after the activity returns from the background.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(it.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.msg)
                    }

                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                }
            }
        }

        viewModel.observeOnActivity(this) { intentAction ->
            when (intentAction) {
                is LoadWebIntent.ActivityByMaterialIdAction -> {

                    val response = intentAction.response
                    // In material mode the "webUrl" extra is treated as HTML body content. When it
                    // is missing, a centred placeholder paragraph is used instead.
                    var webUrl = intent.getStringExtra("webUrl")
                        ?: "</br>\n<p style=\"text-align:center;line-height:24px\">\n    <span>暂无文章</span>\n</p>"

                    // activityType 1 selects the gift heading and the giftName text; any other
                    // value uses the amount text. For example, targetNum 5 and giftNum 10 fill the
                    // two bold counts. A null response leaves only the leading "</br>".
                    val sb = StringBuffer().apply {

                        append("</br>")
                        if (response != null) {

                            append(
                                """
                           </br>
                           <p><b>${if (response.activityType == 1) "分享有礼" else "分享得红包"}</b></p>
                           <p>小程序中分享此页面并被<b>${response.targetNum}</b>人查看，前<b>${response.giftNum}</b>名达成用户每人可获得${if (response.activityType == 1) "<b>${response.giftName}</b>礼品一份。" else "<b>${response.amount}</b>元红包。"}</p>
                           <p>活动时间：<b>${response.startDate}</b>至<b>${response.endDate}</b></p>
                           </br>
                           </br>
                        """.trimIndent()
                            )
                        }

                    }
                    // The activity block is placed before the article body, so it renders at the
                    // top of the page.
                    webUrl = sb.toString() + webUrl
                    wrapHtmlContent(webUrl)
                }
            }
        }
    }


    private fun wrapHtmlContent(content: String?) {
        if (content != null) {
            // Sets a device-width viewport with user scaling turned off, limits images and videos
            // to the screen width with automatic height, and removes paragraph margins. A null
            // content argument loads nothing.
            val prefix = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                    "p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    "<style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                    "p{margin-top:0 !important;margin-bottom:0 !important;}</style>"
            loadHtmlContent("$prefix$content")
        }
    }

    /**
     * 刷新富文本框
     */
    private fun loadHtmlContent(html: String) {
        binding.webView.clearCache(true)
        // With a null base URL and a null history URL, relative links in the HTML have no site to
        // resolve against. clearCache(true) also clears the disk cache before the load.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    // 底部默认返回键监听事件
    override fun onBackPressed() {
        // 返回上一层web页面
        if (binding.webView.canGoBack()) {
            // Back first steps through the WebView history; the activity finishes only when there
            // is no earlier page, for example right after the first load or after loading local
            // HTML.
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyWebView()
    }

    private fun destroyWebView() {
        // The WebView is removed from its parent before destroy() is called; the progress bar is
        // then released as well.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        progressBar?.destroy()
    }

    private fun onMoreClick(v: View) {
        showMorePopup()
    }

    @SuppressLint("SetTextI18n")
    private fun showMorePopup() {
        val actionBinding = PopMoreActionBinding.inflate(LayoutInflater.from(mContext))

        // Integer division is done before the multiplication, for example 1080 / 10 * 4 = 432 px,
        // and 1085 also gives 432 because the remainder is dropped.
        morePop.width = DensityUtil.getScreenWidth() / 10 * 4
        morePop.height = ViewGroup.LayoutParams.WRAP_CONTENT

        morePop.contentView = actionBinding.root
        morePop.isOutsideTouchable = true
        morePop.isFocusable = true
        // A non-null background drawable, together with isOutsideTouchable, lets a touch outside
        // the popup dismiss it.
        morePop.setBackgroundDrawable(BitmapDrawable(mContext.resources, null as Bitmap?))
        morePop.showAsDropDown(titleBarMoreTv, 0, 0)

        // Store-editing and delete rows are hidden here, which leaves the article share, the
        // welcome message entry and, when enabled, the recruit entry.
        actionBinding.lineAddGoods.hideView()
        actionBinding.lineEditStore.hideView()

        actionBinding.viewAddGoods.hideView()
        actionBinding.viewEditStore.hideView()
        actionBinding.lineDeleteStore.hideView()
        actionBinding.viewDeleteStore.hideView()

        actionBinding.lineShareStore.showView()
        actionBinding.tvShareAction.text = "分享文章"
        actionBinding.viewShareStore.showView()
        // 显示欢迎语
        actionBinding.lineShareWelcomeMessage.showView()
        // The recruit row and its divider both follow recruitShopkeepersEnabled(), so they show or
        // hide together.
        if (ConstantObj.recruitShopkeepersEnabled()) actionBinding.viewShareRecruitShopkeepers.showView() else actionBinding.viewShareRecruitShopkeepers.hideView()
        if (ConstantObj.recruitShopkeepersEnabled()) actionBinding.lineShareRecruitShopkeepers.showView() else actionBinding.lineShareRecruitShopkeepers.hideView()

        actionBinding.lineShareStore.setOnClickListener(::onSharePromotionClick)
        // The welcome message row shares ConstantObj.welcomeMessage() text, not the article.
        actionBinding.lineShareWelcomeMessage.setOnClickListener(::onShareArticleClick)
        actionBinding.lineShareRecruitShopkeepers.setOnClickListener(::onRecruitClick)
    }

    private fun onSharePromotionClick(view: View) {
        morePop.dismiss()
        // The promotion record is sent as soon as the row is tapped, whether or not a platform is
        // chosen afterwards.
        viewModel.addPromotionRecord(AddPromotionRecord(2, 2, ConstantObj.userId(), goodsId))
        ShareDialog.Builder(this)
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    // Platform.WECHAT passes type 1 and Platform.WW passes type 2; any other
                    // platform does nothing.
                    if (platform is Platform.WECHAT) {
                        shareWxFriend(1)
                    } else if (platform == Platform.WW) {
                        shareWxFriend(2)
                    }
                }
            })
            .show()
    }

    private fun shareWxFriend(type: Int) {
        val url = imageUrl
        // Fills the shareArticleVideo format string with eight values. For "brandShop" it passes
        // shopId, 1 and standardShopId; otherwise it passes ConstantObj.shopId().toInt(), 2 and
        // shopId. With shopId 7 and standardShopId 3, a brandShop share gets 7, 1, 3 and any other
        // gets the stored shop id, 2, 7.
        val text = String.format(
            resources.getString(R.string.shareArticleVideo),
            txtId,
            goodsId,
            if (addGoodsDetail == "brandShop") shopId else ConstantObj.shopId().toInt(),
            if (addGoodsDetail == "brandShop") 1 else 2,
            ConstantObj.userId(),
            if (addGoodsDetail == "brandShop") standardShopId else shopId,
            ConstantObj.wxNumber(),
            ConstantObj.storeCode()
        )

        getBitmapByUrlShareWeChatMini(
            type, url, text, articleTitle, "",
            R.mipmap.product_default
        ) {
            // The helper's Boolean callback controls the loading dialog: true shows it and false
            // dismisses it.
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }


    private fun onShareArticleClick(view: View) {
        morePop.dismiss()
        ShareDialog.Builder(this)
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    if (platform is Platform.WECHAT) {
                        // Platform.WECHAT gets the welcome text through WxShareUtils with 0 as its
                        // second argument, and Platform.WW gets it through WeShareUtils.
                        WxShareUtils.shareText(
                            mContext,
                            0,
                            ConstantObj.welcomeMessage()
                        )
                    } else if (platform == Platform.WW) {
                        WeShareUtils.shareTextToWork(
                            mContext,
                            ConstantObj.welcomeMessage()
                        )
                    }
                }
            })
            .show()
    }

    private fun onRecruitClick(view: View) {
        morePop.dismiss()
        // Opens the recruit screen without extras; this activity stays on the back stack behind
        // it.
        val targetIntent = Intent(mContext, RecruitShopkeepersActivity::class.java)
        startActivity(targetIntent)
    }

    override fun initPresenter() {
    }

}
