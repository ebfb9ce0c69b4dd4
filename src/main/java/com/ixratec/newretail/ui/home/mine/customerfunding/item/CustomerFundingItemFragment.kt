/*
 * Shows one tab of a customer-funding list and opens a detail screen when an item is tapped.
 * newInstance stores the tab id, and initArguments reads it back. The first lazy load,
 * pull-to-refresh, load-more and search all call loadData, which asks the view model for a
 * filtered page. registerEvent must run before results arrive: load states drive the status view
 * and refresh layout, and GetCustomerList events fill the adapter.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding.item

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
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CustomerFundingItemAdapter
import com.ixratec.newretail.databinding.FragmentCustomerFundingItemBinding
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingIntent
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingViewModel
import kotlinx.coroutines.launch

class CustomerFundingItemFragment : BaseLazyFragment<FragmentCustomerFundingItemBinding>() {
    /**
     * Built lazily so appContext is only read on first use, after the fragment is attached.
     */
    private val mAdapter: CustomerFundingItemAdapter by lazy { CustomerFundingItemAdapter(appContext) }
    private val viewModel: CustomerFundingViewModel by viewModels()

    // 记录当前的搜索关键词，供上拉加载更多复用
    private var mobileOrName: String? = null
    /**
     * Stays -1 only until initArguments runs, where it is overwritten.
     */
    private var tabId: Int = -1

    companion object {
        private const val argInfoEntityKey = "arg_info_entity"

        /**
         * The id is stored in the arguments Bundle, so it survives fragment recreation and is read
         * back in initArguments.
         */
        fun newInstance(id: Int): CustomerFundingItemFragment {
            val args = Bundle()
            val fragment = CustomerFundingItemFragment()
            args.putInt(CustomerFundingItemFragment.argInfoEntityKey, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // A missing key or missing Bundle gives 0, not -1, so such a tab sends conductStatus 0
        // rather than null.
        tabId = arguments?.getInt(argInfoEntityKey, 0) ?: 0
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

    override fun initView() {
        // Status views (error, empty, loading) are attached over the refresh layout that wraps the
        // list.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh)
        binding.recyclerView.setupRecyclerView(
            object : LinearLayoutManager(appContext) {
                // The list never scrolls vertically on its own, so vertical drags are left to its
                // parent.
                override fun canScrollVertically(): Boolean = false
            },
            mAdapter
        )
    }

    override fun initExtras() {

    }

    override fun applyTheme(appTheme: AppTheme) {
        val myTheme = appTheme as MyAppTheme
        // The cast runs before the attachment check, so a non-MyAppTheme theme throws even when
        // detached.
        if (context == null) return
        mAdapter.setTheme(myTheme)
    }



    override fun onLazyLoad() {
        // The loading tip is hidden again by the first state collected in registerEvent.
        binding.loadingTip.show()
        loadData()
    }

    /**
     * Both branches send the same keyword and tab, so load-more continues the query of the last
     * refresh; for example, tabId 2 sends conductStatus 2 and tabId -1 sends null.
     */
    fun loadData(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getCustomerList(
                mobileOrName = mobileOrName,
                conductStatus = if (tabId != -1) {
                    tabId
                } else {
                    null
                }
            )
        } else {
            viewModel.getMoreDiscountList(
                mobileOrName = mobileOrName,
                conductStatus = if (tabId != -1) {
                    tabId
                } else {
                    null
                },
            )
        }
    }

    override fun initListeners() {
        binding.smartRefresh.apply {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener { loadData(false) }
            setupRefreshLayoutDefault()
        }
        mAdapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment()
                .navigateSafely(R.id.action_customerFundingDetailsFragment, Bundle().apply { putInt("customerFundingId", mAdapter.items[position].id?:0) })
        }
        // Runs after the listeners so the observers exist before any gesture can trigger a load.
        registerEvent()
    }

    fun registerEvent() {
        // --- Load-state observer: handles loading / error / content / toast / empty ---
        lifecycleScope.launch {
            // Collection pauses below STARTED, so state changes are not applied to the binding
            // while the fragment is stopped.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.loadingTip.hide()
                // Every state, even Loading or a toast, ends a running refresh or load-more
                // animation.
                binding.smartRefresh.resetRefreshLayout()
                when (state) {
                    is LoadUiState.Error -> statusViewOwner.showError(state.message)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }

        // --- One-off UI event observer: list update ---
        viewModel.observeOnFragment(this) {
            when (it) {
                is CustomerFundingIntent.GetCustomerList -> {
                    // Other intents are ignored here.
                    mAdapter.setData(it.response)
                }
                else -> {}
            }
        }
    }
    /**
     * The keyword is kept for later load-more calls, and the list reloads from the first page.
     */
    fun search(mobile:String?){
        mobileOrName = mobile
        loadData()
    }
}
