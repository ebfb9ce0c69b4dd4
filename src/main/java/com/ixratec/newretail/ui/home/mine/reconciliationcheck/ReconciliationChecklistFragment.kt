/*
 * Shows a paged list of monthly records for the current user inside a pull-to-refresh layout, with
 * item taps opening a detail screen. A pull or a visibility change calls the view model's
 * first-page fetch, and a load-more calls its next-page fetch; both pass ConstantObj.getUserId().
 * Results come back on two channels. loadStateFlow switches the status view between loading,
 * content, empty, error and toast. AlpayMonthRecordAction intents hand each response to the
 * adapter.
 */
package com.ixratec.newretail.ui.home.mine.reconciliationcheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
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
import com.ixratec.newretail.adapter.ReconciliationCheckAdapter
import com.ixratec.newretail.databinding.FragmentReconciliationChecklistBinding
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm.ReconciliationCheckIntent
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm.ReconciliationChecklistViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 对账清单
 * */
class ReconciliationChecklistFragment :
    BaseFragment<FragmentReconciliationChecklistBinding>() {
    /**
     * Scoped to this fragment; it supplies loadStateFlow, the record intents and both fetch
     * methods.
     */
    private val viewModel: ReconciliationChecklistViewModel by viewModels()

    /**
     * Built on first access; the same instance is bound to the recycler, themed, filled by intents
     * and read on item clicks.
     */
    private val adapter by lazy {
        ReconciliationCheckAdapter(appContext)
    }

    override fun initListeners() {

    }

    override fun initObservers() {
    }

    override fun initView() {
        setupTitleBar()
        titleTextView.text = "对账清单"
    }

    override fun initData() {
        // The status view wraps smartRefresh, so loading, empty and error views take the list's
        // place. Its retry click goes through onRetryClick.
        statusViewOwner = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh,
            clickListener = ::onRetryClick
        )
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter
        )
    }

    /**
     * Every time the fragment becomes visible, the first page is requested again, since isRefresh
     * defaults to true.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        fetchPage()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the theme is not a MyAppTheme. Colouring is skipped while
        // the fragment has no context.
        val theme = appTheme as MyAppTheme

        context?.let { ctx ->
            binding.root.setBackgroundColor(theme.getMainBgColor(ctx, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(ctx, 2))
            titleTextView.setTextColor(theme.getTextColor(ctx, 1))
            adapter.setAppTheme(theme)
        }
    }

    /**
     * true requests the first page and false requests the next page, both for the user id read at
     * call time.
     */
    private fun fetchPage(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getAlpayMonthRecordList(ConstantObj.getUserId())
        } else {
            viewModel.getMoreAlpayMonthRecordList(ConstantObj.getUserId())
        }
    }

    private fun observeIntents() {
        // 统一处理所有网络请求
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, and restarts on each start.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.Error -> statusViewOwner.showError(state.message)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    }
                    // Runs after every state of any kind, so a pending refresh or load-more
                    // indicator is closed.
                    binding.smartRefresh.resetRefreshLayout()
                }
        }
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is ReconciliationCheckIntent.AlpayMonthRecordAction -> {
                    // The adapter receives the whole response; other intent types are ignored.
                    adapter.setData(intent.response)
                }
                else -> {}
            }
        }
    }

    override fun initExtras() {
        // Both listeners are set before autoRefresh, so the automatic refresh reaches onRefresh.
        binding.smartRefresh.run {
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
            setupRefreshLayout()
            autoRefresh()
        }


        adapter.onItemClickListener = { _, position ->
            val nav = findNavControllerByFragment()
            val bundle = Bundle().apply {
                // A null id or status is sent as 0. For example, an item with id null opens the
                // detail with recordId 0.
                putInt("recordId", adapter.items[position].id ?: 0)
                putInt("alPayStatus", adapter.items[position].alPayStatus ?: 0)
            }
            nav.navigateSafely(R.id.action_reCheckDetailFragment, bundle)
        }
        // Observers are attached only after the refresh listeners and the click handler are in
        // place.
        observeIntents()
    }

    private fun onRefresh(it: RefreshLayout) {
        fetchPage()
    }

    private fun onLoadMore(it: RefreshLayout) {
        fetchPage(false)
    }

    private fun onRetryClick(view: View) {
        // A retry acts like becoming visible again and fetches the first page.
        onFragmentVisible()
    }
}
