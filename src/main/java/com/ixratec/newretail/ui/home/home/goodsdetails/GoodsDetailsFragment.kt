/*
 * Shows one product's detail page and the actions a shop user can take on it. Ids and mode strings
 * come from the arguments, and a detail request goes to GoodsDetailViewModel from initObservers
 * and again on every "refreshGoodsDetails" bus message. registerEvent sends each view-model intent
 * to the right place. GetGoodsDetails goes to showGoodsDetail, which fills the banner, a WebView
 * of description images, the intro media list, the price and rebate labels and one inflated row
 * per variant. The response is kept in goodsDetail, which the more-actions popup, the share
 * dialogs, QR codes and material screens then read. A scroll listener fades the toolbar through
 * toolbarAlpha, and onResume reapplies that value.
 */
package com.ixratec.newretail.ui.home.home.goodsdetails

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewWidth
import com.norbenia.store.manage.baselibrary.databindinghelper.updateMargin
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.buildRelativeSizeSpan
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.viewext.flowWithLifecycle2
import com.norbenia.store.manage.baselibrary.viewext.gone
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.visible
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.baselibrary.views.banner.view.IndicatorView
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.GoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.ProductvariantCov
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CommodityDetailBannerAdapter
import com.ixratec.newretail.adapter.ShopOwnerEvaluationAdapter
import com.ixratec.newretail.databinding.FragmentGoodsDetailsBinding
import com.ixratec.newretail.databinding.LayoutGoodsDetailsVariantBinding
import com.ixratec.newretail.databinding.PopMoreGoodsActionBinding
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailIntent
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailViewModel
import com.ixratec.newretail.ui.webview.LoadWebViewGoodsActivity
import com.ixratec.newretail.viewext.applyThemeToGoodsDetails
import com.ixratec.newretail.viewext.styleGoodsDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.abs

class GoodsDetailsFragment : BaseFragment<FragmentGoodsDetailsBinding>() {

    /**
     * Read from the "idContent" argument. It is the shop for detail requests only when type is 1,
     * and it is also passed on to add-product, intro, material, QR and share targets.
     */
    private var shopId: Int? = null
    private var goodsId: Int? = null
    /**
     * When type is 1, detail requests use shopId. Any other value, including the default 0, uses
     * ConstantObj.mCurrentShopId(). The value is also forwarded to the add-intro screen.
     */
    private var type: Int? = null

    /**
     * The value "true" turns the popup into add-goods mode. "brandShop" makes the share and QR
     * URLs use shopId and standardShopId and pass 1 instead of 2. Any other value keeps the
     * current-shop form.
     */
    private var addGoodsDetail: String? = null
    // 标准店铺id
    private var standardShopId: Int? = null
    // 分享 更多图标
    private var moreIcon = 0

    // 商品 详情
    private var goodsDetail: GoodsDetailResponse? = null

    // 商品介绍id
    private var introduceId: Int? = null

    // 工具栏透明度
    private var toolbarAlpha = 0f
    //适配器
    private var bannerAdapter: CommodityDetailBannerAdapter? = null

    /**
     * Created on first use and reused. showMoreActionPop gives it a freshly inflated content view
     * on each opening.
     */
    private val goodsMorePop by lazy {
        PopupWindowCompat(mContext)
    }

    private val viewModel: GoodsDetailViewModel by viewModels()

    /**
     * Shared by the activity-info dialogs in initExtras and the QR code dialog in the popup.
     */
    private val toolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    /**
     * Shows the intro video and images that showGoodsDetail collects, in a horizontal list set up
     * in initView.
     */
    private val mAdapter by lazy {
        ShopOwnerEvaluationAdapter(mContext)
    }

    //商品多规格 布局viewBinding
    private var layoutBinding: LayoutGoodsDetailsVariantBinding? = null

    // 商品多规格 每一行的 viewBinding
    private val variantRowBindings = mutableListOf<LayoutGoodsDetailsVariantBinding>()


