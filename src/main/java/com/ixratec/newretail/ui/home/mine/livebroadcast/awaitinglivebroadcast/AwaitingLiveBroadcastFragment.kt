/*
 * Shows the user's next live-broadcast plan as a one-row list and adds buttons that open other
 * live-broadcast screens. Pull-to-refresh calls the view model. Results come back through two
 * channels: a load-state flow that drives the status view, and view intents handled in
 * registerEvent. Adapter callbacks send row positions to the view model, which returns them inside
 * its responses. The fragment then uses those positions to index adapter.items again, so they must
 * still match the current list.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.web.H5LiveBroadcastActivity
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.AwaitingLiveBroadcastAdapter
import com.ixratec.newretail.databinding.FragmentAwaitingLiveBroadcastBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.vm.AwaitingLiveBroadcastViewIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.vm.AwaitingLiveBroadcastViewModel
import com.ixratec.newretail.viewext.styleAwaitingLiveBroadcast
import kotlinx.coroutines.launch

class AwaitingLiveBroadcastFragment : BaseFragment<FragmentAwaitingLiveBroadcastBinding>() {

    /**
     * Created lazily with the application context. The click listeners, shareLive and the
     * ExchangeToken handler all index its items by position.
     */
    private val adapter by lazy { AwaitingLiveBroadcastAdapter(appContext) }
    private val viewModel by viewModels<AwaitingLiveBroadcastViewModel>()

    /**
     * Defaults to false, so the four create/plan/start/authorize buttons stay hidden unless the
     * argument is passed as true.
     */
    private var liveEnable = false

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing bundle gives false, and so does a missing key.
        liveEnable = bundle?.getBoolean("liveEnable") ?: false
    }

    /**
     * 初始化View
     */
    override fun initView() {
        initTitleBar()
        titleTextView.text = "待参加直播"
    }

    override fun initExtras() {
        // Each button only navigates to a destination. No data from this screen is passed along.
        binding.btnCreateLB.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_createEditPlantFragment)
        }

        binding.btnMyPlant.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_plantListFragment)
        }

        binding.btnTurnOnLB.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_chooseLBGoodsFragment)
        }

        binding.btnLBData.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_liveBroadcastDataFragment)
        }

        binding.btnZBSQ.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_lbAuthorizeFragment)
        }

        // The refresh listener is set before autoRefresh, so the automatic refresh when the screen
        // opens goes through refreshData like a manual pull.
        with(binding.smartRefresh) {
            setOnRefreshListener { refreshData() }
            setupRefreshLayout(false)
            autoRefresh()
        }

        adapter.setOnWatchLiveStreamClickListener(object :AwaitingLiveBroadcastAdapter.OnWatchLiveStreamClickListener{
            override fun onClick(position: Int) {
                // The token result comes back as an ExchangeToken intent that carries this
                // position.
                viewModel.exchangeToken(position)
            }

        })

        adapter.setOnShareClickListener(object :AwaitingLiveBroadcastAdapter.OnShareClickListener{
            override fun onClick(position: Int) {
                // The clicked position is captured in the listener, so the platform picked later
                // is shared for that same row.
                val dialog = ShareDialog.Builder(requireActivity())
                dialog.setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                    override fun onItemShareClick(platform: Platform?) {
                        shareLive(position, platform)
                    }
                }).show()
            }
        })

        adapter.setOnShareGiftClickListener(object :AwaitingLiveBroadcastAdapter.OnShareGiftClickListener{
            override fun onClick(position: Int) {
                // The position is sent along with the activity id. The GetActivity response
                // returns it as its second value, so the confirm button later shares the same row.
                viewModel.getActivity(adapter.items[position].activityId, position)
            }

        })

        // Registering the observers here ties them to this fragment's lifecycle from the moment
        // the views are set up.
        registerEvent()
    }

    override fun initListeners() {
        binding.styleAwaitingLiveBroadcast()
    }

    private fun refreshData() {
        viewModel.getLiveUrl()
    }

    override fun initData() {
        // 状态视图“重试”事件
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) {
            onFragmentVisible()
        }

        binding.recyclerView.setupRecyclerView(LinearLayoutManager(appContext), adapter)

        // INVISIBLE keeps each button's layout space, so the other controls do not shift.
        // btnLBData is never hidden.
        binding.btnTurnOnLB.visibility = if (!liveEnable) View.INVISIBLE else View.VISIBLE
        binding.btnCreateLB.visibility = if (!liveEnable) View.INVISIBLE else View.VISIBLE
        binding.btnMyPlant.visibility = if (!liveEnable) View.INVISIBLE else View.VISIBLE
        binding.btnZBSQ.visibility = if (!liveEnable) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Builds a viewer link for the row and hands it to the chosen share SDK. A null platform, or
     * any platform other than WECHAT and WW, does nothing.
     */
    private fun shareLive(position: Int, platform: Platform?) {
        val item = adapter.items[position]
        // The stream path uses "web" only when liveType is 1, and "app" otherwise, including null.
        // For example, liveType 2 with hguid "abc" ends in stream.shop.example/app/abc.
        val liveStreamUrl =
            "https://web.shop.example/#/Tourist?type=web&liveType=${item.liveType}&hguid=${ConstantObj.hguid()}&stream=stream.shop.example/${if (item.liveType == 1) "web" else "app"}/${item.hguid}"
        when (platform) {
            is Platform.WECHAT -> {
                // The description is the start date prefixed with its label, and the thumbnail is
                // loaded from a bundled mipmap.
                WxShareUtils.shareWebpage(
                    appContext,
                    liveStreamUrl,
                    item.liveTitle,
                    "开播时间：${item.startDate}",
                    WxShareUtils.loadBitmapResource(
                        appContext,
                        R.mipmap.icon_live_stream
                    ),
                    0
                )
            }
            Platform.WW -> {
                WeShareUtils.shareWebLink(
                    appContext,
                    liveStreamUrl,
                    item.liveTitle,
                    "开播时间：${item.startDate}"
                )
            }
            else -> {}
        }
    }

    private fun registerEvent() {
        // With flowWithLifecycle at STARTED, collection stops when the fragment goes below STARTED
        // and restarts when it returns, so the status view is never updated while the fragment is
        // stopped.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Each load state maps onto exactly one StatusViewOwner call. Toast messages are
                // also shown through the status owner rather than a separate toast.
                when (it) {
                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.message)
                    }
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(it.message)
                    }
                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.message)
                    }
                }
            }
        }

        with(viewModel) {
            observeOnFragment(this@AwaitingLiveBroadcastFragment) {
                when (it) {
                    is AwaitingLiveBroadcastViewIntent.GetLastPlan -> {
                        // The refresh spinner is reset on every GetLastPlan result, even when the
                        // response is null, so a pull never stays spinning.
                        binding.smartRefresh.resetRefreshLayout()
                        // A null plan leaves the previous list on screen. A non-null plan replaces
                        // the whole list with that single item.
                        it.response?.let { item ->
                            adapter.setData(listOf(item))
                        }
                    }
                    is AwaitingLiveBroadcastViewIntent.GetActivity -> {
                        // A null field is rendered as the text "null" by the string template. trim
                        // removes the surrounding newline and indentation before the HTML is
                        // parsed.
                        val html =
                            ("\n" +
                                    "                            <p>小程序中分享此页面并被<b><font color='#FC4406'>${it.response?.first?.targetNum}</font></b>人查看，前<b><font color='#FC4406'>${it.response?.first?.giftNum}</font></b>名达成用户每人可获得<b>\n" +
                                    "                          <font color='#FC4406'>${it.response?.first?.giftName}</font></b>礼品一份。</p>\n" +
                                    "                          活动时间：<b><font color='#FC4406'>${it.response?.first?.startDate}-${it.response?.first?.endDate}</font></b>\n" +
                                    "                        ").trim()

                        // The dialog is 80% of the screen width, for example 864 px on a 1080 px
                        // wide screen.
                        MessageDialog.Builder(requireActivity())
                            .setWidth((DensityUtil.getScreenWidth() * 0.8).toInt())
                            .applyTitleStyle()
                            .setMessage(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                            .setConfirmText("分享")
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // This local shadows the dialog parameter of onConfirm. The
                                    // message dialog itself is not referenced after this point.
                                    val dialog =
                                        ShareDialog.Builder(requireActivity())
                                    dialog.setOnItemShareClickListener(object :
                                        ShareDialog.Builder.OnItemShareClickListener {
                                        override fun onItemShareClick(platform: Platform?) {
                                            // If the response has no position, the share falls
                                            // back to row 0.
                                            shareLive(it.response?.second ?: 0, platform)
                                        }
                                    }).show()
                                }
                            }).show()
                    }

                    is AwaitingLiveBroadcastViewIntent.ExchangeToken -> {
                        // The response pairs the token result with the row index that was passed
                        // to exchangeToken.
                        val index = it.response.second
                        val token = it.response.first?.token
                        val item = adapter.items[index]
                        // Unlike the share link, this player link includes the token and type=app.
                        // A null token appears in it as "null".
                        val webUrl =
                            "https://web.shop.example/#/Playlive?token=$token&hguid=${ConstantObj.hguid()}&type=app&liveType=${item.liveType}&stream=stream.shop.example/${if (item.liveType == 1) "web" else "app"}/${item.hguid}"
                        // The activity gets both the prebuilt webUrl and its separate parts,
                        // including the token and hguid.
                        Intent(appContext, H5LiveBroadcastActivity::class.java).apply {
                            val bundle = Bundle()
                            bundle.putString("titleName", item.liveTitle)
                            bundle.putString("token", token)
                            bundle.putString("hguid", item.hguid)
                            // A null liveType is passed as 1, which matches the "web" stream
                            // branch used when building webUrl.
                            bundle.putInt("liveType", item.liveType ?: 1)
                            bundle.putString("liveTitle", item.liveTitle)
                            bundle.putString("remark", item.remark)
                            bundle.putString("webUrl", webUrl)
                            putExtras(bundle)
                        }.also { nextIntent ->
                            startActivity(nextIntent)
                        }
                    }
                }
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes the app always supplies a MyAppTheme. Any other AppTheme throws a
        // ClassCastException here.
        val theme = appTheme as MyAppTheme
        // When the fragment is detached, context is null and theming is skipped, including the
        // adapter's theme.
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            adapter.setTheme(theme)
        }
    }

    /**
     * Left empty because all observers are registered in registerEvent, which is called from
     * initExtras.
     */
    override fun initObservers() {}
}
