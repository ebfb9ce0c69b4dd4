/*
 * Shows a list of payout accounts, lets the user tick exactly one, and after a confirm dialog asks
 * the view model to move a monthly settlement record to that account. The list is fetched through
 * loadAccounts when the fragment becomes visible, on every pull-to-refresh and on retry. The view
 * model answers on two channels: a load-state flow that drives the status view, and intent events
 * that either fill the adapter or report a finished update. That update event posts a bus refresh
 * signal and navigates back. statusViewOwner is created in initData and used by the observers.
 */
package com.ixratec.newretail.ui.home.mine.cashout.receivingaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.UpdateAlpayMonthRecordInfo
import com.ixratec.newretail.adapter.ChangeReceivingAccountAdapter
import com.ixratec.newretail.databinding.FragmentReceivingChangeAccountBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeReceivingAccountFragment :
    BaseFragment<FragmentReceivingChangeAccountBinding>() {
    private val viewModel: ReceivingAccountViewModel by viewModels()
    private val adapter by lazy { ChangeReceivingAccountAdapter(appContext) }
    /**
     * The three ids come from arguments and are passed unchanged to the view model calls.
     */
    var recordInfoId: Int? = null
    var taxType: Int? = null
    var enterpriseType: Int? = null

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // getInt yields 0 for a missing key, so these fields are null only when the whole Bundle
        // is null.
        taxType = arguments?.getInt("taxType")
        enterpriseType = arguments?.getInt("enterpriseType")
        recordInfoId = arguments?.getInt("recordInfoId")
    }

    override fun initData() {
        // The status view wraps the refresh layout; its retry button calls onRetryClick.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh, ::onRetryClick)
        binding.recycleView.setupRecyclerView(LinearLayoutManager(appContext), adapter)
        binding.smartRefresh.apply {
            setOnRefreshListener { onRefreshLoad(it) }
            setupRefreshLayout(false)
        }
    }

    /**
     * Loads on every visibility change, not only the first, so returning to this screen re-queries
     * the accounts.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        loadAccounts()
    }

    override fun initView() {
        initTitleBar()
        titleTextView.text = "变更收款账户"
    }

    /**
     * Left empty; subscriptions are made in observeEvents, which initExtras calls.
     */
    override fun initObservers() {
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if a theme other than MyAppTheme is passed in.
        appTheme as MyAppTheme
        // Without a context the fragment is detached, and the whole theme step is skipped.
        context?.let {
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
            toolbar.setBackgroundColor(appTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(appTheme.getTextColor(it, 1))
            adapter.setAppTheme(appTheme)
        }
    }

    override fun initListeners() {
        binding.btnChangeAccount.setLayoutMargins(0, 121, 20, 20, 44, 44)
        binding.btnCancel.setLayoutMargins(0, 121, 0, 44, 44, 44)
        binding.btnChangeAccount.setTextSize(45)
        binding.btnCancel.setTextSize(45)
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener set in initData, so loadAccounts also runs from
        // here.
        binding.smartRefresh.autoRefresh()
    }

    private fun observeEvents() {
        // Collection pauses when the lifecycle drops below STARTED and resumes when it returns, so
        // UI is touched only while the view is started.
        viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            when {
                it is LoadUiState.Error -> {
                    statusViewOwner.showError(it.message)
                }

                it is LoadUiState.ShowMainView -> {
                    statusViewOwner.showContent()
                }

                it is LoadUiState.Loading -> {
                    statusViewOwner.showLoading(it.message)
                }

                it is LoadUiState.ShowToast -> {
                    statusViewOwner.showToast(it.message)
                }
                it is LoadUiState.ShowEmpty -> {
                    statusViewOwner.showEmpty()
                }
            }
            // Runs after every state, whichever branch matched, so the refresh header is reset on
            // success, error, empty or toast alike.
            binding.smartRefresh.resetRefreshLayout()
        }.launchIn(lifecycleScope)

        viewModel.observeOnFragment(this){ event ->
            when (event) {
                is ReceivingAccountIntent.TaxPayAction -> {
                    // The server list replaces the adapter contents, which also resets any earlier
                    // selection.
                    adapter.setData(event.response)
                }

                is ReceivingAccountIntent.UpdateAlpayMonthRecordInfoAction ->{
                    ToastUtils.showLowerToast("变更收款账户完成")
                    // Posts 0 under the key refreshReAc for any observer of that key, before this
                    // screen is popped.
                    LiveDataBus.get().with("refreshReAc", Int::class.java).postValue(
                        0
                    )
                    findNavControllerByFragment().navigateUp()
                }
                else -> {}
            }
        }
    }

    override fun initExtras() {
        binding.btnChangeAccount.setOnClickListener { onChangeClick(it) }
        binding.btnCancel.setOnClickListener { onBackClick(it) }
        // 单选：只有当前点击的账户为选中状态
        adapter.setOnItemClickListener { _, position ->
            adapter.items.forEachIndexed { index, vmTaxPayAccount ->
                vmTaxPayAccount.checked = index == position
            }
            // Every item's checked flag may have changed, so the whole list is redrawn. For
            // example, tapping position 2 of 4 leaves only index 2 checked.
            adapter.notifyDataSetChanged()
        }
        // Registering the observers here means the adapter and status view are already set up when
        // the first event arrives.
        observeEvents()
    }

    private fun onChangeClick(view: View) {
        // Because each tap leaves at most one item checked, item[0] below is the selected account.
        val item = adapter.items.filter { it.checked }
        if (item.isNotEmpty()) {
            MessageDialog.Builder(requireActivity())
                .setTitle("变更确认").setMessage("变更后，该笔结算将在下月支付到新账户。")
                .setListener(object : MessageDialog.OnListener {
                    // The update is sent only on confirm; dismissing the dialog changes nothing.
                    override fun onConfirm(dialog: BaseDialog?) {
                        //发起更新
                        viewModel.updateAlpayMonthRecordInfo(
                            UpdateAlpayMonthRecordInfo(
                                recordInfoId,
                                item[0].payAccount,
                                item[0].payAccountName
                            )
                        )
                    }
                })
                .show()
        } else {
            ToastUtils.showLowerToast("请选择要变更的收款账户")
        }
    }

    private fun onBackClick(view: View) {
        findNavControllerByFragment().navigateUp()
    }


    private fun onRetryClick(view: View) {
        // Retry goes through the same path as visibility, which reloads the account list.
        onFragmentVisible()
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        loadAccounts()
    }

    fun loadAccounts() {
        // taxType and enterpriseType may be null if the fragment had no arguments.
        viewModel.getTaxPay(ConstantObj.userId(), taxType, enterpriseType)
    }

}
