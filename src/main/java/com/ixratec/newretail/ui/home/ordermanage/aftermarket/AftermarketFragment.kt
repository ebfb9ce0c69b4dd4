/*
 * Shows the after-sales screen for one order record passed in as the "record" argument, and
 * decides where the user may go next. The record's id is used to ask the view model for the latest
 * return request; its returned count and status fill the result card and gate the apply button. A
 * status of 2 starts an order-list fetch, and the matching order then opens the return logistics
 * screen. Load states from the view model drive the shared status view while the fragment is at
 * least STARTED.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarket

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentAftermarketBinding
import com.ixratec.newretail.ui.home.ordermanage.aftermarket.vm.AftermarketIntent
import com.ixratec.newretail.ui.home.ordermanage.aftermarket.vm.AftermarketViewModel
import com.ixratec.newretail.viewext.applyThemeToAftermarket
import com.ixratec.newretail.viewext.bindAftermarketLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AftermarketFragment : BaseFragment<FragmentAftermarketBinding>() {

    private val viewModel: AftermarketViewModel by viewModels()

    /**
     * Stays null when the argument is missing; later lookups then use id 0 and the order-list
     * match always fails.
     */
    private var record: OrderManageChildRecord? = null
    /**
     * Return count from the last return request; at 2 or more the apply button only shows a toast.
     */
    private var returnCount = 0
    /**
     * Last return request status: 0 or below hides the result card, 1 blocks a new application, 2
     * triggers the order-list fetch, and any other positive value is labelled as not passed.
     */
    private var status = 0

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        record = arguments?.getParcelable("record")
    }

    override fun initView() {
        initTitleBar()
        binding.apply {
            titleTextView.text = "选择售后类型"
        }
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // Only the first product is shown. An empty or null products list skips the whole block.
        record?.let { rec ->
            rec.products?.getOrNull(0)?.let { products ->
                binding.apply {
                    coilImageView.loadUrlRounded(
                        products.cover,
                        R.mipmap.product_default, 8f
                    )
                    tvProductName.text = products.productName
                    tvPrice.text = "¥${record?.amountactually}"
                    tvOrderId.text = "订单编号：${record?.orderGuid}"
                }
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).apply {
            context?.let { ctx ->
                toolbar.setBackgroundColor(getMainBgColor(ctx, 2))
                titleTextView.setTextColor( getTextColor(ctx, 1))
                binding.applyThemeToAftermarket(ctx, appTheme)
            }
        }
    }

    override fun initListeners() {
        binding.constraint2.setOnClickListener {
            navigateToApply()
        }
        // Any value posted on "aftermarket_success" pops this screen; the Boolean itself is not
        // checked.
        LiveDataBus.get().with("aftermarket_success", Boolean::class.java)
            .observe(this) { b ->
                navigateBack(b)
            }
        // Starts the load-state collection and the intent observer.
        registerEvent()
    }

    override fun initExtras() {
        binding.bindAftermarketLayout()
    }

    override fun initObservers() {

        // Falls back to id 0 when there is no record or id, so a request is still sent.
        viewModel.getLastReturnRequest(record?.id?:0)

    }
    fun registerEvent(){
        val permissionLoad =
            viewModel.loadStateFlow
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so status views
        // are never touched while the fragment is stopped.
        lifecycleScope.launch {
            permissionLoad
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED
                )
                .collect { loadUiState ->
                    when (loadUiState) {

                        is LoadUiState.Error -> {
                            dismissLoading()
                            statusViewOwner.showError(loadUiState.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }

                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(loadUiState.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            dismissLoading()
                            statusViewOwner.showToast(loadUiState.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }
                    }
                }
        }
        viewModel.observeOnFragment (this){
            when(it) {
                is AftermarketIntent.GetLastReturnRequest -> {
                    // A null response counts as 0 for both fields, which hides the card and lets
                    // the user apply.
                    returnCount = it.response?.returnCount ?: 0
                    status = it.response?.stauts ?: 0
                    if (status > 0) {
                        binding.cardView2.showView()
                        binding.tvshTimeContent.text = it.response?.createTime
                        // Only statuses 1 and 3 get their own label; status 2 and any other
                        // positive value fall to the last branch.
                        binding.tvshJGContent.text =
                            if (status == 1) "审核中" else if (status == 3) "未通过" else "已通过"
                        binding.tvslyjContent.text = it.response?.opinions
                    } else {
                        binding.cardView2.hideView()
                    }
                    // An approved request posts "Refresh" on "LazyAgainLoad" and fetches the order
                    // list, whose result arrives as GetOrderList below.
                    if (status == 2) {
                        LiveDataBus.get().with("LazyAgainLoad", String::class.java).postValue("Refresh")
                        showToast("退货申请已通过")
                        showLoadingDialog()
                        viewModel.getOrderList(4, null, 0)
                    }

                }

                is AftermarketIntent.GetOrderList -> {
                    val list = it.response
                    // Finds the order whose id equals this record's id; with no record the guard
                    // yields null even if the list has an item.
                    val target = list?.firstOrNull { item ->
                        record != null && item.id == record?.id
                    }

                    if (target != null) {
                        lifecycleScope.launch {
                            // Waits 600 ms before dismissing the loading dialog and navigating, so
                            // the dialog shown above stays visible that long.
                            delay(600)
                            dismissLoading()
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_returnLogisticsFragment,
                                Bundle().apply {
                                    // Passes the freshly fetched order, not the original argument,
                                    // to the return logistics screen.
                                    putParcelable("record", target)
                                }
                            )
                        }
                    } else {
                        // With no match, or a null list, the user is told and sent back one
                        // screen.
                        showToast("未找到相应的订单")
                        findNavControllerByFragment().navigateUp()
                    }
                }

                else -> {

                }
            }
        }
    }

    private fun navigateToApply() {
        // The checks run in this order: a count of 2 or more is refused even when the status is 1.
        // Example: returnCount 2 and status 0 show the limit toast and stop.
        if (returnCount >= 2) {
            showToast("已达申请上限，不能再申请退货")
            return
        }
        if (status == 1) {
            showToast("退货申请正在审核中，请耐心等待")
            return
        }
        // Only reached when returnCount is below 2 and status is not 1, for example returnCount 1
        // with status 3.
        findNavControllerByFragment().navigateSafely(
            R.id.action_aftermarketDetailsFragment,
            Bundle().apply { putParcelable("record", record) }
        )
    }

    /**
     * The flag from the event bus is ignored; every call navigates up.
     */
    private fun navigateBack(b: Boolean?) {
        findNavControllerByFragment().navigateUp()

    }
}
