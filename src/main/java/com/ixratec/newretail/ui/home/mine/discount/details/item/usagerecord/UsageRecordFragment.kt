/*
 * Shows the usage records of one discount: the total and used counts at the top and a list of
 * records below it. The discount item comes in through the fragment arguments, and its id drives
 * every request to UsageRecordViewModel. The first lazy load and pull-to-refresh both call the
 * refresh request, and pulling up calls the load-more request. Load states come back through
 * loadUiStateFlow and drive the status view, the loading tip and the refresh layout. Record lists
 * come back as UsageRecordIntent events and go to the adapter. Theme colours are set in initData
 * and set again in applyTheme.
 */
package com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.UsageRecordAdapter
import com.ixratec.newretail.databinding.FragmentUsageRecordBinding
import com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.vm.UsageRecordIntent
import com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.vm.UsageRecordViewModel
import com.ixratec.newretail.viewext.applyUsageRecordLayout
import kotlinx.coroutines.launch

class UsageRecordFragment : BaseLazyFragment<FragmentUsageRecordBinding>() {
    private val viewModel by viewModels<UsageRecordViewModel>()
    /**
     * Stays null when there is no bundle or nothing is stored under ARG_INFO_ENTITY. In that case
     * the counts are left unset and requests use id 0.
     */
    var discountItem: DiscountListResponseItem? = null
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        discountItem = bundle?.getParcelable(ARG_INFO_ENTITY)
    }

    override fun initData() {


        // Wraps smartRefresh, so the error, empty, loading and content states are drawn over the
        // refresh layout.
        statusViewOwner = (StatusViewOwner(requireActivity(), binding.smartRefresh))

        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(appContext)
            // The qualifier picks the fragment's lazy adapter instead of the RecyclerView's own
            // adapter property inside apply.
            adapter = this@UsageRecordFragment.adapter
        }

        // Level 1 is for the page and level 2 is for the card. applyTheme must use the same levels
        // to stay consistent.
        val mainBgColor1 = getAppTheme().getMainBgColor(appContext, 1)
        binding.root.setBackgroundColor(mainBgColor1)
        binding.cardView1.setCardBackgroundColor(getAppTheme().getMainBgColor(appContext, 2))

        binding.tvCount.setTextColor(getAppTheme().getTextColor(appContext, 1))
        binding.tvAlreadyUsed.setTextColor(getAppTheme().getTextColor(appContext, 1))

        discountItem?.let { item->
            binding.tvCountContent.text = String.format(getString(R.string.aFew), item.totalNumber ?: 0)
            binding.tvAlreadyUsedContent.text = String.format(getString(R.string.aFew), item.used ?: 0)
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        val mTheme = appTheme as MyAppTheme
        // The context is null once the fragment is detached, and then restyling is skipped.
        context?.let { context ->
            binding.root.setBackgroundColor(mTheme.getMainBgColor(context, 1))
            binding.cardView1.setCardBackgroundColor(mTheme.getMainBgColor(context, 2))
            binding.tvCount.setTextColor(mTheme.getTextColor(context, 1))
            binding.tvAlreadyUsed.setTextColor(mTheme.getTextColor(context, 1))

            // The rows are restyled through the adapter, since they are not covered by the views
            // above.
            adapter.setTheme(mTheme)
        }
    }

    override fun onLazyLoad() {
        // The tip is shown only on the first load. The error, empty and data paths dismiss it.
        binding.loadingTip.showLoading()
        loadData(true)
    }

    fun loadData(isRefresh: Boolean) {
        // A missing discount item falls back to id 0.
        val discountId = discountItem?.id ?: 0
        if (isRefresh) {
            viewModel.getDiscountUseDetailList(discountId)
        } else {
            viewModel.getMoreDiscountUseDetailList(discountId)
        }
    }

    override fun initExtras() {
        binding.smartRefresh.setOnRefreshListener { loadData(true) }
        binding.smartRefresh.setOnLoadMoreListener { loadData(false) }
        binding.smartRefresh.setupRefreshLayoutDefault()

        registerEvent()
    }

    fun registerEvent() {
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED. Collection stops when the
            // fragment is stopped and starts again when it is restarted.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(state.message)
                        binding.loadingTip.dismiss()
                        // Ends the refresh or load-more animation so the user can pull again.
                        binding.smartRefresh.resetRefreshLayout()
                    }

                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                    }

                }
            }
        }

        // Record lists come through this channel, apart from the load states, so this path also
        // has to clear the tip and the refresh animation.
        viewModel.observeOnFragment(this) {
            when (it) {
                is UsageRecordIntent.GetDiscountUseDetailList -> {
                    binding.loadingTip.dismiss()
                    binding.smartRefresh.resetRefreshLayout()
                    adapter.setData(it.response)
                }

                else -> {}
            }
        }
    }

    override fun initView() {}
    override fun initListeners() {
        binding.applyUsageRecordLayout()
    }
    override fun initObservers() {}

    /**
     * Lazy, so it is built with appContext on first use, which happens in initData or applyTheme.
     */
    private val adapter by lazy {
        UsageRecordAdapter(appContext)
    }

    companion object {
        const val ARG_INFO_ENTITY = "arg_info_entity"
        /**
         * Stores the item under ARG_INFO_ENTITY. initArguments reads it back from there.
         */
        fun newInstance(dicountItem: DiscountListResponseItem?): UsageRecordFragment {
            val args = Bundle()
            args.putParcelable(ARG_INFO_ENTITY, dicountItem)
            val fragment = UsageRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
