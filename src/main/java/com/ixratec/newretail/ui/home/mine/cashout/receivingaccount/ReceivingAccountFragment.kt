/*
 * Shows the current user's receiving accounts for cash-out and lets the user open, edit or create
 * one. `requestTaxPayList` asks the view model for the list, and it runs on first visibility, on
 * retry, on pull-to-refresh and on every `onResume` through `autoRefresh`. Results come back on
 * two channels. `loadStateFlow` drives the status view and ends the refresh spinner, while
 * `TaxPayAction` intents replace the adapter's items. Each navigation passes a
 * `TaxPayResponseItem` under the key `"taxPayResponseItem"`, either an existing list item or a new
 * one carrying only `enterpriseType`.
 */
package com.ixratec.newretail.ui.home.mine.cashout.receivingaccount

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MenuDialog
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.ReceivingAccountAdapter
import com.ixratec.newretail.databinding.FragmentReceivingAccountBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountViewModel
import kotlinx.coroutines.launch

class ReceivingAccountFragment : BaseFragment<FragmentReceivingAccountBinding>() {

    private val viewModel: ReceivingAccountViewModel by viewModels()
    /**
     * Stays null only when no argument bundle arrives; with a bundle that lacks the key, `getInt`
     * yields 0.
     */
    private var taxType: Int? = null
    private val adapter: ReceivingAccountAdapter by lazy { ReceivingAccountAdapter(appContext) }

    override fun initView() {
        initTitleBar()
        titleTextView.text = "收款账户"
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        taxType = arguments?.getInt("taxType")
    }

    override fun initData() {
        // The retry action re-enters `onFragmentVisible`, so a retry from the error view runs the
        // same request as the first load.
        statusViewOwner = (StatusViewOwner(requireActivity(), binding.smartRefresh) { onFragmentVisible() })
        binding.recycleView.setupRecyclerView(LinearLayoutManager(appContext), adapter)
        // `autoRefresh` in `onResume` also goes through this listener, so each resume issues a
        // fresh request.
        binding.smartRefresh.setOnRefreshListener { requestTaxPayList() }
        binding.smartRefresh.setupRefreshLayout(false)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        requestTaxPayList()
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            adapter.setAppTheme(theme)
        }
    }

    override fun initListeners() {
        // The numbers are passed to the project's own binding helper, which decides their unit.
        binding.btnCreateAccount.setLayoutMargins(
            height = 121,
            lefMargin = 20,
            rightMargin = 20,
            topMargin = 44,
            bottomMargin = 44
        )
        binding.btnCreateAccount.setTextSize(45)
    }

    override fun onResume() {
        super.onResume()
        binding.smartRefresh.autoRefresh()
    }

    private fun registerEvent() {
        // `flowWithLifecycle` cancels collection below STARTED and restarts it on return, so the
        // status view and refresh layout are only touched while the view is visible.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> statusViewOwner.showError(state.message)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.msg)
                        is LoadUiState.ShowEmpty -> {
                            // Observers of `"taxPayResponse"` receive a default-constructed item
                            // rather than null when the list is empty.
                            statusViewOwner.showEmpty()
                            // No accounts left: publish an empty item to observers
                            LiveDataBus.get().with("taxPayResponse", TaxPayResponseItem::class.java)
                                .postValue(TaxPayResponseItem())
                        }
                    }
                    // Runs after every state, Loading included, so a spinner started by
                    // pull-to-refresh stops as soon as any state arrives.
                    binding.smartRefresh.resetRefreshLayout()
                }
        }

        // Only `TaxPayAction` changes the list, and its response replaces the adapter data
        // wholesale; every other intent is ignored here.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is ReceivingAccountIntent.TaxPayAction -> {
                    adapter.setData(intent.response)
                }
                else -> {}
            }
        }
    }


    override fun initExtras() {
        binding.btnCreateAccount.setOnClickListener {
            MenuDialog.Builder(requireActivity()).setList(
                "企业",
                "个体户",
                "个人"
            ).setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    // Only the personal type (index 2) opens the withdrawal account form
                    when (position) {
                        // Menu positions 0, 1 and 2 map to `enterpriseType` 1, 2 and 3 through
                        // `position + 1`. For example, choosing 个人 sends `enterpriseType` 3 to the
                        // withdrawal account screen.
                        2 -> {
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_withdrawalAccountFragment,
                                Bundle().apply {
                                    putParcelable(
                                        "taxPayResponseItem",
                                        TaxPayResponseItem(enterpriseType = position + 1)
                                    )
                                }
                            )
                        }

                        else -> {
                            // Positions 0 and 1 send `enterpriseType` 1 or 2 to the bind-account
                            // screen.
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_bindAccountFragment,
                                Bundle().apply {
                                    putParcelable(
                                        "taxPayResponseItem",
                                        TaxPayResponseItem(enterpriseType = position + 1)
                                    )
                                }
                            )

                        }
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            }).show()
        }

        // The clicked position indexes `adapter.items` directly, so it must match the data last
        // set by `setData`.
        adapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment().navigateSafely(
                R.id.action_accountInfoFragment, Bundle().apply {
                    putParcelable("taxPayResponseItem", adapter.items[position])
                }
            )

        }
        // Edit goes to a different destination than the row click, although both pass the same
        // list item.
        adapter.editAccountListener = (object : ReceivingAccountAdapter.EditAccountListener{
            override fun onEditClick(position: Int) {
                findNavControllerByFragment().navigateSafely(R.id.action_cashOutAccountFragment,
                    Bundle().apply {
                        putParcelable("taxPayResponseItem", adapter.items[position])
                    }
                )
            }
        })
        // The state and intent observers are registered only from here, so nothing is shown until
        // `initExtras` has run.
        registerEvent()
    }

    override fun initObservers() {
    }

    private fun requestTaxPayList() {
        // Only the current user id is given; both remaining arguments are passed as null.
        viewModel.getTaxPay(ConstantObj.userId(), null, null)
    }




}
