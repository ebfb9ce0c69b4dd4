/*
 * Shows one member's statistics over a date range, loaded through the view model into a list. The
 * arguments supply the member item and yyyy-MM-dd start and end dates, which default to today.
 * Each date is kept twice: as a string in the fragment and as millis in the view model. The date
 * pickers update both copies, and they clear the start date when the range is invalid. Becoming
 * visible, initObservers, pull-to-refresh, load-more, retry and commit all go through loadData.
 * Results come back from observeOnFragment into the adapter, while loadUiStateFlow drives the
 * status view and stops the spinners.
 */
package com.ixratec.newretail.ui.home.membermanage.membermanagedetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.checkLongAtLeast
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.calendarselect.Util
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem
import com.ixratec.newretail.adapter.MemberMangeDetailAdapter
import com.ixratec.newretail.databinding.FragmentMemberManageDetailBinding
import com.ixratec.newretail.ui.home.membermanage.membermanagedetail.vm.MemberManageDetailIntent
import com.ixratec.newretail.ui.home.membermanage.membermanagedetail.vm.MemberManageDetailViewModel
import com.ixratec.newretail.viewext.applyMemberManageDetailStyle
import com.ixratec.newretail.viewext.applyThemeToMemberManageDetail
import kotlinx.coroutines.launch

