/*
 * Shows a third-party goods detail screen. initObservers asks the view model to load the detail
 * for dataokeId. The response comes back through observeOnFragment into bindGoodsDetails, which
 * fills the banner, the texts and a WebView built from the detail pictures. The buy button asks
 * the view model for a privilege link, and jumpToTaoBao opens that link through the Alibc trade
 * SDK once the view model reports the SDK is ready. Scrolling fades the toolbar in, and
 * toolbarAlpha keeps the last fade level so initView and onResume can restore it. The more button
 * opens a popup whose rows share the goods, share a welcome text or navigate to the recruit
 * screen.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.buildRelativeSizeSpan
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.banner.view.IndicatorView
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsDetails
import com.norbenia.store.manage.networklibrary.bean.DataokePrivilegeLinkResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsDetailsPic
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CommodityDetailBannerAdapter
import com.ixratec.newretail.databinding.FragmentTripartiteGoodsDetailBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.vm.TripartiteGoodsDetailIntent
import com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.vm.TripartiteGoodsDetailViewModel
import com.ixratec.newretail.viewext.applyThemeToTripartiteGoodsDetail
import com.ixratec.newretail.viewext.applyTripartiteGoodsDetailLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.abs

class TripartiteGoodsDetailFragment : BaseFragment<FragmentTripartiteGoodsDetailBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and keeps
     * serving the same load and data events.
     */
    private val viewModel: TripartiteGoodsDetailViewModel by viewModels()
    /**
     * Read from the arguments and used twice: as the key for getGoodsDetail and as the first value
     * formatted into the share link.
     */
    var dataokeId: Long = 0
    var dataokeIdInt: Int? = 0
    var goodsDetails: DaTaoKeGoodsDetails? = null
    var bannerAdapter: CommodityDetailBannerAdapter? = null
    /**
     * Last toolbar fade level, from 0 to 1. It is written only by the scroll listener and
     * reapplied by initView and onResume, so a recreated view or a resumed screen keeps the same
     * fade.
     */
    private var toolbarAlpha = 0f
    /**
     * Empty when the argument is absent; it is only used when building the share link.
     */
    var goodsSign: String = ""
    /**
     * Created on first use and reused by every showMorePopup call, which replaces its content view
     * and size each time.
     */
    private val morePopup by lazy {
        PopupWindowCompat(appContext)
    }



    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // A null bundle or a missing key leaves the id at 0.
        dataokeId = arguments?.getLong("dataokeId", 0L) ?: 0L
        dataokeIdInt = arguments?.getInt("dataokeId", 0) ?: 0
        goodsSign = arguments?.getString("goodsSign") ?: ""
    }

    override fun initData() {
        statusViewOwner = (StatusViewOwner(requireActivity()))
        // All indicator dots use radius 3 and spacing 3, with white for the selected dot. Auto
        // play is off, so pages change only by swiping.
        binding.bannerImageView.setIndicator(
            IndicatorView(appContext)
                .setIndicatorRatio(1f)
                .setIndicatorRadius(3f)
                .setIndicatorSelectedRadius(3f)
                .setIndicatorSpacing(3f)
                .setIndicatorStyle(0)
                .setIndicatorColor(-7829368)
                .setIndicatorSelectorColor(Color.WHITE)
        )
            .setAutoPlay(false)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Leaving the first page releases the adapter's player; when a video exists,
                // bindGoodsDetails always puts it first.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != 0) {
                        bannerAdapter?.releasePlayer()
                    }
                }
            })
        // Reuses the adapter already held in the field instead of creating a second one when
        // initData runs again for a new view.
        binding.bannerImageView.setAdapter(bannerAdapter ?: CommodityDetailBannerAdapter(appContext).also {
            bannerAdapter = it
        })
        // The banner receives the view lifecycle's events, so it follows the view and not the
        // longer fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerImageView)
        binding.scrollView.setIstouch(false)
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        // Maps the scroll offset to a fade from 0 to 1 over a range of screen height minus status
        // bar and toolbar, plus 100, minus 30dp. For example, screen 2000, status bar 60, toolbar
        // 150 and 30dp = 90 give a range of 1800. scrollY 900 then gives alpha 0.5, which is 127
        // of 255.
        binding.scrollView.setOnScrollListener { scrollY ->
            val screenHeight = DensityUtil.getScreenHeight()
            val statusBarHeight = DensityUtil.getStatusBarHeight(appContext)
            val toolbarHeight = binding.toolbar.root.height
            val dis = 100
            val mVisibleHeight = screenHeight - statusBarHeight - toolbarHeight + dis
            val dp30 = DensityUtil.dp2px(appContext, 30f)
            val mVisibleHeightIntConst = mVisibleHeight - dp30
            var y = scrollY
            // Clamping caps the rate at 1, so setAlpha never gets more than 255 and the title
            // alpha never exceeds 1.
            if (Math.abs(y) > mVisibleHeightIntConst) {
                y = mVisibleHeightIntConst
            }
            val rate = abs(y.toFloat() / mVisibleHeightIntConst.toFloat())
            val value = abs(rate)
            // mutate() gives this background its own drawable state, so the alpha change does not
            // spread to other views sharing the same drawable.
            binding.toolbar.root.background.mutate()
                .setAlpha((255 * value).toInt())
            binding.toolbar.titleBarTitleTv.setAlpha(value)
            toolbarAlpha = value
        }
    }

    private fun observeEvents() {
        // Collects only while the view is at least STARTED; flowWithLifecycle stops collection
        // below that state and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            // 状态事件
            viewModel.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    statusViewOwner.run {
                        when (it) {
                            is LoadUiState.Error -> showError(it.msg)
                            is LoadUiState.ShowMainView -> showContent()
                            is LoadUiState.Loading -> showLoading(it.msg)
                            is LoadUiState.ShowToast -> showToast(it.msg)
                            is LoadUiState.ShowEmpty -> showEmpty()

                        }
                    }
                }
        }
        // 数据事件
        viewModel.observeOnFragment(this) {
            // A goods detail response fills the screen, and a privilege link response starts the
            // purchase jump.
            when(it){
                is TripartiteGoodsDetailIntent.GetGoodsDetail -> {
                    bindGoodsDetails(it.response)
                }
                is TripartiteGoodsDetailIntent.GetDaTaokePrivilegeLink -> {
                    jumpToTaoBao(it.response)
                }
            }
        }

    }

    /**
     * type is passed straight to getBitmapByUrlShareWeChatMini; the share menu passes 1 for WECHAT
     * and 2 for WW.
     */
    private fun shareGoods(type: Int) {
        val pic = goodsDetails?.mainPic
        // The link is formatted from the string resource with the id, goods id, sign and company
        // id, in that order.
        val webpage = String.format(
            resources.getString(R.string.shareDKTGoods),
            dataokeId,
            goodsDetails?.goodsId,
            goodsSign,
            ConstantObj.companyId()
        )
        val title = goodsDetails?.title ?: ""
        val desc = goodsDetails?.desc ?: ""
        getBitmapByUrlShareWeChatMini(
            type,
            pic, webpage, title, desc,
            R.mipmap.product_default
        ) {
            // true shows the loading dialog and false dismisses it, so the dialog covers the
            // picture fetch.
            if (it) showLoadingDialog() else dismissLoadingDialog()

        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if a theme other than MyAppTheme arrives; the theme is applied only
        // while a context exists.
        appTheme as MyAppTheme
        context?.let {
            binding.applyThemeToTripartiteGoodsDetail(
                it,
                appTheme
            )
        }
    }

    override fun initListeners() {
        binding.applyTripartiteGoodsDetailLayout()
    }

    override fun initView() {
        // toolbarAlpha starts at 0, so on a first view the toolbar background and title begin
        // invisible until the user scrolls.
        binding.toolbar.root.background.mutate()
            .setAlpha((toolbarAlpha * 255).toInt())
        binding.toolbar.titleBarTitleTv.setAlpha(toolbarAlpha)
        binding.toolbar.titleBarTitleTv.text = "商品详情"
        binding.toolbar.titleBarBackTv.setOnClickListener(this::onBackClick)
        setTitleBarMoreLeftIcon(R.mipmap.icon_more, binding.toolbar.titleBarMoreTv)
        binding.toolbar.titleBarMoreTv.setOnClickListener(this::onMoreClick)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the WebView from its parent and then destroys it, after super.onDestroyView has
        // run.
        binding.webview.run {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved fade after 500 ms. The job runs in the fragment's lifecycleScope, so
        // it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(500)
            binding.toolbar.root.background.mutate()
                .setAlpha((toolbarAlpha * 255).toInt())
            binding.toolbar.titleBarTitleTv.setAlpha(toolbarAlpha)
        }
    }

    private fun bindGoodsDetails(response: DaTaoKeGoodsDetails?) {
        // A null response leaves every view unchanged.
        response?.let {
            goodsDetails = it
            val bannerList = mutableListOf<String>()
            // An empty video string counts as no video.
            val videoUrl = it.video?.run { ifEmpty { null } }
            // The first banner entry joins the main picture and the video URL with a comma,
            // cutting the URL just after its first .mp4. For example, v.mp4?x=1 becomes v.mp4, and
            // a URL without .mp4 stays whole.
            videoUrl?.let { url ->
                val videoIndexUrlList =
                    listOf(it.mainPic, url.indexOf(".mp4").let { i -> if (i < 0) url else url.substring(0, i + 4) })
                bannerList.add(videoIndexUrlList.joinToString(","))
            }
            // imgs is split on commas, and each piece becomes its own page after the video entry.
            it.imgs?.let {
                bannerList.addAll(it.split(","))
            }
            bannerAdapter?.setData(bannerList)
            binding.tvPriceTip.showView()
            binding.btnToBuy.showView()
            binding.tvCouponName.showView()
            binding.tvGoodsName.text = it.title
            binding.tvDes.text = it.desc
            // A null actual price shows 0.
            binding.tvPrice.text = it.actualPrice?.toString() ?: "0"
            // Only the label and the ¥ sign are shrunk to 0.55 size. indexOf finds the sign at 4
            // here, so the span ends at 5 and the amount keeps full size.
            val couponPrice = "优惠券 ¥" + it.couponPrice.toString()
            binding.tvCouponName.text =
                couponPrice.buildRelativeSizeSpan(
                    proportion = 0.55f,
                    start = 0,
                    end = couponPrice.indexOf("¥") + 1
                )
            // Empty or null detailPics skips the whole WebView part, so the WebView is neither
            // shown nor loaded.
            val detailPics = it.detailPics?.run { ifEmpty { null } }
            detailPics?.let {
                // Parses first with upper camel case field names and retries with the shared Gson
                // from GsonUtils on a syntax error. A syntax error in the retry is not caught
                // here.
                val imgList = try {
                    val gson = GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                    gson.fromJson(it, GoodsDetailsPic::class.java)
                } catch (e: JsonSyntaxException) {
                    GsonUtils.getGson().fromJson(it, GoodsDetailsPic::class.java)
                }
                val s = StringBuffer()

                // Each picture becomes one HTML-escaped img tag. A value starting with http is
                // kept as it is, and any other value, such as //host/p.jpg, gets an https: prefix.
                imgList.forEach {
                    s.append(
                        """
                       <img src="${
                            TextUtils.htmlEncode(
                                if (it.img?.startsWith("http") == true) {
                                    it.img.toString()
                                } else {
                                    "https:${it.img}"
                                }
                            )
                        }"/>
                   """.trimIndent()
                    )
                }
                // The WebView is configured right before the HTML is loaded into it.
                binding.webview.showView()
                binding.webview.configureWebView()
                loadDescription(s.toString())
                binding.view1.showView()

            }
        }


    }

    private fun loadDescription(
        richText: String
    ) {
        // Prepends a viewport and CSS so images and videos shrink to the WebView width, keep their
        // aspect ratio and lose paragraph margins.
        val richTextStyle =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>"
        loadHtml("$richTextStyle$richText")
    }

    private fun loadHtml(html: String) {
        // Clears the cache and loads the string with null base and history URLs; a null base URL
        // makes the page load as about:blank, so relative paths have no base.
        binding.webview.clearCache(true)
        val baseUrl: String? = null
        val mimeType = "text/html"
        val encoding = "UTF-8"
        val historyUrl: String? = null
        binding.webview.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, historyUrl)
    }

    override fun initExtras() {
        // Registers the buy button and starts observing; load and data events are handled only
        // after this has run.
        binding.btnToBuy.setOnClickListener(this::onBuyClick)
        observeEvents()
    }

    private fun onBuyClick(view: View) {
        // When the package is not installed, a toast is shown and no link request is sent.
        val taoBaoApp = DensityUtil.isAppInstalled(appContext, "com.taobao.taobao")
        if (!taoBaoApp) {
            showToast("请先安装淘宝App")
            return
        }
        // With no details loaded yet, an empty goods id is sent.
        val goodsId = goodsDetails?.goodsId ?: ""
        viewModel.getDaTaokePrivilegeLink(goodsId)
    }


    override fun initObservers() {
        // The result arrives later through observeEvents, not as a return value.
        viewModel.getGoodsDetail(dataokeId)
    }

    private fun jumpToTaoBao(response: DataokePrivilegeLinkResponse?) {
        // Waits for initAlibcTradeSDK to report readiness; false shows a toast and opens nothing.
        response?.let { linkResponse ->
            viewModel.initAlibcTradeSDK {
                if (!it) {
                    showToast("跳转失败")
                    return@initAlibcTradeSDK
                }
                // Auto open type with the native-fail mode set to jump to H5 when the native
                // client cannot open the link.
                val showParams = AlibcShowParams()
                showParams.openType = OpenType.Auto
                showParams.clientType = "taobao"
                showParams.backUrl = "elife://"
                showParams.nativeOpenFailedMode =
                    AlibcFailModeType.AlibcNativeFailModeJumpH5

                val taokeParams =
                    AlibcTaokeParams("", "", "")
                val exParams: MutableMap<String, String> =
                    HashMap()
                // Opens couponClickUrl, or itemUrl when the coupon link is empty, with empty taoke
                // parameters and no extra parameters. Success is ignored.
                AlibcTrade.openByUrl(
                    requireActivity(),
                    "",
                    linkResponse.couponClickUrl.ifEmpty { linkResponse.itemUrl },
                    null,
                    WebViewClient(),
                    WebChromeClient(),
                    showParams,
                    taokeParams,
                    exParams,
                    object : AlibcTradeCallback {
                        override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {}
                        // Only failure code -1 shows its message; every other failure is silent.
                        override fun onFailure(code: Int, msg: String?) {
                            if (code == -1) {
                                showToast(msg)
                            }

                        }
                    }
                )
            }
        }
    }

    private fun onBackClick(view: View) {
        findNavControllerByFragment().navigateUp()
    }

    private fun onMoreClick(view: View) {
        showMorePopup()
    }

    private fun showMorePopup() {
        val popupBinding = PopMoreActionBinding.inflate(LayoutInflater.from(appContext))

        // Width is four tenths of the screen height with integer division first, so 2000 / 10 * 4
        // gives 800 px.
        morePopup.width = (DensityUtil.getScreenHeight() / 10 * 4)
        morePopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        morePopup.contentView = popupBinding.root
        morePopup.isOutsideTouchable = true
        morePopup.isFocusable = true
        // A drawable with a null bitmap gives the popup an empty background, used together with
        // outside touch and focus.
        morePopup.setBackgroundDrawable(
            BitmapDrawable(
                appContext.resources,
                null as Bitmap?
            )
        )
        // Shown under the more button; the rows below change visibility after the popup is already
        // showing.
        morePopup.showAsDropDown(
            binding.toolbar.titleBarMoreTv,
            0,
            0
        )

        // Hides the add, edit and delete rows and keeps only the sharing rows. The recruit row and
        // its view follow isRecruitEnabled.
        popupBinding.lineAddGoods.hideView()
        popupBinding.viewAddGoods.hideView()
        popupBinding.lineEditStore.hideView()
        popupBinding.viewEditStore.hideView()
        popupBinding.lineDeleteStore.hideView()
        popupBinding.viewDeleteStore.hideView()
        popupBinding.lineShareStore.showView()
        popupBinding.viewShareStore.showView()
        popupBinding.lineShareWelcomeMessage.showView()
        if (ConstantObj.isRecruitEnabled()) {
            popupBinding.viewShareRecruitShopkeepers.showView()
        } else {
            popupBinding.viewShareRecruitShopkeepers.hideView()
        }
        if (ConstantObj.isRecruitEnabled())
            popupBinding.lineShareRecruitShopkeepers.showView()
        else
            popupBinding.lineShareRecruitShopkeepers.hideView()
        popupBinding.tvShareAction.setText("分享商品")

        popupBinding.run {
            // Each row is wired to a method reference on this fragment, and every handler
            // dismisses the shared popup first.
            lineShareStore.setOnClickListener(this@TripartiteGoodsDetailFragment::onShareGoodsClick)
            lineShareWelcomeMessage.setOnClickListener(this@TripartiteGoodsDetailFragment::onShareWelcomeClick)
            lineShareRecruitShopkeepers.setOnClickListener(this@TripartiteGoodsDetailFragment::onRecruitClick)
        }
    }

    private fun onShareGoodsClick(view: View) {
        morePopup.dismiss()
        //分享商品
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    // WECHAT is matched by type and WW by equality; any other platform does
                    // nothing.
                    if (platform is Platform.WECHAT) {
                        shareGoods(1)
                    } else if (platform == Platform.WW) {
                        shareGoods(2)

                    }
                }

            }).show()

    }

    private fun onShareWelcomeClick(view: View) {
        morePopup.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    if (platform is Platform.WECHAT) {
                        // The cast throws if shareWelcomeMessage returns something that is not a
                        // String.
                        WxShareUtils.shareText(
                            appContext,
                            0,
                            ConstantObj.shareWelcomeMessage() as String
                        )
                    } else if (platform == Platform.WW) {
                        WeShareUtils.shareTextToWork(
                            appContext,
                            ConstantObj.shareWelcomeMessage() as String
                        )
                    }
                }

            }).show()
    }

    private fun onRecruitClick(view: View) {
        morePopup.dismiss()
        // navigateSafely runs the recruit action from this fragment's nav controller.
        findNavControllerByFragment().navigateSafely(R.id.action_recruitShopkeepersFragment)
    }
}
