/*
 * Shows a paged grid of goods categories above a goods list that does not scroll by itself, all
 * fed by a view model, with pull-to-refresh and load-more. initData builds the status view, both
 * recycler views and their adapters. initExtras then attaches the refresh listeners, the item
 * clicks and the two observers. Both onLazyLoad and onFragmentVisible call loadData, which fetches
 * categories plus goods, or only more goods when isRefresh is false. Load states drive the status
 * view, view-model intents fill the adapters, and clicking an item navigates with a bundle built
 * from that item.
 */
package com.ixratec.newretail.ui.home.home.tripartiteshopmanage

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.GridItemDecoration
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponseItem
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.DaKaoKeGoodsListAdapter
import com.ixratec.newretail.adapter.TripartiteGoodsCategoryAdapter
import com.ixratec.newretail.databinding.FragmentTripartiteShopManageBinding
import com.ixratec.newretail.ui.home.home.tripartiteshopmanage.vm.TripartiteShopManageIntent
import com.ixratec.newretail.ui.home.home.tripartiteshopmanage.vm.TripartiteShopManageViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TripartiteShopManageFragment :
    BaseLazyFragment<FragmentTripartiteShopManageBinding>() {

    companion object {
        fun newInstance() = TripartiteShopManageFragment()
    }

    private val viewModel by viewModels<TripartiteShopManageViewModel>()

    private val goodsAdapter by lazy {
        DaKaoKeGoodsListAdapter(appContext)
    }

    private val categoryAdapter by lazy {
        TripartiteGoodsCategoryAdapter(appContext)
    }

    override fun initData() {
        // The status view wraps the refresh layout, and its callback reruns onFragmentVisible, so
        // it triggers a full reload of categories and goods.
        statusViewOwner = (
            StatusViewOwner(requireActivity(), binding.smartRefresh) {
                onFragmentVisible()
            }
        )

        // Sets up a horizontal PagerGridLayoutManager built with 3 and 4 and turns on the
        // library's handling of sliding conflicts with parent scrolling views.
        binding.rvCategory.setLayoutManager(
            PagerGridLayoutManager(3, 4).run {
                setHandlingSlidingConflictsEnabled(true)
                orientation = RecyclerView.HORIZONTAL
                this
            }
        )
        // Adds transparent 30 by 20 gaps between category cells and no gap at the outer edges.
        binding.rvCategory.addItemDecoration(
            GridItemDecoration.Builder(appContext)
                .setWidth(30f)
                .setHeight(20f)
                .setColorRes(R.color.transparent)
                .setIncludeEdge(false)
                .build()
        )
        binding.rvCategory.adapter = categoryAdapter

        binding.rvGoodsManageList.setupRecyclerView(
            layout = object : LinearLayoutManager(appContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            },
            mAdapter = goodsAdapter
        )
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        loadData()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if the theme is not a MyAppTheme, and the cast value is not used beyond
        // that check.
        appTheme as MyAppTheme

        // The adapter is not themed while the fragment has no context.
        context ?: return
        goodsAdapter?.setAppTheme(appTheme)
    }

    override fun initView() {
    }

    override fun onLazyLoad() {
        // The loading tip is shown only on the first lazy load and is dismissed on GetGoods, Error
        // or ShowEmpty.
        binding.loadingTip.showLoading()

        loadData()
    }

    /**
     * With the default true, categories and the first goods page are both requested; false
     * requests only the next goods page.
     */
    fun loadData(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getCategory()
            viewModel.getGoodsData()
        } else {
            viewModel.getGoodsMoreData()
        }
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            setOnRefreshListener {
                loadData()
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            setupRefreshLayout()
        }

        // The tapped item is cast to DaTaoKeGoodsListItem, so any other item type would throw. A
        // null id is sent as 0 and a null goodsSign as an empty string.
        goodsAdapter?.setOnItemClickListener { _, position ->
            val navController = findNavControllerByFragment()
            val bundle = Bundle().apply {
                putLong(
                    "dataokeId",
                    (goodsAdapter?.items
                        ?.get(position) as DaTaoKeGoodsListItem).id ?: 0
                )
                putString(
                    "goodsSign",
                    (goodsAdapter?.items
                        ?.get(position) as DaTaoKeGoodsListItem).goodsSign ?: ""
                )
            }
            navController.navigateSafely(
                R.id.action_tripartiteGoodsDetailFragment,
                bundle
            )
        }

        // The category's cname and cid are passed to the search screen, with null replaced by an
        // empty name or 0.
        categoryAdapter.setOnItemClickListener { _, position ->
            val navController = findNavControllerByFragment()
            val bundle = Bundle().apply {
                putString(
                    "categoryName",
                    (categoryAdapter?.items
                        ?.get(position) as DaTaoKeCategoryResponseItem).cname ?: ""
                )
                putInt(
                    "categoryId",
                    (categoryAdapter?.items
                        ?.get(position) as DaTaoKeCategoryResponseItem).cid ?: 0
                )
            }
            navController.navigateSafely(
                R.id.action_searchDTKGoodsFragment,
                bundle
            )
        }
        // registerEvent uses viewLifecycleOwner, so it must run only after the fragment's view
        // exists.
        registerEvent()
    }

    private fun registerEvent() {
        // The flow is collected only while the view is at least STARTED, and collection restarts
        // when the view returns to that state.
        viewModel.loadStateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { loadState ->
                when (loadState) {
                    is LoadUiState.Error -> {
                        // Only Error and ShowEmpty stop the refresh spinner and hide the loading
                        // tip. The other states only update the status view.
                        binding.smartRefresh.resetRefreshLayout()
                        binding.loadingTip.dismiss()
                        statusViewOwner.showError(loadState.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(loadState.msg)
                    }

                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(loadState.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // GetCategory replaces the category data. GetGoods also ends any refresh or load-more and
        // hides the first-load tip. Other intents are ignored.
        viewModel.observeOnFragment(this) { viewIntent ->
            when (viewIntent) {
                is TripartiteShopManageIntent.GetCategory -> {
                    categoryAdapter.setData(viewIntent.getResponseValue())
                }

                is TripartiteShopManageIntent.GetGoods -> {
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    goodsAdapter?.setData(viewIntent.getResponseValue())
                }
                else -> {}
            }
        }
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }
}
