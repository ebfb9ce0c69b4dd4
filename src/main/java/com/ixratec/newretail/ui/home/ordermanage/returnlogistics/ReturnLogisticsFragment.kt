/*
 * Lets the user record how a returned order is being shipped back, using the order record passed
 * in the fragment arguments. initArguments reads the record, initData fills a summary of the
 * return, and initExtras wires the clicks and calls registerEvent to subscribe to the view model.
 * Taps either ask the view model for carriers, start a barcode scan, or validate the two fields
 * and submit. View-model events fill the carrier field, open a carrier picker, or, after a
 * successful save, broadcast a refresh and pop back to HomeFragment.
 */
package com.ixratec.newretail.ui.home.ordermanage.returnlogistics

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyTextFromView
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.requestPermissions
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.norbenia.store.manage.networklibrary.bean.SaveReturnShipment
import com.ixratec.newretail.databinding.FragmentReturnLogisticsBinding
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.ordermanage.returnlogistics.vm.ReturnLogisticsIntent
import com.ixratec.newretail.ui.home.ordermanage.returnlogistics.vm.ReturnLogisticsViewModel
import com.ixratec.newretail.viewext.applyThemeToReturnLogistics
import com.ixratec.newretail.viewext.styleReturnLogistics
import kotlinx.coroutines.launch

class ReturnLogisticsFragment: BaseFragment<FragmentReturnLogisticsBinding>() {

    /**
     * Lazy, so the dialog is only built when the first carrier list arrives.
     */
    private val toolAlertDialog by lazy {
        ToolAlertDialog(appContext)
    }

    /**
     * Passed to ScanUtil.startScan against the activity, so the scan result returns to the host
     * activity's result callback under this code.
     */
    private val scanRequestCode = 3

    private val viewModel: ReturnLogisticsViewModel by viewModels()

    /**
     * Stays null when the arguments lack a "record" entry; the summary is then left empty and a
     * save sends return id 0 and a null order id.
     */
    private var record: OrderManageChildRecord? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "填写退货物流"

        titleBarBackTv.setOnClickListener {
            onBackToHome(it)
        }
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // The key must match the one used by whoever builds this fragment's arguments.
        record = arguments?.getParcelable("record")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // The summary is filled only when the record has at least one product, although the
        // product itself is not read.
        record?.let { orderRecord ->
            orderRecord.products?.getOrNull(0)?.let {
                binding.viewAftermarketDetail.apply {
                    ivRight.hideView()
                    tvChoose.text =
                        orderRecord.returnRequest?.reason
                    tvJinE.text =
                        "¥${orderRecord.returnRequest?.returnAmount}"
                    tvChengDan.showView()
                    this.tvJS.showView()
                    // Only logistics == 1 shows the customer as payer; any other value, including
                    // null, shows the platform.
                    tvChengDan.text = "物流费用承担方：${if (orderRecord.returnRequest?.logistics == 1) "客户" else "平台"}"
                }
            }
        }
    }

    override fun initListeners() {
        binding.styleReturnLogistics()
    }

    override fun applyTheme(theme: AppTheme) {
        val appTheme = theme as MyAppTheme
        context?.let { context ->
            toolbar.setBackgroundColor(appTheme.getMainBgColor(context, 2))
            titleTextView.setTextColor(appTheme.getTextColor(context, 1))
            binding.applyThemeToReturnLogistics(context, appTheme)
        }
    }

    override fun initObservers() {}

    override fun initExtras() {
        binding.apply {
            linLogisticsCompany.setOnClickListener {
                // Tapping the carrier row fetches the carrier list, which comes back as a
                // LogisticsCompany event and opens the picker.
                onRefreshClick(it)
            }
            ivScanShipmentNumber.setOnClickListener {
                onScanClick(it)
            }
            btnCommit.setOnClickListener {
                onSaveClick(it)
            }
        }
        registerEvent()
        // Registered with this fragment as owner, so the callback is removed with it; back returns
        // to HomeFragment rather than the previous entry.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                FragmentManager.getInstance()?.popBackStack(HomeFragment::class.java)
            }
        })
    }

    private fun onScanClick(view: View) {
        val permissions = arrayListOf<String>()
        // From Android 13 the media read permissions replace the storage pair; the camera is
        // always added, and the scan starts only inside the requestPermissions callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        permissions.add(Manifest.permission.CAMERA)

        requestPermissions(permissions.toTypedArray()) {
            ScanUtil.startScan(requireActivity(), scanRequestCode, HmsScanAnalyzerOptions.Creator().create())
        }
    }

    private fun onSaveClick(view: View) {
        // Each check returns early when the helper yields null, so nothing is submitted unless
        // both fields have text; the values are then read again below.
        binding.etShipmentNumber.getNonEmptyText(message = "请输入物流单号") ?: return
        binding.etLogisticsCompany.getNonEmptyTextFromView(message = "请选择物流公司") ?: return
        // Falls back to 0 when the record or its return request is missing.
        viewModel.saveReturnShipment(
            record?.returnRequest?.id ?: 0, SaveReturnShipment(
                trackingNumber = getEditTextValue(binding.etShipmentNumber),
                shippingMethod = getTextViewValue(binding.etLogisticsCompany),
                orderId = record?.id
            )
        )
    }

    private fun onRefreshClick(view: View) {
        viewModel.fetchLogisticsCompanies()
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, cancelling
            // on stop and re-collecting on start.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Error -> statusViewOwner.showError(uiState.message)
                        is LoadUiState.Loading -> statusViewOwner.showLoading(uiState.message)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(uiState.message)
                    }
                }
        }

        viewModel.observeOnFragment(this) { event ->
            when (event) {
                is ReturnLogisticsIntent.ComcodeSearch -> {
                    // Takes the first carrier's name, or clears the field when the response is
                    // null or empty.
                    binding.etLogisticsCompany.setText(event.response?.firstOrNull()?.name.orEmpty())
                }

                is ReturnLogisticsIntent.LogisticsCompany -> {
                    toolAlertDialog.showExpressDeliveryAlertDialog(event.response) { name ->
                        binding.etLogisticsCompany.setText(name)
                    }
                }

                is ReturnLogisticsIntent.SaveReturnShipment -> {
                    showToast("提交成功")
                    // Posts "Refresh" under the "LazyAgainLoad" key before leaving, so screens
                    // observing that key can reload.
                    LiveDataBus.getInstance()
                        .with("LazyAgainLoad", String::class.java)
                        .postValue("Refresh")
                    FragmentManager.getInstance()?.popBackStack(HomeFragment::class.java)
                }
            }
        }
    }

    /**
     * 返回
     */
    private fun onBackToHome(view: View) {
        // Same destination as the system back callback registered in initExtras.
        FragmentManager.getInstance()?.popBackStack(HomeFragment::class.java)
    }
}
