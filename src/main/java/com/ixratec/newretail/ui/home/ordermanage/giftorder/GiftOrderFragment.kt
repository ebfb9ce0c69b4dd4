/*
 * Shows the gift orders in a lazily loaded fragment, with pull-to-refresh and load-more backed by
 * OrderManageChildViewModel. Both the lazy load and each visibility callback show the loading tip
 * and request the first page. initListeners wires the refresh layout and item clicks, then calls
 * registerEvent. registerEvent collects the view model's load states and observes its intents to
 * fill the adapter. Errors and empty results hide the refresh layout and hand control to
 * statusViewOwner, while a GetGiftOrderData intent restores the content.
 */
package com.ixratec.newretail.ui.home.ordermanage.giftorder

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.GiftOrderAdapter
import com.ixratec.newretail.databinding.FragmentGiftOrderBinding
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildIntent
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildViewModel
import kotlinx.coroutines.launch

class GiftOrderFragment : BaseLazyFragment<FragmentGiftOrderBinding>() {

    private val viewModel: OrderManageChildViewModel by viewModels()

    /**
     * Built on first access with appContext; initData, applyTheme and the listeners all use it, so
     * whichever runs first creates it.
     */
    val mAdapter: GiftOrderAdapter by lazy {
        GiftOrderAdapter(appContext)
    }

    /**
     * The status view wraps smartRefresh, and its click listener calls onFragmentVisible. Tapping
     * an error or empty view therefore shows the loading tip and requests the first page again.
     */
    override fun initData() {
        // 初始化状态视图
        statusViewOwner = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh,
            clickListener = {
                onFragmentVisible()
            }
        )

        //列表
        binding.rvOrderManageList.setupRecyclerView(LinearLayoutManager(appContext), mAdapter)
    }

    /**
     * Runs on each visibility callback, so every return to this fragment starts a new first-page
     * request after the base class handling.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        binding.loadingTip.showLoading()
        requestOrders(true)
    }

    override fun onLazyLoad() {
        binding.loadingTip.showLoading()
        requestOrders(true)
    }

    override fun initView() {}

    override fun applyTheme(appTheme: AppTheme) {
        mAdapter.setAppTheme(appTheme as MyAppTheme)
    }

    /**
     * True requests the first page through getGiftOrderData, and false requests the next page
     * through getMoreGiftOrderData. Only the load-more listener passes false.
     */
    private fun requestOrders(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getGiftOrderData()
        } else {
            viewModel.getMoreGiftOrderData()
        }
    }


    override fun initListeners() {
        // 下拉刷新和加载更多
        binding.smartRefresh.apply {
            setOnRefreshListener { requestOrders(true) }
            setOnLoadMoreListener { requestOrders(false) }
            setupRefreshLayoutDefault()
        }

        // The clicked position indexes mAdapter.items directly. The item is passed as a parcelable
        // under "giftOrderInfo", which the detail destination must read with the same key.
        mAdapter.setOnItemClickListener { _, position ->
            val navController: NavController = findNavControllerByFragment()
            val bundle = Bundle()
            bundle.putParcelable("giftOrderInfo", mAdapter.items[position])
            navController.navigateSafely(R.id.action_giftOrderDetailsFragment, bundle)
        }
        // Collectors are registered here, after the listeners. Each further call to registerEvent
        // would add another pair of collectors.
        registerEvent()
    }

    fun registerEvent() {
        // 订单列表
        // 1. 收集页面状态
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
            // resumes when it returns, so view updates happen only while the fragment is started.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            binding.loadingTip.hideLoading()
                            // Error and empty states hide the refresh layout so the status view's
                            // error or empty screen is what the user sees.
                            binding.smartRefresh.hideView()
                            statusViewOwner.showError(state.msg)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(state.msg)
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(state.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.hideView()
                            statusViewOwner.showEmpty()
                        }
                        else -> {}
                    }
                }
        }
        // 2. 收集页面数据
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                //  步骤二： 4.请求完成通知页面更新 这里处理公共的数据更新
                is OrderManageChildIntent.GetGiftOrderData -> {
                    // On a successful response, this hides the loading tip and resets the refresh
                    // layout's refresh or load-more state, then passes the response to the
                    // adapter.
                    binding.loadingTip.hideLoading()
                    binding.smartRefresh.resetRefreshLayout()
                    statusViewOwner.showContent()
                    mAdapter.setData(intent.response)
                }
                else -> {}
            }
        }
    }

    override fun initExtras() {}

    override fun initObservers() {}

    companion object {
        /**
         * Returns a fresh fragment with no arguments, matching the empty initExtras.
         */
        fun newInstance() = GiftOrderFragment()
    }
}
