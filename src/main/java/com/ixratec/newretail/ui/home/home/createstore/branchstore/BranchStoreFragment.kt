/*
 * Shows a pull-to-refresh list of brand stores, loads its rows through BrandShopManageViewModel,
 * and opens a goods screen when a row is tapped. A first-page load starts in initObservers, with
 * the loading tip shown. Another runs each time the fragment becomes visible, on pull-to-refresh
 * and on retry, while load-more asks for more. Two observers split the work: loadStateFlow
 * switches the status view between loading, content, error, empty and toast, and the intent
 * observer hands the fetched rows to the adapter. The success, error and empty paths all dismiss
 * the loading tip and reset the refresh layout.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchstore

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.TaobaoGoryItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.BrandStoreListAdapter
import com.ixratec.newretail.databinding.FragmentBranchStoreBinding
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageIntent
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageViewModel
import kotlinx.coroutines.launch

class BranchStoreFragment : BaseFragment<FragmentBranchStoreBinding>() {
    private val viewModel: BrandShopManageViewModel by viewModels()
    /**
     * Created lazily on first use, so initData, applyTheme and the click listener all share this
     * one instance.
     */
    private val adapter: BrandStoreListAdapter by lazy {
        BrandStoreListAdapter(
            appContext
        )
    }
    override fun initView() {
        initTitleBar()
        titleTextView.text = "品牌店铺"
    }

    override fun initData() {
        // Retry from the status view, which covers smartRefresh, triggers a reload.
        statusViewOwner = (StatusViewOwner(requireActivity(), binding.smartRefresh) { onRetryClick() })
        val linearLayoutManager = LinearLayoutManager(appContext)
        binding.rvBrandShopList.setupRecyclerView(linearLayoutManager, adapter)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Reloads the first page on every visibility callback; onRetryClick also comes through
        // here.
        loadData(true)
    }

    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let { theme ->
            context?.let {
                // These colours are applied only while the fragment has a context; with no
                // context, nothing is recoloured and the adapter keeps its previous theme.
                toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
                titleTextView.setTextColor(theme.getTextColor(it,1))
                binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
                adapter.setAppTheme(theme)
            }
        }
    }

    override fun initObservers() {
        // The tip stays up until an Error or ShowEmpty state or a Get3rdshopcategory intent
        // dismisses it.
        binding.loadingTip.show()
        loadData(true)
    }

    override fun initExtras() {
        binding.smartRefresh.let {
            it.setOnRefreshListener { onRefresh(it) }
            it.setOnLoadMoreListener { onLoadMore(it) }
            it.setupRefreshLayoutDefault()
        }
        adapter.setOnItemClickListener { _, position ->
            val controller = findNavControllerByFragment()
            val bundle = Bundle()
            //传三级类别id
            bundle.putInt("standardShopId", (adapter.items[position] as TaobaoGoryItem).id ?: 0)
            bundle.putString("shopName", (adapter.items[position] as TaobaoGoryItem).name)
            controller.navigateSafely(
                R.id.action_branchGoodsManageFragment,
                bundle,
            )
        }
        // Collection pauses whenever the lifecycle drops below STARTED and resumes when it is
        // started again.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(uiState.message)
                            binding.loadingTip.dismiss()
                            // Error and empty states stop the refresh layout themselves, because
                            // on those paths no Get3rdshopcategory intent reaches the handler that
                            // also does it.
                            binding.smartRefresh.resetRefreshLayout()
                        }

                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }

                        is LoadUiState.Loading -> {
                            // Loading and toast states leave the loading tip and refresh layout as
                            // they are.
                            statusViewOwner.showLoading(uiState.message)
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(uiState.message)
                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.dismiss()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }

                    }
                }
        }
        viewModel.observeOnFragment(
            this
        ) {
            // The BrandShopManage intent is received but ignored by this screen.
            when (it) {
                is BrandShopManageIntent.BrandShopManage -> {
                }

                is BrandShopManageIntent.Get3rdshopcategory -> {
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        // List rows are set only here, from the taobaoGroup the intent carries.
                        adapter.setData(it.taobaoGroup)
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    private fun onRetryClick() {
        // Retry reuses the visibility path, so it reloads the first page rather than repeating a
        // load-more.
        onFragmentVisible()
    }

    override fun initListeners() {
    }

    /**
     * Refresh and load-more both pass the same argument 1; this fragment keeps no page counter of
     * its own.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.get3rdshopcategory(1)
        } else {
            viewModel.get3rdshopMoreCategory(1)
        }
    }
}
