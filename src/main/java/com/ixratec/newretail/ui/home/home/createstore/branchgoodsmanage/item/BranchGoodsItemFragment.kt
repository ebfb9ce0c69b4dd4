/*
 * Shows one tab's list of standard-shop goods with pull-to-refresh and load-more, and opens a
 * goods detail page when an item is tapped. newInstance packs the shop ids and tab id into
 * arguments, and initArguments reads them back into the fields. initData wires the status view,
 * the list and the refresh layout, and initExtras starts the observers and the item-click
 * navigation. Every request goes through requestData to the view model. The view model's
 * load-state flow drives the status view, and its data intent fills the adapter.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.item

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.BrandGoodsManageAdapter
import com.ixratec.newretail.databinding.FragmentBranchGoodsItemBinding
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageIntent
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BranchGoodsItemFragment :
    BaseLazyFragment<FragmentBranchGoodsItemBinding>() {
    private val adapter: BrandGoodsManageAdapter by lazy {
        BrandGoodsManageAdapter(appContext, 0)
    }
    /**
     * viewModels() scopes the view model to this fragment, so each tab instance keeps its own list
     * state.
     */
    private val viewModel: BrandGoodsManageViewModel by viewModels()
    companion object {
        const val ARG_INFO_ENTITY_KEY = "arg_info_entity"
        const val ARG_INFO_ENTITY_CONTENT_KEY = "arg_info_entity_content"
        const val ARG_INFO_TAB_ID_KEY = "arg_info_tabId"

        // The keys used here must match the ones initArguments reads, or the fields fall back to
        // their defaults.
        fun newInstance(shopId: Int, standardShopId: Int,tabId: Int): BranchGoodsItemFragment {
            val fragment = BranchGoodsItemFragment()
            val args = Bundle().apply {
                putInt(ARG_INFO_ENTITY_KEY, shopId)
                putInt(ARG_INFO_ENTITY_CONTENT_KEY, standardShopId)
                putInt(ARG_INFO_TAB_ID_KEY, tabId)
            }
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Holds -1 when no arguments bundle was given. In requestData, -1 and 1 both mean the request
     * is sent without a tab filter.
     */
    var tabId: Int? = null
    // 参数变量由 initArguments 初始化
    var shopId: Int? = null
    var standardShopId: Int? = null
    fun registerEvent() {
        // --- 观察页面状态 ---
        val owner = this
        // Collection pauses while the fragment is below STARTED and resumes when it returns, so
        // state changes are not applied to a stopped view.
        owner.lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { loadState ->
                    when (loadState) {
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(loadState.message)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Error -> {
                            // The data intent does not arrive on failure, so this branch must hide
                            // the loading tip and end the refresh or load-more animation itself.
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showError(loadState.message)
                        }
                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(loadState.message)
                        }
                        else -> { /* Do nothing */
                        }
                    }
                }
        }
        // --- 观察意图/数据 ---
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is BrandGoodsManageIntent.BranchGoodsManageData -> {
                        // This branch ends the refresh animation and hides the initial loading tip
                        // before handing the response to the adapter.
                        binding.smartRefresh.resetRefreshLayout()
                        binding.loadingTip.hide()
                        adapter.setData(intent.brandGoodsManageResponse)
                }
                else -> {
                }
            }
        }
    }

    override fun initView() {
    }

    override fun initListeners() {

    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // getInt with a default never yields null on a present bundle, so the elvis fallback
        // applies only when arguments itself is null.
        shopId = arguments?.getInt(ARG_INFO_ENTITY_KEY, 0) ?: 0
        standardShopId = arguments?.getInt(ARG_INFO_ENTITY_CONTENT_KEY, 0) ?: 0
        // A missing key gives 0, but a missing bundle gives -1. So a fragment built without
        // arguments requests unfiltered data, while a bundle lacking the tab key sends 0 as the
        // filter.
        tabId = arguments?.getInt(ARG_INFO_TAB_ID_KEY, 0) ?: -1
    }

    override fun initData() {
        // 1. Status view owner (page-level)
        val activity = requireActivity()
        // The status view wraps the refresh layout, and its retry click runs onRetryClick.
        statusViewOwner =
            StatusViewOwner(
                activity,
                contentView = binding.smartRefresh,
                clickListener = { onRetryClick() },
            )

        // 2. RecyclerView
        binding.rvGoodsManageList.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter
        )

        // 3. RefreshLayout events
        binding.smartRefresh.apply {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }

        // 4. Refresh layout defaults
        binding.smartRefresh.setupRefreshLayout()
    }

    // Retry reloads the data like a visible page
    private fun onRetryClick() {
        // Retrying takes the same path as becoming visible: the base class's visibility handling
        // runs first, then a fresh first-page request.
        onFragmentVisible()
    }

    override fun initObservers() {

    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Each time the fragment becomes visible, the list is reloaded from the first page.
        requestData()
    }


    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // With no attached context, neither the background nor the adapter theme is updated.
        context?.let {
            val bgColor = theme.getMainBgColor(it, 2)
            binding.root.setBackgroundColor(bgColor)
            adapter.setAppTheme(theme)
        }
    }

    override fun onLazyLoad() {
        binding.loadingTip.show()
        lifecycleScope.launch {
            // The delayed request runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed before the 800 ms pass.
            delay(800)
            requestData()
        }
    }

    override fun initExtras() {
        registerEvent()
        // A null item id is sent as 0, and null shop ids are sent as 0 as well. The bundle carries
        // both the standard shop id and the shop id, under "standardShopId" and "idContent".
        adapter.setOnItemClickListener { view, position ->
            val navController = findNavControllerByFragment()
            // 1. 构建 Bundle
            val bundle = Bundle().apply {

                // --- 请求参数 ---
                putString("addGoodsDetail", "brandShop")
                // 传递商品 ID
                putInt("goodsId", adapter.items[position].id ?: 0)
                // 传递标准店 ID (从 Fragment 属性获取)
                putInt("standardShopId", standardShopId ?: 0)

                putInt("idContent", shopId ?: 0)

                putInt("moreIcon", 0)

                putInt("type", 1)
            }

            // 2. 执行安全导航
            navController.navigateSafely(R.id.action_goodsDetailsFragment, bundle)
        }
    }

    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh) {
            // The tab filter is derived here. For example, tabId 3 is passed as 3, while tabId -1
            // or 1 is passed as null.
            viewModel.getStandardProductList(standardShopId ?: 0, if (tabId == -1 || tabId == 1) null else tabId)
        } else {
            viewModel.getStandardProductMoreData(standardShopId ?: 0, if (tabId == -1 || tabId == 1) null else tabId)
        }
    }
    /**
     * Pull-to-refresh reloads the first page, and load-more calls the view model's more-data
     * request with the same shop id and filter.
     */
    private fun onRefresh() = requestData()

    private fun onLoadMore() = requestData(isRefresh = false)
}
