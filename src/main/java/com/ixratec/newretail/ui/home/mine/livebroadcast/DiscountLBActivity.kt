/*
 * Shows a paged, refreshable list of discount vouchers for one product and lets the user pick at
 * most one. discountId is the single selection state: each page that arrives and each click
 * rewrite every item's checked flag from it. Confirming reads the checked flag back from the
 * adapter items, posts the result and closes the screen. Cancelling closes the screen without
 * posting anything.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.adapter.DiscountLBAdapter
import com.ixratec.newretail.databinding.ActivityDiscountItemLbBinding
import com.ixratec.newretail.ui.home.mine.discount.item.vm.DiscountItemIntent
import com.ixratec.newretail.ui.home.mine.discount.item.vm.DiscountItemViewModel
import kotlinx.coroutines.launch

/**
 * 直播商品选择打折券：extras productId、discountId（当前选中的券，0 为未选）。
 * 确定时以 "zbGoodsEdit" 发出选中的券；未选时发出只带 productId 的券，接收方据此清除该商品的券。
 */
class DiscountLBActivity : BaseActivity<ActivityDiscountItemLbBinding>() {

    private val viewModel by viewModels<DiscountItemViewModel>()
    /**
     * The adapter is lazy because it needs the activity context. applyTheme and initParams both
     * use it.
     */
    private val adapter by lazy { DiscountLBAdapter(context) }
    private var productId = 0
    /**
     * discountId is the only record of the selection. A value of 0 means none, and the items'
     * checked flags are derived from it.
     */
    private var discountId = 0

    override fun applyTheme(appTheme: AppTheme) {
        val currentTheme = appTheme as MyAppTheme
        toolbar.setBackgroundColor(currentTheme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(currentTheme.getTextColor(context, 1))
        binding.root.setBackgroundColor(currentTheme.getMainBgColor(context, 1))
        adapter.setAppTheme(currentTheme)
    }

    override fun initViews() {
        initTitleBar()
        titleBarTitleTv.text = "选择打折券"
        binding.btnCancel.text = "取消"
        binding.btnCommit.text = "确定"
    }

    override fun initPresenter() {
    }

    override fun initParams() {
        // Missing extras give 0 for both values. A discountId of 0 starts with nothing selected.
        productId = intent.getIntExtra("productId", 0)
        discountId = intent.getIntExtra("discountId", 0)
        // The status view wraps the refresh layout, so loading, error and empty states take its
        // place.
        statusViewOwner = StatusViewOwner(this, binding.smartRefresh)
        binding.recycleView.setupRecyclerView(LinearLayoutManager(context), adapter)
        binding.smartRefresh.setupRefreshLayout()
    }

    // 只列出该商品使用中（status 1）的券
    override fun initData() {
        viewModel.getDiscountList(1, productId)
    }

    override fun initListener() {
        // Refresh and load-more send the same status value 1 and productId as initData, so every
        // page comes from the same filtered list.
        binding.smartRefresh.setOnRefreshListener { viewModel.getDiscountList(1, productId) }
        binding.smartRefresh.setOnLoadMoreListener { viewModel.getMoreDiscountList(1, productId) }
        // 单选：点已选中的券取消选择
        adapter.setOnItemClickListener { _, position ->
            discountId = adapter.items[position].let { if (it.checked) 0 else it.id ?: 0 }
            // The flags are recomputed from discountId. With ids 5 and 7 and 7 selected, clicking
            // 7 sets discountId to 0 and clears all, while clicking 5 leaves only 5 checked.
            // Clicking an item with a null id also clears the selection.
            adapter.items.forEach { item -> item.checked = item.id == discountId }
            // A full refresh redraws both the row that was unchecked and the row that was checked.
            adapter.notifyDataSetChanged()
        }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnCommit.setOnClickListener {
            // The first checked item is posted, or a fresh item holding only productId when
            // nothing is checked.
            LiveDataBus.get().with("zbGoodsEdit", DiscountListResponseItem::class.java)
                .postValue(adapter.items.firstOrNull { it.checked } ?: DiscountListResponseItem(productId = productId))
            finish()
        }
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Every load state ends the refresh or load-more spinner, whether the load
                // succeeded or not.
                binding.smartRefresh.resetRefreshLayout()
                when (it) {
                    is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }
        viewModel.observeOnActivity(this) {
            if (it is DiscountItemIntent.GetDiscountList) {
                binding.smartRefresh.resetRefreshLayout()
                // The selection is marked on the new items before they reach the adapter, so rows
                // draw with the right check state.
                it.response?.forEach { item -> item.checked = item.id == discountId }
                adapter.setData(it.response)
            }
        }
    }
}
