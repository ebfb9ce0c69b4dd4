/*
 * Shows one short video with a promotion-activity description in a WebView, plus a "more" popup
 * for sharing. Arguments read from the bundle supply the video URL, ids and title. initData asks
 * GoodsDetailViewModel for the activity linked to videoId. registerEvent turns load states into
 * status views, and turns the ActivityByMaterialIdAction result into HTML, then either hides the
 * player or sets it up with the URL. The lifecycle overrides pause, resume and release the player
 * and destroy the WebView, and the popup's actions share a mini-program link or a welcome message,
 * or open the recruit screen.
 */
package com.ixratec.newretail.ui.home.home.playvideo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.viewext.gone
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.makeViewInvisible
import com.norbenia.store.manage.baselibrary.viewext.visible
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentPlayVideoBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailIntent
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 类的功能描述：短视频播放fragment
 */

class PlayVideoFragment : BaseFragment<FragmentPlayVideoBinding>() {
    /**
     * Video URL used both for playback and for the Glide cover frame; null or empty means the page
     * shows the "no video" note instead of the player.
     */
    private var content: String? = null
    private var videoId: Int? = null
    private var shopId: Int? = null
    private var standardShopId: Int? = null
    private var goodsId: Int? = null
    private var imageUrl: String? = null
    private var title: String? = null
    /**
     * Only compared with "brandShop", which decides which shop ids and type flag go into the share
     * link.
     */
    private var addGoodsDetail: String? = null

    private val viewModel by viewModels<GoodsDetailViewModel>()