    /**
     * Wires the activity label tap and the refresh bus. It also calls registerEvent, so the
     * view-model streams are only collected once this has run.
     */
    override fun initExtras() {
        registerEvent()
        binding.shareYlText.setOnClickListener {
            // Activity type 1 opens the product-view dialog with the target count and gift name.
            // Any other type, including missing activity info, opens the reward dialog with amount
            // and gift count. Both dialogs get the dates joined as "start至\nend".
            if (goodsDetail?.activityInfo?.activityType == 1) {
                toolAlertDialog.showProductViewDialog(
                        goodsDetail?.activityInfo?.targetNum ?: 0,
                        goodsDetail?.activityInfo?.giftName ?: "",
                        goodsDetail?.activityInfo?.startDate + "至\n" + goodsDetail?.activityInfo?.endDate)

            } else {
                toolAlertDialog.showActivityRewardDialog(
                        goodsDetail?.activityInfo?.targetNum ?: 0,
                        goodsDetail?.activityInfo?.amount.toString(),
                        goodsDetail?.activityInfo?.giftNum.toString(),
                        goodsDetail?.activityInfo?.startDate + "至\n" + goodsDetail?.activityInfo?.endDate)
            }
        }
        // The message text is ignored, because any post triggers a full reload with the same shop
        // choice as initObservers. The fragment itself is the lifecycle owner here, not the view.
        LiveDataBus.get().with("refreshGoodsDetails", String::class.java).observe(this, {
            viewModel.getGoodsDetail(if (type != 1) ConstantObj.mCurrentShopId() else shopId, goodsId, 2)
        })
    }

    /**
     * 初始化监听事件
     */
    override fun initListeners() {
        binding.styleGoodsDetails()
    }

    override fun initView() {
        // The toolbar starts from the stored toolbarAlpha. The background alpha takes an int and
        // the title alpha a float in 0–1.
        binding.toolbarBinding.root.background.mutate().alpha = toolbarAlpha.toInt()
        binding.toolbarBinding.titleBarTitleTv.alpha = toolbarAlpha
        binding.toolbarBinding.titleBarTitleTv.text = "商品详情"
        // The more button is made visible only when the moreIcon argument is 0 or missing.
        // Otherwise it keeps whatever visibility the layout gives it.
        if (moreIcon == 0) {
            binding.toolbarBinding.titleBarMoreTv.visible()
        }
        binding.toolbarBinding.titleBarMoreTv.setOnClickListener {
            showMoreActionPop()
        }
        binding.toolbarBinding.titleBarBackTv.setOnClickListener {
            findNavControllerByFragment().navigateUp()
        }
        binding.recyclerView.setupRecyclerView(
                LinearLayoutManager(
                        mContext,
                        RecyclerView.HORIZONTAL,
                        false
                ), mAdapter
        )
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        addGoodsDetail = bundle?.getString("addGoodsDetail")
        // When a bundle exists, getInt returns 0 for a missing key, so goodsId, shopId and
        // standardShopId end up null only when the bundle itself is null.
        goodsId = bundle?.getInt("goodsId")
        shopId = bundle?.getInt("idContent")
        standardShopId = bundle?.getInt("standardShopId")
        // moreIcon and type default to 0 even when there is no bundle.
        moreIcon = bundle?.getInt("moreIcon") ?: 0
        type = bundle?.getInt("type") ?: 0
    }

