/*
 * Shows a shipment's tracking details: a product image, the carrier, the tracking number and a
 * list of logistics entries. The shipment and an image value come from the fragment arguments,
 * fill the header fields and seed the view model, which is then asked for a fuzzy logistics
 * lookup. Two streams from the view model drive the screen: load states switch the status view,
 * and the LogisticsFuzzy intent replaces the header status and the list. Long-pressing the
 * tracking number copies it.
 */
package com.ixratec.newretail.ui.home.ordermanage.logisticsdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.LogisticsFuzzyResponse
import com.norbenia.store.manage.networklibrary.bean.ShipmentRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.LogisticsDetailsAdapter
import com.ixratec.newretail.databinding.FragmentLogisticsDetailsBinding
import com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.vm.LogisticsDetailsIntent
import com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.vm.LogisticsDetailsViewModel
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.applyThemeToLogisticsDetails
import com.ixratec.newretail.viewext.initLogisticsDetailsView
import kotlinx.coroutines.launch

class LogisticsDetailsFragment : BaseFragment<FragmentLogisticsDetailsBinding>() {


    /**
     * Null when the arguments lack the key; every read below falls back to null or an empty
     * string.
     */
    private var shipmentRequest: ShipmentRequest? = null

    var imagePic: String? = null

    /**
     * Built on first use, which is the setupRecyclerView call in initData.
     */
    private val adapter: LogisticsDetailsAdapter by lazy { LogisticsDetailsAdapter(appContext) }
    private val viewModel: LogisticsDetailsViewModel by viewModels()

    override fun initView() {
        initToolbar()
        titleTextView.text = "物流详情"
    }


    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)


        // Missing arguments leave both fields null rather than throwing.
        shipmentRequest = arguments?.getParcelable("shipmentRequest")
        imagePic = arguments?.getString("imagePic")
    }

    override fun initData() {

        statusViewOwner = StatusViewOwner(requireActivity())

        // The same argument value feeds both expressNumber here and the image URL below.
        viewModel.expressNumber.set(imagePic)
        viewModel.shipmentRequest.set(shipmentRequest)

        binding.rvLogistics.setupRecyclerView(LinearLayoutManager(appContext), adapter)


        binding.coilImageView.loadUrlRounded(imagePic, R.mipmap.product_default, 8f)

        // Initial status from the stored state; showLogistics overwrites it once lookup results
        // arrive.
        binding.tvWuLiuDetail.text = AppHelper.getLogisticsStatusText(shipmentRequest?.state)
        binding.tvTrackingNumber.text = shipmentRequest?.trackingNumber
        binding.tvWuLiuGSContent.text = shipmentRequest?.shippingMethod

    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // Returns early while the fragment has no context, leaving colours unchanged.
        val context = context ?: return
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleTextView.setTextColor(theme.getTextColor(context, 1))

        binding.applyThemeToLogisticsDetails(context, theme)
    }


    /**
     * A non-empty list shows its first entry's status in the header, for example a three-entry
     * list shows entry 0's status and all three rows. A null response, null list or empty list
     * clears the header and empties the adapter instead.
     */
    private fun showLogistics(fuzzyResponse: LogisticsFuzzyResponse?) {
        fuzzyResponse?.dataLogistics?.takeIf {
            it.isNotEmpty()
        }?.let {
            binding.tvWuLiuDetail.text = it[0].status
            adapter.setData(it)
        } ?: let {
            binding.tvWuLiuDetail.text = ""
            adapter.setData(emptyList())
        }
    }

    private fun copyTrackingNumber(view: View): Boolean {
        // Copies an empty string when no shipment or tracking number is present.
        val trackingNumber = viewModel.shipmentRequest.get()?.trackingNumber ?: ""
        PhoneUtils.copyToClipboard(trackingNumber)
        showToast("复制成功")
        // Returning true consumes the long press so it is not handled further.
        return true
    }

    override fun initObservers() {

        // Missing shipment fields are sent as empty strings rather than skipping the request.
        viewModel.logisticsFuzzy(
            shipmentRequest?.trackingNumber ?: "",
            shipmentRequest?.shippingCode ?: "",
            shipmentRequest?.recipientPhone ?: ""
        )
    }

    private fun registerEvent() {

        val stateFlow = viewModel.loadStateFlow
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, cancelling below it and
            // resuming when STARTED is reached again.
            stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(uiState.msg)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(uiState.msg)
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(uiState.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }
                    }
                }
        }



        viewModel.observeOnFragment(this) {
            when (it) {
                is LogisticsDetailsIntent.LogisticsFuzzy -> {
                    showLogistics(it.response)
                }

                else -> {

                }
            }

        }
    }

    override fun initExtras() {

        binding.tvTrackingNumber.setOnLongClickListener {
            copyTrackingNumber(it)
        }
        // Subscribes to load states and intents here, separately from the request sent in
        // initObservers.
        registerEvent()
    }


    override fun initListeners() {
        binding.initLogisticsDetailsView()
    }

}