    /**
     * Created on first use and reused for every popup show; each show replaces its content view.
     */
    private val morePop: PopupWindowCompat by lazy { PopupWindowCompat(mContext) }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        arguments?.let {
            content = it.getString("content")
            // getInt with a default of 0 turns absent keys into 0, so these ids stay null only
            // when there is no arguments bundle at all.
            videoId = it.getInt("videoId",0)
            goodsId = it.getInt("goodsId",0)
            imageUrl = it.getString("imageUrl")
            title = it.getString("title")
            addGoodsDetail = it.getString("addGoodsDetail")
            shopId = it.getInt("shopId",0)
            standardShopId = it.getInt("standardShopId",0)
        }
    }

    override fun initView() {
        initTitleBar()
        // Falls back to a fixed title when none was passed.
        titleTextView.text = title ?: "短视频"
        setTitleBarMoreLeftIcon(R.mipmap.icon_more)
        moreTextView.setOnClickListener(onMoreClick)
    }

    override fun initData() {
        // The load-state collector in registerEvent calls statusViewOwner, so it has to be
        // assigned before any load state is handled.
        statusViewOwner = StatusViewOwner(requireActivity())
        // The result is not returned here; it arrives as ActivityByMaterialIdAction in the
        // observer set up by registerEvent.
        viewModel.getActivityByMaterialId(videoId ?: 0)
    }

    override fun initListeners() {
        binding.gsyVideoBanner.setLayoutMargins(height = 1800)
    }

    override fun initObservers() {

    }

    override fun initExtras() {
        registerEvent()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // A hard cast, so passing any AppTheme that is not a MyAppTheme throws ClassCastException.
        val currTheme = appTheme as MyAppTheme
        context?.let {
            toolbar.setBackgroundColor(currTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(currTheme.getTextColor(it, 1))
            moreTextView.setTextColor(currTheme.getTextColor(it, 3))
            binding.root.setBackgroundColor(currTheme.getMainBgColor(it, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is taken out of its parent first so that destroy runs on a view no longer
        // attached to the hierarchy.
        val parent = binding.webViewDes.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(binding.webViewDes)
        }
        binding.webViewDes.destroy()
    }

    /**
     * activity  不可见情况暂停
     */
    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the fragment leaves the foreground; onResume resumes it.
        binding.gsyVideoBanner.onVideoPause()
    }

    /**
     * activity  可见时恢复播放
     */
    override fun onResume() {
        super.onResume()
        binding.gsyVideoBanner.onVideoResume()
    }

    /**
     * activity  不可见时暂停并释放播放器
     */
    override fun onStop() {
        super.onStop()
        binding.gsyVideoBanner.apply {
            onVideoPause()
            // Beyond pausing, release frees the player on stop.
            release()
        }

    }

    /**
     * 加载网页
     */
    private fun loadHtml(html: String) {
        // Passing true also clears the disk cache, so each description load starts without cached
        // resources.
        binding.webViewDes.clearCache(true)
        // With a null base URL, relative links in the HTML have no site to resolve against; the
        // text is treated as UTF-8 HTML.
        binding.webViewDes.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }


    private fun registerEvent() {
        // Collection runs only while the lifecycle is at least STARTED and restarts when it
        // returns there, and lifecycleScope cancels it on destroy.
        viewModel.loadStateFlow.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach { loadState ->
            when (loadState) {
                is LoadUiState.Loading -> statusViewOwner.showLoading(loadState.message)
                is LoadUiState.ShowToast -> statusViewOwner.showToast(loadState.message)
                is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                is LoadUiState.Error -> statusViewOwner.showError(loadState.message)
            }
        }.launchIn(lifecycleScope)
        // Intents other than ActivityByMaterialIdAction fall into the empty else branch and are
        // ignored.
        viewModel.observeOnFragment(this) { intentAction ->
            when (intentAction) {
                is GoodsDetailIntent.ActivityByMaterialIdAction -> {
                    // The HTML always starts with a line break; the activity block is appended
                    // only when the response is non-null. Example: activityType 1 yields "分享有礼"
                    // with the gift name, and any other value yields "分享得红包" with the amount in
                    // yuan.
                    val buffer = StringBuffer()
                    buffer.append("</br>")
                    binding.webViewDes.visible()
                    binding.webViewDes.configureWebView()
                    intentAction.response?.let {
                        buffer.append(
                            """
                           <p><b>${if (it.activityType == 1) "分享有礼" else "分享得红包"}</b></p>
                           <p>小程序中分享此页面并被<b>${it.targetNum}</b>人查看，前<b>${it.giftNum}</b>名达成用户每人可获得${if (it.activityType == 1) "<b>${it.giftName}</b>礼品一份。" else "<b>${it.amount}</b>元红包。"}</p>
                           <p>活动时间：<b>${it.startDate}</b>至<b>${it.endDate}</b></p>
                           </br>
                           </br>
                        """.trimIndent()
                        )
                    }
                    // Without a video the player is hidden, a "暂无视频" note is appended after the
                    // activity text, and the more button is made invisible, so no share actions
                    // are offered.
                    if (content.isNullOrEmpty()) {
                        binding.gsyVideoBanner.gone()
                        loadHtmlWithStyle(buffer.append(
                            """
                            </br>
                            <p style="text-align:center;line-height:24px">
                                <span>暂无视频</span>
                            </p>
                        """.trimIndent()
                        ).toString())
                        moreTextView.makeViewInvisible()
                    } else {
                        loadHtmlWithStyle(buffer.toString())
                        binding.gsyVideoBanner.visible()
                        binding.gsyVideoBanner.apply {
                            // Glide's frame(100) decodes the frame 100 microseconds into the video
                            // at the content URL, centre-cropped, and it becomes the player's
                            // cover image.
                            val imageView = ImageView(mContext)
                            Glide.with(mContext).applyDefaultRequestOptions(
                                RequestOptions().frame(100).centerCrop()
                            ).load(content).into(imageView)
                            binding.gsyVideoBanner.thumbImageView = imageView
                            // Arguments are the URL, true to cache while playing, and an empty
                            // title.
                            setUp(content, true, "")
                            backButton.gone()
                            // GSYVideoManager.instance() is a shared singleton, so this unmute
                            // applies to the shared manager, not just this view.
                            GSYVideoManager.instance().setNeedMute(false)
                        }

                    }

                }
                else -> {}
            }
        }
    }


    private fun shareWxFriend(type: Int) {
        // Builds the share path from a format resource with eight values. For "brandShop" the
        // slots get shopId, 1 and standardShopId. Otherwise they get the current shop id, 2 and
        // shopId. The user id and two extra link parameters are filled in either way.
        val title = String.format(
            resources.getString(R.string.shareArticleVideo),
            videoId,
            goodsId,
            if (addGoodsDetail == "brandShop") shopId else ConstantObj.getCurrentShopId().invoke(),
            if (addGoodsDetail == "brandShop") 1 else 2,
            ConstantObj.getUserId(),
            if (addGoodsDetail == "brandShop") standardShopId else shopId,
            ConstantObj.getShareLinkParam().invoke(),
            ConstantObj.getShareLinkExtraParam().invoke()
        )
        // The type passed on is 1 from the WeChat item and 2 from the WeChat Work item; the
        // callback shows the loading dialog on true and dismisses it on false.
        getBitmapByUrlShareWeChatMini(
            type,
            imageUrl,
            title,
            this.title ?: "",
            "",
            R.mipmap.product_default
        ) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * The promotion record is sent before the share dialog opens, so it is recorded even if the
     * user then cancels.
     */
    private val onShareVideoClick: (View) -> Unit = {
        morePop.dismiss()
        viewModel.addPromotionRecord(
            AddPromotionRecord(
                operatingPromotionType = 2,
                shareType = 3,
                ConstantObj.getUserId(),
                goodsId = goodsId ?: 0,
            )
        )
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platForm: Platform?) {
                    // Platforms other than WeChat and WeChat Work do nothing.
                    when (platForm) {
                        //分享到微信
                        is Platform.WECHAT -> {
                            shareWxFriend(1)

                        }
                        //分享到企业微信
                        Platform.WW -> {
                            shareWxFriend(2)

                        }

                        else -> {}
                    }
                }
            }).show()
    }

    /**
     * Shares the welcome message as plain text and sends no promotion record, unlike the video
     * share.
     */
    private val onShareWelcomeMessageClick: (View) -> Unit = {
        morePop.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platForm: Platform?) {
                    when (platForm) {
                        //分享到微信
                        is Platform.WECHAT -> {
                            WxShareUtils.shareText(
                                mContext,
                                0,
                                ConstantObj.welcomeMessage()
                            )

                        }
                        //分享到企业微信
                        Platform.WW -> {
                            // WeChat Work receives the same welcome message text as the WeChat
                            // branch.
                            WeShareUtils.shareTextToWork(mContext, ConstantObj.welcomeMessage())

                        }

                        else -> {}
                    }
                }
            }).show()
    }


    /**
     * Closes the popup before navigating to the recruit shopkeepers screen.
     */
    private var onRecruitShopkeepersClick: (View) -> Unit = {
        morePop.dismiss()
        findNavControllerByFragment().navigateSafely(R.id.action_recruitShopkeepersFragment)
    }

    private val onMoreClick: (View) -> Unit = {
        showMorePopup()
    }

    /**
     * 显示更多弹窗
     */
    private fun showMorePopup() {
        // A fresh binding is inflated on every show, so the visibility settings and click
        // listeners below are applied again each time.
        val actionBinding = PopMoreActionBinding.inflate(LayoutInflater.from(mContext))

        morePop.apply {
            // Integer division runs first: a 1080-pixel-wide screen gives 1080 / 10 * 4 = 432.
            width = DensityUtil.getScreenWidth() / 10 * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = actionBinding.root
            isOutsideTouchable = true
            isFocusable = true
            // An empty BitmapDrawable gives the popup a non-null background, which together with
            // isOutsideTouchable lets a touch outside dismiss it.
            setBackgroundDrawable(
                BitmapDrawable(
                    mContext.resources, null as Bitmap?
                )
            )
        }

        // Shown directly under the more button with no offset; the rows below are set up on the
        // same views after showing.
        morePop.showAsDropDown(moreTextView, 0, 0)

        // Store edit, add and delete rows are hidden, share-video and welcome-message rows are
        // shown, and both recruit views follow isRecruitEnabled.
        actionBinding.apply {
            lineAddGoods.gone()
            viewAddGoods.gone()
            lineEditStore.gone()
            viewEditStore.gone()
            lineDeleteStore.gone()
            viewDeleteStore.gone()
            lineShareStore.visible()
            tvShareAction.text = "分享视频"
            viewShareStore.visible()
            lineShareWelcomeMessage.visible()
            if (ConstantObj.isRecruitEnabled()) viewShareRecruitShopkeepers.visible() else viewShareRecruitShopkeepers.gone()
            if (ConstantObj.isRecruitEnabled()) lineShareRecruitShopkeepers.visible() else lineShareRecruitShopkeepers.gone()
            lineShareStore.setOnClickListener(onShareVideoClick)
            lineShareWelcomeMessage.setOnClickListener(onShareWelcomeMessageClick)
            lineShareRecruitShopkeepers.setOnClickListener(onRecruitShopkeepersClick)
        }
    }

    /**
     * 重新封装网页 添加css样式
     */
    private fun loadHtmlWithStyle(content: String) {
        // Prepends a viewport meta tag and CSS that fit images and videos to the screen width and
        // remove paragraph margins, then loads the result through loadHtml.
        loadHtml(
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" + content
        )
    }

}