class MemberManageDetailFragment :
    BaseFragment<FragmentMemberManageDetailBinding>() {

    //接收的参数
    private var memberManageResponse: MemberManageResponseItem? = null

    /**
     * Dates as yyyy-MM-dd strings, which are sent to the view model on every load. A null
     * startDate means the user's start choice was rejected, and loadData then refuses to query.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * Lazy, so appContext is only read when the adapter is first used, after the fragment is
     * attached.
     */
    private val adapter by lazy { MemberMangeDetailAdapter(appContext) }
    private val viewModel: MemberManageDetailViewModel by viewModels()

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        memberManageResponse = bundle?.getParcelable("MemberManageResponse")
        // A missing argument falls back to today's date, so both strings are non-null until a
        // picker callback clears startDate.
        startDate = bundle?.getString("startDate") ?: Util.getCurrentDate()
        endDate = bundle?.getString("endDate") ?: Util.getCurrentDate()

        // The view model's millis copies must be set here because the picker callbacks read them
        // with !!.
        viewModel.startTime.set(DataUtils.parseToMillis("yyyy-MM-dd", startDate))
        viewModel.endTime.set(DataUtils.parseToMillis("yyyy-MM-dd", endDate))
    }

    override fun initData() {
        // The retry callback re-enters onFragmentVisible through onRetry, and registerEvent's
        // collectors report states through this owner.
        statusViewOwner = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh,
            ::onRetry
        )
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter
        )
        binding.tvStoreIdContent.text = "${memberManageResponse?.fromUser}"

        binding.tvStoreNameContent.text = memberManageResponse?.userName

        binding.tvStartTime.text = startDate

        binding.tvEndTime.text = endDate

        // isSelected marks a date view as holding a real date. A rejected start is deselected and
        // shows the placeholder label instead.
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = true
        // Relabels the shared header's first two columns and hides the tvTGNumber column.
        binding.manageTitle.apply {
            tvShopId.text = "商品编号"
            tvShopName.text = "商品名称"
            tvTGNumber.hideView()
        }
    }


    override fun initView() {
        //不处理
    }

    override fun applyTheme(appTheme: AppTheme) {
        appTheme as MyAppTheme
        context?.also {
            binding.applyThemeToMemberManageDetail(it, appTheme)
        }
    }

    /**
     * Shows the loading tip and then reloads, and onRetry repeats this same path.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        binding.loadingTip.show()
        loadData()
    }

    override fun initListeners() {
        binding.applyMemberManageDetailStyle()
    }

    override fun initObservers() {
        binding.loadingTip.show()
        loadData()
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            // Refresh asks for the first page, and load-more asks for the next page via
            // loadData(false).
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
            setupRefreshLayout()
        }
        binding.tvStartTime.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
            // The six flags turn on only the first three picker fields, so just a calendar day is
            // chosen, matching the yyyy-MM-dd pattern used to parse it.
            showDatePickerDialog(
                true, "yyyy-MM-dd",
                listOf(true, true, true, false, false, false), startYearLast = -5
            ) { _, time ->
                val timeMillis = DataUtils.parseToMillis("yyyy-MM-dd", time)
                binding.tvStartTime.text = time
                binding.tvStartTime.isSelected = true
                startDate = time
                viewModel.startTime.set(timeMillis)

                // A null result from checkLongAtLeast is treated as an invalid range. The start is
                // then reset to the placeholder label, 0 millis and a null startDate, so the next
                // loadData prompts the user instead of querying.
                if (viewModel.endTime.get()!!.checkLongAtLeast(viewModel.startTime.get()!!) == null) {
                    showToast("开始时间不能大于结束时间")
                    binding.tvStartTime.text = "开始时间"
                    binding.tvStartTime.isSelected = false
                    viewModel.startTime.set(0)
                    startDate = null
                }
            }
        }

        binding.tvEndTime.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
            showDatePickerDialog(
                true, "yyyy-MM-dd",
                listOf(true, true, true, false, false, false), startYearLast = -5
            ) { _, time ->
                val timeMillis = DataUtils.parseToMillis("yyyy-MM-dd", time)
                // The new end date is kept even when the range is invalid; only the start side is
                // cleared below.
                binding.tvEndTime.text = time
                endDate = time
                viewModel.endTime.set(timeMillis)

                // The same range check as the start picker, so choosing an end before the current
                // start also throws away the start.
                if (viewModel.endTime.get()!!.checkLongAtLeast(viewModel.startTime.get()!!) == null) {
                    showToast("开始时间不能大于结束时间")
                    binding.tvStartTime.text = "开始时间"
                    binding.tvStartTime.isSelected = false
                    viewModel.startTime.set(0)
                    startDate = null
                }
            }
        }

        binding.tvCommit.setOnClickListener {
            // The label only reads as the placeholder after a reset, and loadData repeats the
            // check through startDate being null.
            if (binding.tvStartTime.getTextValue() == "开始时间") {
                showToast("请选择开始时间")
                return@setOnClickListener
            }
            loadData()
        }
        registerEvent()
    }

    /**
     * Stops with a prompt while startDate is null. Expects endDate to be non-null, or the !!
     * throws. A missing fromUser is sent as 0.
     */
    private fun loadData(isRefresh: Boolean = true) {
        // Before returning, this dismisses the loading tip and resets the refresh layout, so a
        // refresh or load-more gesture does not keep spinning.
        if (startDate == null) {
            showToast("请选择开始时间")
            binding.loadingTip.dismiss()
            binding.smartRefresh.resetRefreshLayout()
            return
        }
        // fromUser falls back to 0 when there is no member item, and both branches send the same
        // member and dates.
        if (isRefresh) {
            viewModel.getStatistics(
                memberManageResponse?.fromUser ?: 0,
                startDate!!,
                endDate!!
            )
        } else {
            viewModel.getMoreStatistics(
                memberManageResponse?.fromUser ?: 0,
                startDate!!,
                endDate!!
            )
        }
    }

    private fun registerEvent() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, and it resumes
        // collecting when the fragment starts again.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is LoadUiState.Error -> {
                        // Error and ShowEmpty both stop the spinners because no GetStatistics
                        // result will arrive to do it.
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(uiState.msg)
                    }
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(uiState.msg)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(uiState.msg)
                    is LoadUiState.ShowEmpty -> {
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showEmpty()
                    }
                }
            }
        }

        // A successful result stops the refresh and the tip, shows the content view and passes the
        // response to the adapter.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is MemberManageDetailIntent.GetStatistics -> {
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    statusViewOwner.showContent()
                    adapter.setData(intent.response)
                }
            }
        }
    }

    /**
     * The layout argument is unused. The method exists so its signature fits setOnLoadMoreListener
     * as a function reference.
     */
    private fun onLoadMore(layout: RefreshLayout) {
        loadData(false)
    }

    private fun onRefresh(layout: RefreshLayout) {
        loadData()
    }

    /**
     * Retry reruns the visibility path, which shows the loading tip and reloads with the current
     * dates.
     */
    private fun onRetry(view: View) {
        onFragmentVisible()
    }
}
