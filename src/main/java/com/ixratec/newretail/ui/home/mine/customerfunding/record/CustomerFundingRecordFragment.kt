/*
 * Shows a paged list of history records for one customer funding entry, fetched through
 * CustomerFundingViewModel. The id read from the fragment arguments goes with every request.
 * Pull-to-refresh reloads the first page and load-more asks for the next one. Two channels come
 * back: a load-state flow drives the status view and ends any refresh animation, and intents from
 * observeOnFragment hand the record list to the adapter.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding.record

import android.os.Bundle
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
import com.ixratec.newretail.adapter.CustomerFundingRecordAdapter
import com.ixratec.newretail.databinding.FragmentCustomerFundingRecordBinding
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingIntent
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingViewModel
import kotlinx.coroutines.launch

class CustomerFundingRecordFragment: BaseFragment<FragmentCustomerFundingRecordBinding>() {
    private val adapter by lazy { CustomerFundingRecordAdapter(appContext) }

    private val viewModel by viewModels<CustomerFundingViewModel>()

    private var customerFundingId: Int? = null

    override fun initView() {
        initToolbar()

        titleTextView.text = "历史记录"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)

        // Null only when no bundle is given; a bundle without the key makes getInt return 0, and
        // that 0 is then sent to the view model as the id.
        customerFundingId = bundle?.getInt("customerFundingId")
    }

    override fun initData() {
        // The status view's retry action reruns onFragmentVisible rather than calling loadData
        // directly.
        statusViewOwner = (StatusViewOwner(requireActivity(), binding.smartRefresh) {
            onFragmentVisible()
        })
        binding.recyclerView.run {
            setupRecyclerView(LinearLayoutManager(appContext), this@CustomerFundingRecordFragment.adapter)
        }
    }

    override fun initExtras() {
        binding.smartRefresh.run {
            setOnLoadMoreListener {
                loadData(false)
            }
            setOnRefreshListener {
                loadData()
            }
            setupRefreshLayoutDefault()
        }
        observeEvents()
    }

    override fun initListeners() {
    }

    override fun applyTheme(theme: AppTheme) {
        val myTheme = theme as MyAppTheme
        // Without an attached context nothing is recoloured, not even the adapter.
        context?.let {
            toolbar.setBackgroundColor(myTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(myTheme.getTextColor(it, 1))
            moreTextView.setTextColor(myTheme.getTextColor(it, 3))
            binding.root.setBackgroundColor(myTheme.getMainBgColor(it, 1))

            adapter.setTheme(myTheme)
        }
    }

    /**
     * True requests the first page (refresh and the initial load); false requests the next page
     * and is used only by load-more.
     */
    private fun loadData(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getCustomerRecordList(customerFundingId)
        }else {
            viewModel.getMoreCustomerRecordList(customerFundingId)
        }
    }

    override fun initObservers() {
        // Issues the first-page request when observers are set up.
        loadData()
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED and restarts when it returns
            // to that state.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Every state, Loading included, dismisses the loading tip and stops the
                    // refresh or load-more animation before the status view switches.
                    binding.loadingTip.dismiss()
                    binding.smartRefresh.resetRefreshLayout()
                    when (it) {
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.text)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(it.text)
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.Error -> statusViewOwner.showError(it.text)
                    }
                }
        }

        viewModel.observeOnFragment(this) {

            // Only the record-list intent reaches the adapter; other intents from the view model
            // are ignored.
            when (it) {
                is CustomerFundingIntent.GetCustomerRecordList -> adapter.setData(it.response)
                else -> {}
            }
        }

    }
}
