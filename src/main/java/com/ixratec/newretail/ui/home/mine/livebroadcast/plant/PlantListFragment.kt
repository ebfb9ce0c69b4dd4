/*
 * Shows a refreshable, pageable list of plans and lets the user open a plan for editing or share
 * it to WeChat or WW. Refresh and load-more gestures call into PlantListViewModel. The ViewModel
 * reports back in two ways: a load-state flow that drives the status view, and intents that fill
 * the adapter or deliver a plan's details. Sharing takes two steps: a share click first requests
 * the details, and the share dialog opens only when the GetPlanDetail intent arrives. The dialog
 * reads those details from plantDetail.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.plant

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.PlantListAdapter
import com.ixratec.newretail.databinding.FragmentPlantListBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.plant.vm.PlantListViewIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.plant.vm.PlantListViewModel
import com.ixratec.newretail.viewext.adapt
import com.ixratec.newretail.viewext.applyThemeToPlantList
import kotlinx.coroutines.launch

class PlantListFragment : BaseFragment<FragmentPlantListBinding>() {

    private val mAdapter by lazy { PlantListAdapter(appContext) }
    private val viewModel by viewModels<PlantListViewModel>()
    /**
     * Holds the details from the latest GetPlanDetail intent and stays null until one arrives, in
     * which case the share text contains "null".
     */
    private var plantDetail: PlantDetailResponse? = null

    override fun initData() {
        initTitleBar()
        titleTextView.text = "计划列表"
    }

    override fun initView() {
        // The status view's callback reruns onFragmentVisible, so retrying from an empty or error
        // state goes through the fragment's visibility logic.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) {
            onFragmentVisible()
        }

        binding.recyclerView.setupRecyclerView(layout = LinearLayoutManager(appContext), mAdapter = mAdapter)
    }


    /**
     * 数据处理
     */
    private fun registerEvent() {
        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and resumes
        // when it returns, so state changes are not applied to a stopped view.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Loading leaves the refresh spinner running, while the empty, toast and error
                    // states reset it so a failed or empty load does not leave the header or
                    // footer stuck.
                    when (it) {
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                        is LoadUiState.ShowEmpty -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showEmpty() }
                        is LoadUiState.ShowToast -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showToast(it.msg) }
                        is LoadUiState.Error -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showError(it.msg) }
                    }
                }
        }

        viewModel.observeOnFragment(this) {
            when (it) {
                is PlantListViewIntent.GetPlanList -> {
                    // A successful list load also ends the refresh or load-more animation before
                    // the adapter receives the data.
                    binding.smartRefresh.resetRefreshLayout()
                    mAdapter.setData(it.response)
                }

                is PlantListViewIntent.GetPlanDetail -> {
                    // Must be set before showShareDialog, because the share listener reads
                    // plantDetail when an item is clicked rather than when the dialog is built.
                    plantDetail = it.response
                    showShareDialog()
                }
            }
        }
    }


    private fun showShareDialog() {
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    // The link is rebuilt on every click from liveType, guid and userId, and its
                    // stream segment is "web" when liveType is 1 and "app" for any other value,
                    // null included.
                    val url =
                        "https://portal.example/#/Tourist?type=web&liveType=${plantDetail?.liveType}&hguid=${ConstantObj.guid()}&userId=${ConstantObj.userId().toInt()}&stream=media.example/${if (plantDetail?.liveType == 1) "web" else "app"}/${ConstantObj.guid()}"
                    // Only WECHAT and WW are handled, and a click on any other platform does
                    // nothing.
                    if (platform is Platform.WECHAT) {
                        val title = plantDetail?.liveTitle
                        val description = "开播时间：${plantDetail?.startDate}"

                        WxShareUtils.shareWebpage(
                            mContext = appContext,
                            webUrl = url,
                            title = title,
                            content = description,
                            bitmap =
                                WxShareUtils.loadBitmapResource(
                                    appContext,
                                    R.mipmap.icon_live_stream
                                ),
                            type = 0
                        )
                    } else if (platform == Platform.WW) {
                        val title = plantDetail?.liveTitle
                        val description = "开播时间：${plantDetail?.startDate}"
                        WeShareUtils.shareWebLink(appContext, url, title, description)
                    }
                }
            })
            .show()

    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws ClassCastException for any other AppTheme and otherwise smart-casts
        // appTheme, so the MyAppTheme colour getters below can be called.
        appTheme as MyAppTheme

        // While the fragment is detached, context is null and the theme is not applied.
        context?.let {
            // 应用主题到各个组件
            toolbar.setBackgroundColor(appTheme.getMainBgColor(it, colorType = 2))
            titleTextView.setTextColor(appTheme.getTextColor(it, colorType = 1))
            mAdapter.setAppTheme(appTheme)
            binding.applyThemeToPlantList(it, appTheme)
        }
    }

    private fun loadData(isRefresh: Boolean = true) {
        // A refresh asks for the list from the start, and loading more asks for the following
        // page.
        if (isRefresh) viewModel.getPlanList() else viewModel.getMorePlanList()
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener { loadData(false) }
            setupRefreshLayoutDefault()
            // autoRefresh starts a refresh on first display, which the listener above turns into
            // loadData().
            autoRefresh()
        }

        mAdapter.apply {
            // 设置点击监听
            setOnItemClickListener { _, position ->
                // 导航到编辑页面
                val navController = findNavControllerByFragment()
                val bundle = Bundle().apply {
                    // The tapped adapter item is passed under the key "PlantDetailResponse", so
                    // the item must be Parcelable.
                    putParcelable("PlantDetailResponse", mAdapter.items[position])
                }
                navController.navigateSafely(R.id.action_createEditPlantFragment, bundle)
            }

            onShareClickListener = (object : PlantListAdapter.OnShareClickListener {
                override fun onShareClick(position: Int) {
                    // Only the item id is sent, and the full details come back through the
                    // GetPlanDetail intent.
                    viewModel.getPlanDetail(mAdapter.items[position].id)
                }
            })

        }

        // Any string posted on "plantAction" reloads the list from the start, and the posted value
        // itself is ignored.
        LiveDataBus.getInstance().with("plantAction", String::class.java).observe(this) {
            loadData()
        }
        // This is the only place the load-state and intent observers are registered.
        registerEvent()
    }

    override fun initListeners() {
        binding.adapt()
    }

    override fun initObservers() {
    }
}
