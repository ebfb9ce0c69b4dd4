/*
 * Shows a recruitment page: it asks the view model for a material list, shows the first record's
 * HTML content in a WebView, and keeps that record's cover URL for sharing. Load states from
 * viewModel.loadStateFlow drive statusViewOwner, while material results arrive as events through
 * observeOnFragment. registerEvent depends on statusViewOwner, which initData assigns. The share
 * button opens a platform dialog, and the chosen platform builds a share text that contains the
 * invite code.
 */
package com.ixratec.newretail.ui.home.mine.recruitshopkeepers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentRecruitShopkeepersBinding
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.vm.RecruitShopkeepersIntent
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.vm.RecruitShopkeepersViewModel
import com.ixratec.newretail.viewext.applyRecruitShopkeepersLayout
import com.ixratec.newretail.viewext.applyThemeToRecruitShopkeepers
import kotlinx.coroutines.launch

/**
 * 招募渠道店主
 */
class RecruitShopkeepersFragment : BaseFragment<FragmentRecruitShopkeepersBinding>() {
    private val viewModel by viewModels<RecruitShopkeepersViewModel>()
    /**
     * Stays empty until a MaterialList event with records arrives, and becomes empty again if the
     * first record's cover is null.
     */
    private var coverUrl = ""//分享 cover

    override fun initView() {
        initToolbar()
        titleTextView?.text = "招募渠道店主"
    }

    override fun initData() {
        // The cast throws ClassCastException if the invite code function returns something that is
        // not a CharSequence.
        binding.barYqm.setRightText(ConstantObj.getInviteCode().invoke() as CharSequence)
        // registerEvent's collector uses this owner to show loading, error, toast, empty and
        // content states.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun applyTheme(appTheme: AppTheme) {
        val mAppTheme = appTheme as MyAppTheme
        context?.let {
            toolbar?.setBackgroundColor(mAppTheme.getMainBgColor(it, 2))
            titleTextView?.setTextColor(mAppTheme.getTextColor(it, 1))
            binding.applyThemeToRecruitShopkeepers(it, mAppTheme)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.webViewDes.parent as? ViewGroup)?.removeView(binding.webViewDes)
        // The WebView is removed from its parent before destroy() releases its resources.
        binding.webViewDes.destroy()
    }

    override fun initObservers() {
        // Starts the fetch; the result comes back as a MaterialList event handled in
        // registerEvent.
        viewModel.getMaterialList()
    }

    override fun initListeners() {
        binding.applyRecruitShopkeepersLayout()
    }

    override fun initExtras() {
        binding.btnShare.setOnClickListener {
            // 显示选择平台dialog
            val shareDialog = ShareDialog.Builder(requireActivity()).setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(shareMedia: Platform?) {
                    // WECHAT is matched by type and WW by equality. Any other platform, or null,
                    // shares nothing.
                    if (shareMedia is Platform.WECHAT) {
                        shareToPlatform(1)
                    } else if (shareMedia == Platform.WW) {
                        shareToPlatform(2)
                    }
                }

            })
            shareDialog.show()
        }
        registerEvent()
    }


    /**
     * 注册事件
     */
    private fun registerEvent() {
        val loadStateFlow = viewModel.loadStateFlow
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and resumes
            // when it is STARTED again, so status changes are applied only in that state.
            loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Error -> statusViewOwner.showError(state.message)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    else -> {}
                }
            }
        }
        viewModel.observeOnFragment(this) { event ->
            when (event) {
                is RecruitShopkeepersIntent.MaterialList -> {
                    // A null response or a null total counts as 0. For example, total 0 hides
                    // lineWeb and returns, leaving coverUrl and the WebView as they were.
                    if ((event.response?.total ?: 0) < 1) {
                        binding.lineWeb.hideView()
                        return@observeOnFragment
                    } else {
                        binding.lineWeb.showView()
                    }
                    // Only the first record is read, so records must be non-empty whenever total
                    // is at least 1.
                    event.response?.records?.also {
                        coverUrl = it[0].cover ?: ""
                        val detail = it[0].content
                        // The WebView is configured and shown only when there is content;
                        // otherwise its visibility is left unchanged.
                        if (!detail.isNullOrEmpty()) {
                            binding.webViewDes.showView()
                            binding.webViewDes.configureWebView()
                            loadDescription(it[0].content)
                        }

                    }
                }
            }
        }
    }

    private fun loadHtml(html: String) {
        // clearCache(true) also clears disk cache files. With a null base URL, the HTML string is
        // loaded directly.
        binding.webViewDes.clearCache(true)
        binding.webViewDes.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }


    private fun loadDescription(content: String?) {
        // The viewport tag sets the page to device width and disables zooming. The CSS caps images
        // and videos at the container width while keeping their aspect ratio, and removes the
        // vertical margins of paragraphs.
        val head = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style> " +
                "img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                "p{margin-top:0 !important;margin-bottom:0 !important;}" +
                "</style>" +
                "<style> " +
                "video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                "p{margin-top:0 !important;margin-bottom:0 !important;}" +
                "</style>"

        // A null content loads nothing, so the WebView keeps showing its previous page.
        if (content != null) {
            loadHtml(head + content)
        }

    }


    /**
     * 分享
     */

    private fun shareToPlatform(platform: Int) {
        // When the WebView is INVISIBLE, the share has no cover URL and uses icon_yq_regi as its
        // image resource; otherwise it uses coverUrl and product_default.
        val shareUrl = if (binding.webViewDes.visibility == View.INVISIBLE) "" else coverUrl
        // shareRecruitShopkeepers is a format template, and the invite code is filled into it.
        val content = String.format(resources.getString(R.string.shareRecruitShopkeepers), ConstantObj.getInviteCode().invoke())
        getBitmapByUrlShareWeChatMini(
            platform,
            shareUrl,
            content,
            "招募渠道店主",
            "",
            if (binding.webViewDes.visibility == View.INVISIBLE) R.mipmap.icon_yq_regi else R.mipmap.product_default
        ) {
            // The callback's boolean toggles the loading dialog: true shows it, false dismisses
            // it.
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
    }
}
