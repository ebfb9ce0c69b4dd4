/*
 * Shows one tab of the order management list and routes each order to after-sales screens. The tab
 * id, read from the arguments, becomes the status filter. Together with the stored search fields
 * it feeds every list request to OrderManageChildViewModel. The GetOrderList intent that comes
 * back fills the adapter and clears the refresh and loading indicators. Requests start from lazy
 * load, visibility, retry, pull-to-refresh, load-more, refreshList and the "LazyAgainLoad" bus
 * event. Tapping return goods opens a screen or a confirm dialog, chosen from the order's status
 * id.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import com.ixratec.newretail.databinding.FragmentOrderItemBinding
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildIntent
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * @Description: 订单管理 子页面
 *
 */


class OrderItemFragment : BaseLazyFragment<FragmentOrderItemBinding>() {
    /**
     * -1 means no status filter; requestOrderList turns it into a null status id.
     */
    private var tabId = -1
    //需要筛选的值
    private var searchStartTime: String? = null
    private var searchEndTime: String? = null
    /**
     * These three filters are only stored by setSearchCondition and read by the next
     * requestOrderList; a null is passed to the view model as it is.
     */
    private var searchMobile: String? = null

    /**
     * Created on first use, so setupRecyclerView, syncTheme and the listeners in initExtras all
     * share this one instance.
     */
    internal val adapter: OrderManageChildAdapter by lazy {
        OrderManageChildAdapter(appContext)
    }
    internal val viewModel: OrderManageChildViewModel by viewModels()


