/*
 * Shows one tab's income list with a header line giving the total income for a date range.
 * onLazyLoad or finishAndReload shows the loading tip and asks the view model for the list. Each
 * GetRebateList result fills the adapter and then requests the total, which GetRebate writes into
 * the header. Load states drive the status view, loading tip and refresh layout. startTime,
 * endTime, dateRangeLabel, tabId and tabName are shared by loadData and the header text, so
 * updateDateRange must be followed by finishAndReload to fetch the new range.
 */
package com.ixratec.newretail.ui.home.mine.income.item

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.adapter.IncomeDetailAdapter
import com.ixratec.newretail.databinding.FragmentIncomeItemBinding
import com.ixratec.newretail.ui.home.mine.income.item.vm.IncomeDetailIntent
import com.ixratec.newretail.ui.home.mine.income.item.vm.IncomeDetailViewModel
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IncomeItemFragment : BaseLazyFragment<FragmentIncomeItemBinding>() {

    private var startTime: String? = null
    private var endTime: String? = null
    private var dateRangeLabel: String? = null

    /**
     * Initial value only; initArguments replaces it with 0 when the bundle or key is missing.
     */
    private var tabId: Int = -1
    private var tabName: String = ""

    private val adapter: IncomeDetailAdapter by lazy { IncomeDetailAdapter(appContext) }
    private val viewModel by viewModels<IncomeDetailViewModel>()

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing bundle gives 0, not the -1 field default.
        tabId = bundle?.getInt(ARG_TAB_ID_KEY, 0) ?: 0
        tabName = bundle?.getString(ARG_TAB_NAME_KEY, "") ?: ""
    }

    override fun initView() {
    }

    override fun initObservers() {
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh)
        binding.rvOrderManageList.setupRecyclerView(LinearLayoutManager(appContext), adapter)

        // Default range runs from one month back to today, which matches the label set below.
        startTime = DataUtils.formatMonthsFromNow(-1)
        endTime = DataUtils.formatDate(Date())
        dateRangeLabel = "近1个月"
        // The header shows a zero total until a GetRebate result arrives.
        binding.tvIncome.text = dateRangeLabel + tabName + "总收益：0"
        binding.tvIncome.setBackgroundColor(getAppTheme().getMainBgColor(appContext, 2))
        binding.tvIncome.setTextColor(getAppTheme().getTextColor(appContext, 1))
    }

    override fun initListeners() {
        binding.tvIncome.setLayoutMargins(topMargin = 100)
        binding.tvIncome.setTextSize(45)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        appTheme as MyAppTheme
        adapter.setAppTheme(appTheme)
        binding.tvIncome.setBackgroundColor(appTheme.getMainBgColor(appContext, 2))
        binding.tvIncome.setTextColor(appTheme.getTextColor(appContext, 1))
    }

    override fun onLazyLoad() {
        binding.loadingTip.showLoading()
        loadData()
    }

    /**
     * A refresh asks getRebateList for a fresh list; false asks getMoreRebateList for further
     * items. Both use the current tab and date range.
     */
    private fun loadData(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getRebateList(tabId, startTime, endTime)
        } else {
            viewModel.getMoreRebateList(tabId, startTime, endTime)
        }
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            // Pull-to-refresh and load-more share loadData and differ only in the flag.
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener { loadData(false) }
            setupRefreshLayoutDefault()
        }

        registerEvent()
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, and restarts
            // collection when it returns to that state.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        // Hides the loading tip and ends the refresh or load-more animation so
                        // neither stays visible after a failure.
                        statusViewOwner.showError(it.msg); binding.loadingTip.hideLoading(); binding.smartRefresh.resetRefreshLayout()
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.msg)
                    }

                    is LoadUiState.ShowToast -> {
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showToast(it.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        // An empty result clears the adapter and resets the header to zero under
                        // the current label.
                        statusViewOwner.showEmpty(); binding.loadingTip.hideLoading(); adapter.setData(null); binding.smartRefresh.resetRefreshLayout()
                        binding.tvIncome.text = "${dateRangeLabel}${tabName}总收益：0"
                    }

                    else -> {}
                }
            }
        }

        viewModel.observeOnFragment(this) { result ->
            when (result) {
                is IncomeDetailIntent.GetRebateList -> {
                    // The list result ends the loading and refresh states before the adapter takes
                    // the new data.
                    binding.loadingTip.hideLoading(); binding.smartRefresh.resetRefreshLayout()
                    adapter.setData(result.response)
                    // Chains the total request after every list result, load-more included, so the
                    // header follows the same range as the list.
                    viewModel.getRebate(tabId, startTime, endTime)
                }

                is IncomeDetailIntent.GetRebate -> {
                    binding.tvIncome.text = "$dateRangeLabel${tabName}总收益：${result.response}"
                }

                else -> {}
            }
        }
    }

    /**
     * Refetches from the start using whatever range updateDateRange last stored.
     */
    fun finishAndReload() {
        binding.loadingTip.showLoading()
        loadData()
    }

    /**
     * Stores the range and label only, with no reload and no header change. For example,
     * clickAction 4 with start A and end B gives the label "A至B". A null or unknown action gives
     * an empty label.
     */
    fun updateDateRange(searchStartTime: String?, searchEndTime: String?, clickAction: Int?) {
        startTime = searchStartTime
        endTime = searchEndTime

        dateRangeLabel = when (clickAction) {
            1 -> "近1个月"
            2 -> "近3个月"
            3 -> "近半年"
            4 -> "${startTime}至${endTime}"
            else -> ""
        }
    }

    companion object {
        /**
         * createInstance and initArguments use these keys to pass the tab id and name.
         */
        const val ARG_TAB_ID_KEY = "arg_info_entity"
        const val ARG_TAB_NAME_KEY = "arg_info_entity_content"

        /**
         * 实例化
         */
        fun createInstance(
            tabId: Int, tabName: String
        ): IncomeItemFragment {
            return IncomeItemFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(ARG_TAB_ID_KEY, tabId)
                    putString(ARG_TAB_NAME_KEY, tabName)
                }
            }
        }
    }
}
