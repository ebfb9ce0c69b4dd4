/*
 * Shows the user's cash-out records in a pull-to-refresh list backed by CashOutRecordViewModel.
 * Startup, becoming visible, pull-to-refresh and a tap on the status view all request a fresh
 * load, while load-more asks for further records. Two channels return results: a load-state flow
 * drives the StatusViewOwner (loading, toast, content, empty, error), and intents delivered
 * through observeOnFragment hand the records to the adapter.
 */
package com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.adapter.CashOutRecordAdapter
import com.ixratec.newretail.databinding.FragmentCashOutRecordBinding
import com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.vm.CashOutRecordIntent
import com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.vm.CashOutRecordViewModel
import kotlinx.coroutines.launch

class CashOutRecordFragment : BaseFragment<FragmentCashOutRecordBinding>() {


    override fun initView() {
        initTitleBar()
        titleTextView.text = "提现记录"
    }

    override fun initData() {
        // Clicking the status view reloads the records
        statusViewOwner = (
            StatusViewOwner(
                requireActivity(), binding.smartRefresh, {
                    // Retrying from the status view goes through onFragmentVisible, so it repeats
                    // the same fresh load as becoming visible.
                    onFragmentVisible()
                }
            ))

        binding.rvCashOutRecordList.setupRecyclerView(
            LinearLayoutManager(appContext), adapter
        )
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Runs every time the fragment becomes visible, so returning to it re-requests the records
        // instead of reusing the list already shown.
        loadData(true)
    }


    /**
     * Built on first use, in initData or applyTheme, and shared by both, so theming and data reach
     * the same instance.
     */
    private val adapter by lazy {
        CashOutRecordAdapter(appContext)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes the app always supplies a MyAppTheme; any other AppTheme throws
        // ClassCastException here.
        val theme = appTheme as MyAppTheme
        // context?. skips all theming when the fragment is not attached, avoiding a null Context
        // for the color lookups.
        context?.apply {
            binding.root.setBackgroundColor(theme.getMainBgColor(this, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(this, 2))
            titleTextView.setTextColor(theme.getTextColor(this, 1))
            adapter.setAppTheme(theme)
        }
    }


    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED and restarts it on return, so
            // state changes are not applied to views while in the background.
            viewModel.loadStateFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect {
                when (it) {
                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.msg)
                    }
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.msg)
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                    is LoadUiState.ShowEmpty -> {
                        // Only the empty and error states clear the loading tip and stop the
                        // refresh or load-more animation here; successful data does so in the
                        // intent observer instead.
                        binding.loadingTip.hide()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showEmpty()
                    }
                    is LoadUiState.Error -> {
                        binding.loadingTip.hide()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(it.msg)
                    }
                    else -> {}
                }
            }
        }

        viewModel.observeOnFragment(this) { bean ->
            when (bean) {
                is CashOutRecordIntent.GetCashOutRecord -> {
                    binding.loadingTip.hide()
                    binding.smartRefresh.resetRefreshLayout()
                    adapter.setData(bean.response)
                }
                else -> {}
            }

        }
    }

    private val viewModel by viewModels<CashOutRecordViewModel>()

    override fun initObservers() {
        // The full-screen loading tip stays up until records, an empty state or an error arrives.
        binding.loadingTip.show()
        loadData(true)
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            setupRefreshLayoutDefault()
        }

        registerEvent()

    }

    override fun initListeners() {
    }

    private fun loadData(isRefresh: Boolean) {
        // true goes to getCashRecord for every fresh load, while false, used only by the load-more
        // listener, goes to getMoreCashRecord.
        if (isRefresh) {
            viewModel.getCashRecord()
        } else {
            viewModel.getMoreCashRecord()
        }

    }
}
