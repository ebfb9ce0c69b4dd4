/*
 * Shows a list of member statistics for a chosen date range, with date pickers, pull-to-refresh,
 * load-more and a tap that opens an item's detail. The fragment keeps the dates as "yyyy-MM-dd"
 * strings in startDate and endDate, and the view model keeps them as milliseconds in startTime and
 * endTime. The two pickers keep these in step and clear the start when the range is reversed.
 * fetchData reads the strings and asks the view model for statistics, while registerEvent, called
 * from initExtras, collects the view model's load state and GetStatistics intents to drive the
 * status view, the refresh layout and the adapter.
 */
package com.ixratec.newretail.ui.home.membermanage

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
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.checkLongAtLeast
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.calendarselect.Util
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.MemberMangeAdapter
import com.ixratec.newretail.databinding.FragmentMemberManageBinding
import com.ixratec.newretail.ui.home.membermanage.vm.MemberManageIntent
import com.ixratec.newretail.ui.home.membermanage.vm.MemberManageViewModel
import com.ixratec.newretail.viewext.applyMemberManageStyle
import kotlinx.coroutines.launch

/**
 * 会员管理
 */
class MemberManageFragment : BaseFragment<FragmentMemberManageBinding>() {
    private val viewModel by viewModels<MemberManageViewModel>()
    /**
     * Created lazily with appContext on first use, which is either setupRecyclerView in initData
     * or applyTheme.
     */
    private val adapter: MemberMangeAdapter by lazy { MemberMangeAdapter(appContext) }
    /**
     * Both fields start as today's date; startDate is the only one the pickers ever set back to
     * null.
     */
    private var startDate: String? = Util.getCurrentDate()
    private var endDate: String? = Util.getCurrentDate()


    override fun initView() {}

    override fun initData() {
        // The status view wraps smartRefresh; its retry button leads to onRetryClick, which
        // fetches the first page again.
        statusViewOwner = StatusViewOwner(requireActivity(),
            binding.smartRefresh,
            clickListener = ::onRetryClick)
        binding.tvStartTime.setText(startDate)
        binding.tvEndTime.setText(endDate)
        // isSelected marks a field as holding a real date, and the pickers clear it on tvStartTime
        // when they put the placeholder back.
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = true
        binding.recycleView.setupRecyclerView(LinearLayoutManager(appContext), adapter)
    }