    companion object {
        const val argInfoEntityKey = "arg_info_entity"
        // Puts tabId under argInfoEntityKey, which initArguments reads back; for example,
        // newInstance(2) lists orders with status id 2.
        fun newInstance(tabId: Int): OrderItemFragment {
            val fragment = OrderItemFragment()
            val bundle = Bundle()
            bundle.putInt(argInfoEntityKey, tabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing key or a null bundle gives 0, not -1, so such a fragment still filters on
        // status 0.
        tabId = bundle?.getInt(argInfoEntityKey, 0) ?: 0
    }


    override fun initView() {

    }


    override fun initData() {
        // The retry callback of the status view reloads through onFragmentVisible.
        statusViewOwner =
            StatusViewOwner(
                requireActivity(),
                binding.smartRefresh
            ) { onRetryClick(it) }

        binding.rvOrderManageList.setupRecyclerView(LinearLayoutManager(appContext), adapter)
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            collectLoadUiState(this@OrderItemFragment, viewModel.loadStateFlow, viewLifecycleOwner, Lifecycle.State.STARTED)
        }
        // Only GetOrderList changes the UI; CancelOrder, GetGiftOrderData and any other intent are
        // ignored here.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is OrderManageChildIntent.GetOrderList -> {
                    // Ends the pull-to-refresh or load-more animation, hides the loading tip and
                    // leaves any error state before handing the response to the adapter.
                    with(binding) {
                        smartRefresh.resetRefreshLayout()
                        loadingTip.hideLoading()
                        statusViewOwner.showContent()
                        adapter.setData(intent.response)
                    }
                }
                is OrderManageChildIntent.CancelOrder -> {

                }
                is OrderManageChildIntent.GetGiftOrderData -> {

                }
                else -> {}
            }
        }
    }

    override fun initObservers() {
    }

    override fun initListeners() {
    }

    override fun syncTheme(appTheme: AppTheme) {
        // The cast needs the delivered theme to be a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        adapter.setAppTheme(appTheme as MyAppTheme)
    }

    private fun onRetryClick(view: View) {
        onFragmentVisible()
    }

    /**
     * 当界面可见时的操作
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Becoming visible always runs a refresh request, never load-more.
        binding.loadingTip.showLoading()
        requestOrderList()
    }

    /**
     * 刷新订单列表
     */
    fun refreshList() {
        // Called from outside this class, for example after setSearchCondition, so that new
        // filters take effect.
        binding.loadingTip.showLoading()
        requestOrderList()
    }

    /**
     * 筛选订单列表的条件
     */
    fun setSearchCondition(searchStartTime: String?, searchEndTime: String?, searchMobile: String?) {
        // Storing the filters does not send a request; refreshList or the next reload applies
        // them.
        this.searchStartTime = searchStartTime
        this.searchEndTime = searchEndTime
        this.searchMobile = searchMobile
    }

    override fun onLazyLoad() {
        binding.loadingTip.showLoading()
        requestOrderList()
    }

    /**
     * 获取订单列表
     * @param isRefresh true:刷新  false:加载更多
     */
    private fun requestOrderList(isRefresh: Boolean = true) {
        // tabId 0 stays 0 here; only -1 maps to null.
        val statusId = if (tabId == -1) null else tabId
        if (isRefresh) {
            // Refresh and load-more send the same arguments, including the fixed null, 0, null
            // values; only the view model method differs.
            viewModel.getOrderList(
                statusId,
                null,
                0,
                null,
                searchMobile,
                searchStartTime,
                searchEndTime
            )
        } else {
            viewModel.getMoreOrderList(
                statusId,
                null,
                0,
                null,
                searchMobile,
                searchStartTime,
                searchEndTime
            )
        }
    }

    override fun initExtras() {
        with(binding) {
            // Pull-down calls requestOrderList() for a refresh; pull-up calls
            // requestOrderList(false), which goes to getMoreOrderList.
            smartRefresh.setOnRefreshListener { refresh(it) } // 刷新
            smartRefresh.setOnLoadMoreListener { loadMore(it) } // 加载更多
            smartRefresh.setupRefreshLayoutDefault()

            adapter.setOnItemClickListener { _, position ->
                findNavControllerByFragment().navigateSafely(
                    R.id.action_orderDetailsFragment, Bundle().apply {
                        // The tapped record is passed to the order details screen under the key
                        // "storeInfo".
                        putParcelable("storeInfo", adapter.items[position])
                    }
                )
            }

            // Return goods handling: a stored cancel marker blocks it; otherwise orderStatusId
            // chooses the target screen.
            adapter.returnGoodsClickListener = object : OrderManageChildAdapter.ReturnGoodsClickListener {
                override fun onReturnGoods(record: OrderManageChildRecord) {
                    val cancelStatusId = record.orderStatusId
                    //如果此订单正在取消中，提示不能退货
                    val orderMessage: String
                    // runBlocking holds the click handler until the stored marker has been read.
                    runBlocking {
                        // ReturnGoodsConfirmListener stores the order guid under itself once the
                        // cancel succeeds; no marker reads as "".
                        orderMessage = Ref.ObjectRef<String>().also { loadReturnGoodsOrderId(adapter, record, it) }.element
                    }
                    // A non-empty message means this order's cancel was already accepted.
                    if (orderMessage.isNotEmpty()) {
                        ToastUtils.showLowerToast("订单正在取消中，请稍后")
                        return
                    }

                    // Status 2, status 3 and any status not listed below open the aftermarket
                    // screen with the record.
                    when (cancelStatusId) {
                        2 -> {
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_aftermarketFragment, Bundle().apply {
                                    putParcelable("record", record)
                                }
                            )
                        }
                        3 -> {
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_aftermarketFragment, Bundle().apply {
                                    putParcelable("record", record)
                                }
                            )
                        }
                        4, 5,
                        6, 8
                            -> {
                            // For example, status 4 with no returnRequest or no shipMentId opens
                            // return logistics so the waybill can be filled in. Status 4 with a
                            // shipment id, or status 5, 6 or 8, opens after-sales details.
                            if (cancelStatusId == 4 && record.returnRequest?.shipMentId == null) {
                                //还未填写退货运单，进入退货物流页面
                                findNavControllerByFragment().navigateSafely(
                                    R.id.action_returnLogisticsFragment, Bundle().apply {
                                        putParcelable("record", record)
                                    }
                                )
                            } else {
                                //其他情况直接进入售后详情
                                findNavControllerByFragment().navigateSafely(
                                    R.id.action_afterSalesDetailsFragment, Bundle().apply {
                                        putParcelable("record", record)
                                    }
                                )
                            }
                        }
                        // Only statuses 0 and 1 ask for confirmation first;
                        // ReturnGoodsConfirmListener receives this fragment, the record, the
                        // adapter and the status to act on.
                        0,
                        1 -> {
                            MessageDialog.Builder(requireActivity()).setTitle("提示")
                                .setMessage("您确定要退货吗?")
                                .setListener(ReturnGoodsConfirmListener(this@OrderItemFragment, record, adapter, cancelStatusId)).show()
                        }
                        else -> {
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_aftermarketFragment, Bundle().apply {
                                    putParcelable("record", record)
                                }
                            )
                        }
                    }
                }
            }
        }

        // Each string posted to "LazyAgainLoad" while this fragment is at least started reloads
        // the list as a refresh; the posted value itself is unused.
        LiveDataBus.get().with("LazyAgainLoad", String::class.java)
            .observe(this, Observer { s -> onLazyAgainLoad(s) })
        // Starts the load-state collection and the intent observer; registerEvent is called from
        // nowhere else in this class.
        registerEvent()
    }

    /**
     * 刷新回调
     */
    private fun refresh(refreshLayout: RefreshLayout) {
        requestOrderList()
    }

    /**
     * 加载回调
     */
    private fun loadMore(refreshLayout: RefreshLayout) {
        // false selects getMoreOrderList instead of getOrderList.
        requestOrderList(false)
    }

    private fun onLazyAgainLoad(s: String) {
        requestOrderList()
    }

}