    override fun initData() {
        // handleUiState at the bottom of the file drives this owner from the view model's load
        // states.
        statusViewOwner = StatusViewOwner(requireActivity())
        // The banner gets a small indicator, the selected dot in white and the others in gray.
        // Auto play is off, so pages change only by swiping.
        binding.bannerImageView.setIndicator(
                IndicatorView(mContext)
                        .setIndicatorSelectedRatio(1f)
                        .setIndicatorRatio(3f)
                        .setIndicatorRadius(3f)
                        .setIndicatorSpacing(3f)
                        .setIndicatorStyle(0)
                        .setIndicatorColor(Color.GRAY)
                        .setIndicatorSelectorColor(Color.WHITE)
        )
                .setAutoPlay(false).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Leaving the first page releases the adapter's player. showGoodsDetail
                        // puts the video entry first whenever one exists.
                        if (position != 0) {
                            bannerAdapter?.releasePlayer()
                        }
                    }

                })
        // The adapter lives in a field, so a recreated view reuses the same instance instead of
        // building a new one.
        if (bannerAdapter == null) {
            bannerAdapter = CommodityDetailBannerAdapter(mContext)
        }
        binding.bannerImageView.setAdapter(bannerAdapter)
        // The banner is registered as an observer of the view lifecycle so it follows that
        // lifecycle's events.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerImageView)
        binding.scrollView.setOnScrollListener {
            val navigationBarHeight = DensityUtil.getNavigationBarHeight(mContext)
            val screenHeight = DensityUtil.getScreenHeight()
            val toolbarHeight = binding.toolbarBinding.root.height
            // This is the scroll distance over which the toolbar goes from clear to opaque.
            // Example: a 2000 px screen, 100 px navigation bar, 150 px toolbar and 30 dp = 90 px
            // gives 2000 - 100 - 150 + 100 - 90 = 1760.
            val bannerHeight = screenHeight - navigationBarHeight - toolbarHeight + 100 - DensityUtil.dp2px(
                    mContext, 30f
            )
            var y = it
            // The offset is clamped so the fraction never exceeds 1. With bannerHeight 1760, a
            // scroll of 880 gives toolbarAlpha 0.5 and a background alpha of 127. Any scroll of
            // 1760 or more gives 255.
            if (abs(it) > bannerHeight) {
                y = bannerHeight
            }
            toolbarAlpha = abs(y / bannerHeight.toFloat())
            binding.toolbarBinding.root.background.mutate().alpha = (255 * toolbarAlpha).toInt()
            binding.toolbarBinding.titleBarTitleTv.alpha = toolbarAlpha
        }
    }

    private fun showGoodsDetail(goodsDetailResponse: GoodsDetailResponse?) {
        // A null response leaves the screen unchanged. A response with no variants is stored in
        // goodsDetail, but nothing on screen changes, because everything below sits inside the
        // variant-count check.
        goodsDetailResponse ?: return
        goodsDetail = goodsDetailResponse
        val bannerList = mutableListOf<String>()
        if ((goodsDetailResponse.productvariants?.size ?: 0) > 0) {
            //轮播图
            val cov: ProductvariantCov? = goodsDetailResponse.productvariants?.get(0)
            cov?.run {
                if (!video.isNullOrEmpty())
                    // A video becomes one banner entry, "cover,video", ahead of the images. A
                    // missing cover gives ",video".
                    bannerList.add("${videoCover ?: ""},${video}")
            }
            if (!(goodsDetailResponse.productvariants?.get(0)?.imgs.isNullOrEmpty()))
                // The first variant's imgs string is comma separated, and each part becomes its
                // own banner page after the video entry.
                bannerList.addAll(goodsDetailResponse.productvariants?.get(0)?.imgs!!.split(","))
            bannerAdapter?.setData(bannerList)


            //图文详情
            if (!(goodsDetailResponse.productvariants?.get(0)?.descriptionImgs.isNullOrBlank())) {
                val imgUrl: String = goodsDetailResponse.productvariants?.get(0)?.descriptionImgs.toString()
                // Each comma-separated description image becomes one img tag. The tags are
                // concatenated with no other markup and loaded as an HTML page.
                val imgList: MutableList<String> = imgUrl.split(",").toMutableList()
                binding.webView.visible()
                binding.webView.configureWebView()
                val stringBuffer = StringBuffer()
                imgList.forEach { pic ->
                    stringBuffer.append(
                            """
                       <img src="$pic"/>
                   """.trimIndent()
                    )
                }
                val htmlStr: String = stringBuffer.toString()
                DebugLog.logLong("图文详情：$stringBuffer")
                loadContentHtml(binding.webView, htmlStr)
            }

            // 详情文字
            if (goodsDetailResponse.introduceContent.isNullOrEmpty()) {
                binding.desSelfAddText.gone()
            } else {
                binding.desSelfAddText.visible()
            }
            binding.desSelfAddText.text = goodsDetailResponse.introduceContent
            introduceId = goodsDetailResponse.introduceId
            // The intro list holds the video first, if present, then the comma-split intro images.
            // mAdapter receives it even when it is empty.
            val presentIntroList: MutableList<String> = mutableListOf()
            goodsDetailResponse.introduceVideo?.apply {
                presentIntroList.add(this)
            }
            goodsDetailResponse.introduceImgs?.apply {
                presentIntroList.addAll(this.split(","))
            }
            mAdapter.setData(presentIntroList)
            binding.priceRebateGLLayout.visible()
            if (binding.desSelfAddText.isVisible) {
                binding.dzpjText.visible()
            } else {
                binding.dzpjText.gone()
            }
            // 名字
            binding.goodsNameText.text = goodsDetailResponse.name ?: ""
            binding.priceTipText.visible()
            // 售价
            val sPrice =
                if (goodsDetailResponse.productvariants?.size!! > 0) goodsDetailResponse.productvariants?.get(0)?.price?.toString() ?: "0" else "0"

            binding.priceText.text = sPrice

            //推广收益
            val tgPrice =
                if (goodsDetailResponse.productvariants?.size!! > 0) goodsDetailResponse.productvariants?.get(0)?.rebate?.toString() ?: "0" else "0"
            // The span runs from 0 to just past "¥". In "推广收益约 \n¥12.5" the "¥" sits at index 7,
            // so the label and the symbol, indices 0 to 7, are drawn at 0.55 size and the amount
            // stays full size.
            val tgsyStr = "推广收益约 \n¥${tgPrice}"
            binding.priceRebateText.text =
                tgsyStr.buildRelativeSizeSpan(
                    0.55f,
                    0,
                    tgsyStr.indexOf("¥") + 1
                )
            //管理收益
            if (ConstantObj.isOneLevelManageAvailable()) {
                binding.priceGLText.visible()
                binding.priceRebateText.visible()
                binding.variantBinding.tvGLSY.visible()
            } else {
                binding.priceGLText.gone()
                binding.priceRebateText.visible()
                binding.variantBinding.tvGLSY.gone()
            }

            val glPrice =
                if (goodsDetailResponse.productvariants?.size!! > 0) goodsDetailResponse.productvariants?.get(0)?.managerRebate?.toString() ?: "0" else "0"
            val gsyStr = "管理收益约 \n¥${glPrice}"
            binding.priceGLText.text =
                gsyStr.buildRelativeSizeSpan(
                    0.55f,
                    0,
                    gsyStr.indexOf("¥") + 1
                )
            // 详情描述
            binding.desText.text = goodsDetailResponse.fullDescription ?: ""
            // 多规格
            if (goodsDetailResponse.productvariants?.size!! > 0) {
                binding.variantBinding.linRootView.visible()
                binding.variantBinding.linRootView.updateMargin(top = 88)
                binding.variantBinding.run {
                    tvVariantName.setViewWidth(38)
                    tvSPrice.setViewWidth(38)
                    tvTGSY.setViewWidth(38)
                    tvGLSY.setViewWidth(38)
                }
                // Rows from an earlier load are removed before new ones are inflated. Without
                // this, every refresh would add a second copy of each variant row.
                variantRowBindings.forEach { binding.variantLayout.removeView(it.root) }
                variantRowBindings.clear()
                goodsDetailResponse.productvariants?.forEach { cov ->
                    val inflater = LayoutInflater.from(mContext)
                    // The generated binding's static inflate(LayoutInflater) is called through
                    // reflection. The row is inflated with no parent and only gets layout params
                    // once addView attaches it.
                    val mBinding = LayoutGoodsDetailsVariantBinding::class.java
                        .getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, inflater) as LayoutGoodsDetailsVariantBinding

                    // After the loop, layoutBinding holds the last row inflated.
                    layoutBinding = mBinding
                    variantRowBindings.add(mBinding)
                    mBinding.linRootView.visible()

                    if (ConstantObj.isOneLevelManageAvailable())
                        mBinding.tvGLSY.visible()
                    else
                        mBinding.tvGLSY.gone()

                    mBinding.tvVariantName.text = cov?.name
                    // A null price or rebate prints the text "null", because toString is called on
                    // a nullable value.
                    mBinding.tvSPrice.text = cov?.price.toString()
                    mBinding.tvTGSY.text = cov?.rebate.toString()
                    mBinding.tvGLSY.text = cov?.managerRebate.toString()
                    binding.variantLayout.addView(mBinding.root)
                    // The margin is set after addView, once the row has layout params from
                    // variantLayout.
                    mBinding.linRootView.updateMargin(top = 98)
                    mBinding.run {
                        tvVariantName.setViewWidth(38)
                        tvSPrice.setViewWidth(38)
                        tvTGSY.setViewWidth(38)
                        tvGLSY.setViewWidth(38)
                    }
                }
            }
            // An activity type of 1 shows one share label and any other type another. When
            // activityInfo is missing, the label is hidden.
            goodsDetailResponse.activityInfo?.let {
                if ((it.activityType != null) && (it.activityType == 1)) {
                    binding.shareYlText.text = "分享有礼"
                } else {
                    binding.shareYlText.text = "分享得红包"
                }
                binding.shareYlText.visible()
            } ?: run {
                binding.shareYlText.gone()
            }
        }
    }

    private fun loadContentHtml(wv: WebView, content: String) {
        // A viewport meta tag and CSS are prepended. They scale images and videos to at most the
        // page width with automatic height and remove the top and bottom margins of paragraphs.
        val html = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;}" +
                " p{margin-top:0 !important;margin-bottom:0 !important;}</style><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" + content
        loadHtml(wv, html)
    }

    private fun loadHtml(wv: WebView, str_html: String) {
        // Passing true also clears the disk cache, so images reloaded after a refresh are fetched
        // again.
        wv.clearCache(true)
        // There is no base URL, so relative image paths have no page to resolve against. The
        // description images therefore need absolute URLs.
        wv.loadDataWithBaseURL(
                null,
                str_html,
                "text/html",
                "UTF-8",
                null
        )
    }

    private fun registerEvent() {
        // Load states are collected against viewLifecycleOwner and shown through statusViewOwner
        // as loading, error, toast, content or empty views.
        viewModel.loadStateFlow.flowWithLifecycle2(viewLifecycleOwner) { uiState: LoadUiState ->
            statusViewOwner.handleUiState(uiState)
        }
        viewModel.observeOnFragment(this) {
            when (it) {
                is GoodsDetailIntent.GetGoodsDetails -> {
                    showGoodsDetail(it.response)
                }
                is GoodsDetailIntent.AddProduct -> {
                    showToast("添加成功")
                    // After a successful add, "addSelfEmployedGoods" is posted on the bus so that
                    // any observer of that channel can react.
                    LiveDataBus.get().with("addSelfEmployedGoods", String::class.java).postValue("添加成功")
                }
                is GoodsDetailIntent.GetMaterial -> {
                    // Article material opens LoadWebViewGoodsActivity with the material content as
                    // its web URL. Video material navigates to the play-video fragment instead.
                    if (it.isArticles) {
                        startActivity(Intent(
                                mContext,
                                LoadWebViewGoodsActivity::class.java
                        ).apply {
                            val bundle = Bundle().apply {
                                putString("titleName", it.response?.title)
                                putInt("isUrl", 1)
                                putExtra("goodsId", goodsDetail?.id ?: 0)
                                try {
                                    putString("imageUrl", goodsDetail?.cover ?: "")
                                } catch (e: Exception) {
                                }
                                putInt("txtId", goodsDetail?.txtMateiralId ?: 0)
                                // This always stores 1, because this branch runs only when
                                // isArticles is true.
                                putInt("goodsDetail", if (it.isArticles) 1 else 0)
                                putString("webUrl", it.response?.content)
                            }
                            // These extras are put on the intent directly. putExtras then merges
                            // in the bundle built above, so keys from both sets reach the
                            // activity.
                            this.putExtra("shopId", shopId ?: 0)
                            this.putExtra("addGoodsDetail", addGoodsDetail)
                            this.putExtra("standardShopId", standardShopId)
                            putExtras(bundle)
                        })
                    } else {
                        // The video destination gets the material video and title plus the product
                        // and shop ids. Missing ids become 0.
                        findNavControllerByFragment().navigateSafely(R.id.action_playVideoFragment, Bundle().apply {
                            putString("content", it.response?.video)
                            putInt("videoId", goodsDetail?.videoMateiralId ?: 0)
                            putInt("goodsId", goodsDetail?.id ?: 0)
                            putString("title", it.response?.title)
                            putString("addGoodsDetail", addGoodsDetail)
                            putInt("standardShopId", standardShopId ?: 0)
                            putInt("shopId", shopId ?: 0)
                            try {
                                putString("imageUrl", goodsDetail?.cover ?: "")
                            } catch (e: Exception) {
                            }
                        })
                    }
                }
                else -> {}
            }
        }
    }

    private fun showMoreActionPop() {
        // A new binding is inflated on every opening, so no click state or visibility from an
        // earlier opening carries over.
        val inflater = LayoutInflater.from(mContext)
        val actionBinding = PopMoreGoodsActionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as PopMoreGoodsActionBinding

        // In "true" mode only the add-goods entries are shown among the toggled items. Otherwise
        // the share, intro, welcome-message and, when management is available, recruit entries are
        // shown. Entries not listed here keep their layout visibility.
        if (addGoodsDetail == "true") {
            actionBinding.lineAddGoods.visible()
            actionBinding.viewAddGoods.visible()
            actionBinding.lineShareGoods.gone()
            actionBinding.viewShareGoods.gone()
            actionBinding.lineShareWelcomeMessage.gone()
            actionBinding.lineAddGoodsIntro.gone()
            actionBinding.viewAddGoodsIntro.gone()
            actionBinding.lineShareRecruitShopkeepers.gone()
            actionBinding.viewShareRecruitShopkeepers.gone()
        } else {
            actionBinding.lineAddGoods.gone()
            actionBinding.viewAddGoods.gone()
            actionBinding.lineShareGoods.visible()
            actionBinding.viewShareGoods.visible()
            actionBinding.lineAddGoodsIntro.visible()
            actionBinding.viewAddGoodsIntro.visible()
            actionBinding.lineShareWelcomeMessage.visible()
            if (ConstantObj.isOneLevelManageAvailable()) {
                actionBinding.lineShareRecruitShopkeepers.visible()
                actionBinding.viewShareRecruitShopkeepers.visible()
            } else {
                actionBinding.lineShareRecruitShopkeepers.gone()
                actionBinding.viewShareRecruitShopkeepers.gone()
            }
        }
        // The width comes from the screen height in integer math. A 2000 px height gives 2000 / 9
        // = 222, times 4 = 888 px.
        goodsMorePop.width = DensityUtil.getScreenHeight() / 9 * 4
        goodsMorePop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        goodsMorePop.contentView = actionBinding.root
        goodsMorePop.isOutsideTouchable = true
        goodsMorePop.isFocusable = true
        // A background is set together with isOutsideTouchable so that a touch outside dismisses
        // the popup. The drawable carries no bitmap.
        goodsMorePop.setBackgroundDrawable(BitmapDrawable(mContext.resources, null as Bitmap?))
        goodsMorePop.showAsDropDown(binding.toolbarBinding.titleBarMoreTv, 0, 0)
        actionBinding.run {
            lineAddGoods.setOnClickListener {
                goodsMorePop.dismiss()
                // The request sends one id, or 0 if details have not loaded. Success comes back as
                // the AddProduct intent handled in registerEvent.
                viewModel.addProduct(
                        shopId,
                        AddProductToStoreRequest(arrayListOf(goodsDetail?.id ?: 0))
                )
            }
            lineZizhiInfo.setOnClickListener {
                goodsMorePop.dismiss()
                findNavControllerByFragment().navigateSafely(R.id.action_qualificationInfoFragment, Bundle().apply {
                    putString("certification", goodsDetail?.certification)
                })
            }
            lineShareRecruitShopkeepers.setOnClickListener {
                goodsMorePop.dismiss()
                findNavControllerByFragment().navigateSafely(R.id.action_recruitShopkeepersFragment)
            }
            lineAddGoodsIntro.setOnClickListener {
                goodsMorePop.dismiss()
                // 直营商品（type 2）的介绍由 ConstantObj.getQuiteIntent() 取这件商品
                runBlocking { DataStoreUtils.put(appContext, "quiteIntent", goodsDetail?.id ?: 0) }
                findNavControllerByFragment().navigateSafely(R.id.action_addIntroFragment, Bundle().apply {
                    putInt("shopId", shopId ?: 0)
                    putInt("goodsId", goodsId ?: 0)
                    putInt("type", type ?: 0)
                    putInt("introduceId", introduceId ?: 0)
                })
            }
            lineShareGoods.setOnClickListener {
                goodsMorePop.dismiss()
                // A promotion record is sent before the share dialog opens, whether or not the
                // user then picks a platform.
                viewModel.addPromotionRecord(
                        AddPromotionRecord(2, 1, ConstantObj.mBusiness(), goodsId ?: 0)
                )
                ShareDialog.Builder(requireActivity())
                        .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                            override fun onItemShareClick(platform: Platform?) {
                                // WeChat shares with type 1 and WW with type 2. Any other platform
                                // choice does nothing.
                                if (platform is Platform.WECHAT) {
                                    shareWxFriend(1)
                                } else if (platform == Platform.WW) {
                                    shareWxFriend(2)
                                }
                            }
                        })
                        .show()
            }
            lineGoodsArticles.setOnClickListener {
                // The result comes back as GetMaterial with isArticles true and is routed to the
                // web activity.
                viewModel.getMaterial(goodsDetail?.txtMateiralId ?: 0, true)
                goodsMorePop.dismiss()
            }
            lineShortVideo.setOnClickListener {
                goodsMorePop.dismiss()
                viewModel.getMaterial(goodsDetail?.videoMateiralId ?: 0, false)
            }
            lineShareWelcomeMessage.setOnClickListener {
                goodsMorePop.dismiss()
                ShareDialog.Builder(requireActivity())
                        .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                            override fun onItemShareClick(platform: Platform?) {
                                if (platform is Platform.WECHAT) {
                                    // The same welcome message text goes to WeChat through
                                    // WxShareUtils or to WW through WeShareUtils.
                                    WxShareUtils.shareText(mContext, 0, ConstantObj.mWelcomeMessage())
                                } else if (platform == Platform.WW) {
                                    WeShareUtils.shareTextToWork(mContext, ConstantObj.mWelcomeMessage())
                                }
                            }
                        })
                        .show()
            }
            lineQrCode.setOnClickListener {
                goodsMorePop.dismiss()
                // The productQr format string gets seven values in this order: goods id, shop,
                // mode flag (2 normally, 1 for "brandShop"), standard or given shop id, user name,
                // user id and business.
                val qrUrl = String.format(
                        resources.getString(R.string.productQr),
                        goodsDetail?.id,
                        if ("brandShop" == addGoodsDetail) shopId else ConstantObj.mCurrentShopId(),
                        if ("brandShop" != addGoodsDetail) 2 else 1,
                        if ("brandShop" == addGoodsDetail) standardShopId else shopId,
                        ConstantObj.mShareUserName(),
                        ConstantObj.mShareUserId(),
                        ConstantObj.mBusiness()
                )
                // The dialog callback only dismisses the loading indicator.
                toolAlertDialog.showQrCodeDialog(qrUrl) {
                    dismissLoading()
                }
            }
        }

    }

    // 商品分享
    private fun shareWxFriend(type: Int) {
        // The image is the cover, or else the first image of the first variant, or else an empty
        // string. A resize-and-fill query for 400×325 is always appended.
        val shareImg =
            (goodsDetail?.cover ?: goodsDetail?.productvariants?.get(
                0
            )?.imgs?.split(",")?.get(0)
                ?: "") + "?x-oss-process=image/resize,m_fill,h_325,w_400"
        val format = resources.getString(R.string.shareProduct)

        // The argument order differs from the QR format: business comes fourth here, before the
        // shop ids and the user fields.
        val shareUrl = String.format(
                format,
                goodsDetail?.id,
                if ("brandShop" == addGoodsDetail) shopId else ConstantObj.mCurrentShopId(),
                if ("brandShop" != addGoodsDetail) 2 else 1,
                ConstantObj.mBusiness(),
                if ("brandShop" == addGoodsDetail) standardShopId else shopId,
                ConstantObj.mShareUserName(), ConstantObj.mShareUserId()
        )
        // The callback shows the loading dialog while the image is being fetched and dismisses it
        // when loading ends.
        getBitmapByUrlShareWeChatMini(
                type,
                shareImg,
                shareUrl,
                goodsDetail?.name ?: "",
                goodsDetail?.shortDescription ?: "",
                R.mipmap.product_default
        ) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                dismissLoading()
            }
        }
    }


    override fun applyTheme(appTheme: AppTheme) {
        // The cast requires the app to pass MyAppTheme. Any other AppTheme would throw here.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applyThemeToGoodsDetails(it, theme)
            // Variant rows are inflated outside the main binding, so each one gets text color 3
            // here. Rows added after a theme change keep their inflated colors until applyTheme
            // runs again.
            variantRowBindings.forEach { row ->
                row.run {
                    tvVariantName.setTextColor(theme.getTextColor(mContext, 3))
                    tvSPrice.setTextColor(theme.getTextColor(mContext, 3))
                    tvTGSY.setTextColor(theme.getTextColor(mContext, 3))
                    tvGLSY.setTextColor(theme.getTextColor(mContext, 3))
                }
            }
        }
    }

    override fun initObservers() {
        // This is the first detail request. It uses the same shop choice as the refresh bus:
        // shopId only when type is 1.
        viewModel.getGoodsDetail(if (type != 1) ConstantObj.mCurrentShopId() else shopId, goodsId, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // webview相关 释放资源
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in the fragment's lifecycleScope. After 500 ms it reapplies the
        // stored fade, scaled to 0–255, so the toolbar matches the scroll position on return.
        lifecycleScope.launch {
            delay(500)
            binding.toolbarBinding.root.background.mutate().alpha = (toolbarAlpha * 255).toInt()
            binding.toolbarBinding.titleBarTitleTv.alpha = toolbarAlpha
        }
    }

}

/**
 * The function is an expression, so the when must cover every LoadUiState case. A new state would
 * need a branch here.
 */
private fun StatusViewOwner.handleUiState(state: LoadUiState) = when (state) {
    is LoadUiState.Loading -> showLoading(state.msg)
    is LoadUiState.Error -> showError(state.msg)
    is LoadUiState.ShowToast -> showToast(state.msg)
    LoadUiState.ShowMainView -> showContent()
    LoadUiState.ShowEmpty -> showEmpty()
}