    /**
     * 当Fragment可见时调用
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()

        // Every time the fragment becomes visible, the first page is reloaded for the current
        // dates.
        fetchData()
    }

    override fun initListeners() {
        binding.applyMemberManageStyle()
    }

    private fun registerEvent() {
        //监听界面UI状态
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes afterwards, so states are never applied
            // to the views while the fragment is stopped.
            viewModel.loadStateFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect { state ->
                when (state) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.ShowEmpty -> {
                        // Empty and error both hide the loading tip and end any refresh or
                        // load-more animation, which would otherwise keep spinning.
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showEmpty()
                    }

                    is LoadUiState.Error -> {
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(state.message)
                    }

                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                }
            }
        }
        //界面数据协程相关操作
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is MemberManageIntent.GetStatistics -> {
                    // Only GetStatistics is handled; it ends the loading indicators, shows the
                    // content and gives the response to the adapter.
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    statusViewOwner.showContent()
                    adapter.setData(intent.response)
                }
            }
        }
    }


    override fun applyTheme(appTheme: AppTheme) {
        // The cast requires the app to supply MyAppTheme; any other AppTheme throws
        // ClassCastException.
        val theme = appTheme as MyAppTheme
        // Skipped when the fragment has no context, so a detached fragment does not touch its
        // views.
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            adapter.setTheme(theme)
        }
    }

    private fun fetchData(isRefresh: Boolean = true) {
        // Both dates start as today's date and only become null after an invalid range; the
        // fetch is skipped while either is null. A refresh reloads the range, while load-more
        // asks for the next page of the same range.
        val start = startDate
        val end = endDate
        if (start == null || end == null) {
            showToast("请选择开始时间")
            // The call may come from a pull, a load-more or initObservers, and each of these
            // started an indicator that has to be stopped here.
            binding.loadingTip.dismiss()
            binding.smartRefresh.resetRefreshLayout()
            return
        }
        if (isRefresh) {
            viewModel.getStatistics(start, end)
        } else {
            viewModel.getMoreStatistics(start, end)

        }
    }

    override fun initObservers() {
        // The tip shown here is dismissed by a GetStatistics result, an empty or error state, or
        // the missing-date branch in fetchData.
        binding.loadingTip.show()
        fetchData()
    }

    override fun initExtras() {
        binding.apply {
            smartRefresh.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            smartRefresh.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
            smartRefresh.setupRefreshLayout()
            tvStartTime.setOnClickListener { view -> onStartDateClick(binding, view) }
            tvEndTime.setOnClickListener { view -> onEndDateClick(binding, view) }
            tvCommit.setOnClickListener { view -> onQueryClick(binding, view) }
            // The detail screen receives the tapped item with the current date strings; startDate
            // may be null here, and then it is stored as null.
            adapter.setOnItemClickListener { _, position ->
                val nav = findNavControllerByFragment()
                val bundle = Bundle()
                bundle.putParcelable("MemberManageResponse", adapter.items[position])
                bundle.putString("startDate", startDate)
                bundle.putString("endDate", endDate)
                nav.navigateSafely(
                    R.id.action_memberManageDetailFragment, bundle
                )
            }

            registerEvent()
        }
    }

    private fun onStartDateClick(binding: FragmentMemberManageBinding, view: View) {
        SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
        showDatePickerDialog(true, "yyyy-MM-dd", listOf(true, true, true, false, false, false),
            startYearLast = -5,
            callbackBehavior = { _, timeStr ->
                val time = DataUtils.parseToMillis("yyyy-MM-dd", timeStr)
                binding.tvStartTime.setText(timeStr)
                binding.tvStartTime.isSelected = true
                startDate = timeStr
                viewModel.startTime.set(time)
                if (viewModel.endTime.get() == 0L) {
                    viewModel.endTime.set(
                        DataUtils.parseToMillis(
                            "yyyy-MM-dd", Util.getCurrentDate()
                        )
                    )
                }
                val lessThanEndTime = viewModel.endTime.get()!!.toLong()
                    .checkLongAtLeast(viewModel.startTime.get()!!.toLong())
                if (lessThanEndTime == null) {
                    // All four resets must happen together: onQueryClick reads the placeholder
                    // text, fetchData reads startDate, and the other picker treats a startTime of
                    // 0 as unset.
                    showToast("开始时间不能大于结束时间")
                    binding.tvStartTime.setText("开始时间")
                    binding.tvStartTime.isSelected = false
                    viewModel.startTime.set(0)
                    startDate = null
                }
            })
    }

    private fun onEndDateClick(binding: FragmentMemberManageBinding, view: View) {
        SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
        showDatePickerDialog(true, "yyyy-MM-dd", listOf(true, true, true, false, false, false),
            startYearLast = -5,
            callbackBehavior = { _, timeStr ->
                val time = DataUtils.parseToMillis("yyyy-MM-dd", timeStr)
                binding.tvEndTime.setText(timeStr)
                endDate = timeStr
                viewModel.endTime.set(time)
                if (viewModel.startTime.get() == 0L) {
                    viewModel.startTime.set(
                        DataUtils.parseToMillis(
                            "yyyy-MM-dd", Util.getCurrentDate()
                        )
                    )
                }
                val lessThanEndTime = viewModel.endTime.get()!!.toLong()
                    .checkLongAtLeast(viewModel.startTime.get()!!.toLong())
                if (lessThanEndTime == null) {
                    // A reversed range chosen here clears the start, not the end; endDate and
                    // endTime keep the newly picked value.
                    showToast("开始时间不能大于结束时间")
                    binding.tvStartTime.setText("开始时间")
                    binding.tvStartTime.isSelected = false
                    viewModel.startTime.set(0)
                    startDate = null
                }
            })
    }

    private fun onQueryClick(binding: FragmentMemberManageBinding, view: View) {
        // The placeholder text "开始时间" means the start date was cleared after an invalid range, so
        // startDate is null here; this check answers before fetchData runs.
        if (binding.tvStartTime.getTextValue() == "开始时间") {
            showToast("请选择开始时间")
            return
        }
        fetchData()
    }

    /**
     * refreshLayout is not used; a pull always reloads the first page.
     */
    private fun onRefresh(refreshLayout: RefreshLayout?) {
        fetchData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        // false makes fetchData request the next page of the same range.
        fetchData(false)
    }

    private fun onRetryClick(view: View?) {
        // Retrying reuses the visibility path, so it fetches the first page just as becoming
        // visible does.
        onFragmentVisible()
    }


}
