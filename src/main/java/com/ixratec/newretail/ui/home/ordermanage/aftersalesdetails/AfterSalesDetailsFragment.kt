/*
 * Shows the after-sales (return) details of one order record passed in the fragment's arguments.
 * initArguments stores the "record" parcelable. initData fills the return reason, amount and who
 * pays shipping from that record's returnRequest. initObservers asks AfterSalesDetailViewModel for
 * the return detail by returnRequest id. observeEvents renders the view model's load states and,
 * on a CheckReturnGoodsDetail result, fills status, amount and time and builds a ShipmentRequest.
 * Tapping the shipping card then passes that ShipmentRequest and the first product's cover to the
 * logistics details screen.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.norbenia.store.manage.networklibrary.bean.ShipmentRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentAfterSalesDetailsBinding
import com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.vm.AfterSalesDetailIntent
import com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.vm.AfterSalesDetailViewModel
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.applyAfterSalesDetailsLayout
import com.ixratec.newretail.viewext.applyThemeToAfterSalesDetails
import kotlinx.coroutines.launch

/**
 * @Classname AfterSalesDetailsFragment  <p/>
 * @Description 售后详情
 *</p>
 */
class AfterSalesDetailsFragment : BaseFragment<FragmentAfterSalesDetailsBinding>() {
    override fun initView() {
        setupTitleBar()
        titleTextView.text = "售后详情"
    }

    /**
     * Null when the arguments hold no "record"; then initData fills nothing and initObservers
     * requests id 0.
     */
    var orderRecord: OrderManageChildRecord? = null

    override fun initArguments(args: Bundle?) {
        super.initArguments(args)
        orderRecord = args?.getParcelable("record")
    }

    private val viewModel by viewModels<AfterSalesDetailViewModel>()

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        val item = orderRecord
        item?.apply {
            products?.apply {
                // The block runs only when the product list is non-null and has a first element.
                // Its fields come from returnRequest, not from the product.
                if (this.getOrNull(0) != null) {
                    binding.viewAftermarketDetail.apply {
                        ivRight.hideView()
                        tvChoose.text = returnRequest?.reason
                        tvJinE.text = "¥${returnRequest?.returnAmount}"
                        tvChengDan.showView()
                        tvJS.showView()
                        // logistics equal to 1 shows the customer as the party paying shipping.
                        // Any other value, including null, shows the platform; for example, 2
                        // gives "平台".
                        tvChengDan.text =
                            "物流费用承担方：${if (returnRequest?.logistics == 1) "客户" else "平台"}"
                    }
                }
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        val myTheme = appTheme as MyAppTheme
        // Returns before touching any view when the fragment has no context.
        val context = context ?: return
        toolbar.setBackgroundColor(myTheme.getMainBgColor(context, 2))
        titleTextView.setTextColor(myTheme.getTextColor(context, 1))
        binding.applyThemeToAfterSalesDetails(context, myTheme)
    }

    /**
     * Stays null until a CheckReturnGoodsDetail result arrives, so a tap on the shipping card
     * before then passes null.
     */
    private var shipmentRequest: ShipmentRequest? = null


    private fun observeEvents() {
        // 单通道事件处理
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
            // restarts collection after each return to STARTED.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Error -> statusViewOwner.showError(state.error)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }


        // Handles view model results apart from the load-state flow. Only CheckReturnGoodsDetail
        // updates the screen; every other intent is ignored.
        viewModel.observeOnFragment(this) {
            when (it) {
                is AfterSalesDetailIntent.CheckReturnGoodsDetail -> {
                    binding.tvStatus.text =
                        AppHelper.getAuditStatusText(it.response?.stauts)
                    binding.tvMoney.text = "¥${it.response?.returnAmount}"
                    binding.tvTime.text = it.response?.updateTime
                    val code = it.response?.shipment?.shippingCode
                    val method = it.response?.shipment?.shippingMethod
                    val number = it.response?.shipment?.trackingNumber
                    // Only shipping code, method and tracking number come from the response. The
                    // other arguments are fixed as null, 0 or an empty string.
                    shipmentRequest = ShipmentRequest(null, null, 0, "", code, method, null, number, null, null)

                }

                else -> {

                }
            }
        }

    }

    override fun initExtras() {
        // Registers the collectors here, before the click listener is set.
        observeEvents()
        binding.cardViewShippingDetails.setOnClickListener {
            findNavControllerByFragment().navigateSafely(
                R.id.action_logisticsDetailsFragment, Bundle().apply {
                    putParcelable("shipmentRequest", shipmentRequest)
                    // Passes an empty string when there is no first product or it has no cover.
                    putString("imagePic", orderRecord?.products?.getOrNull(0)?.cover ?: "")
                }
            )
        }
    }

    override fun initListeners() {

        binding.applyAfterSalesDetailsLayout()

    }

    override fun initObservers() {
        // Falls back to id 0 when the record or its returnRequest is missing.
        viewModel.checkReturnGoodsDetail(orderRecord?.returnRequest?.id ?: 0)
    }


}
