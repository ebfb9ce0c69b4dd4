/*
 * Shows one customer funding record and lets the user edit its name, remark and handling status,
 * then save it. The record id comes from the arguments, and it is used both to request the record
 * and to build the update. registerEvent, started from initListeners, follows two streams from the
 * view model. Load states drive the status view. Intent results either fill the form or, after a
 * save, finish the screen. customerTel and conductStatus hold the loaded values between the load
 * and the confirm click, and the status taps change conductStatus.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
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
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.CustomerInfoRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCustomerFundingDetailsBinding
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingIntent
import com.ixratec.newretail.ui.home.mine.customerfunding.vm.CustomerFundingViewModel
import com.ixratec.newretail.viewext.applyThemeToCustomerFundingDetails
import com.ixratec.newretail.viewext.layoutCustomerFundingDetails
import kotlinx.coroutines.launch

class CustomerFundingDetailsFragment : BaseFragment<FragmentCustomerFundingDetailsBinding>() {

    private val viewModel by viewModels<CustomerFundingViewModel>()

    /**
     * Null only when no arguments bundle was given; Bundle.getInt returns 0 for a missing key.
     */
    private var customerFundingId: Int? = null
    /**
     * Status code from 0 to 3, first set from the loaded record and then by the status taps; the
     * confirm click sends whatever value is current.
     */
    private var conductStatus: Int? = null
    private var customerTel: String? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "详情"
        setTitleBarMoreLeftIcon(0)
        moreTextView.text = "确定"
        moreTextView.setOnClickListener {
            // When getNonEmptyText yields null, the click returns here and no update request is
            // sent.
            binding.etUserName.getNonEmptyText("请输入用户名字") ?: return@setOnClickListener
            // Name and remark are trimmed from the inputs, while phone and status come from the
            // fields, so a save before loading sends null for both.
            viewModel.updateCustomerInfo(
                CustomerInfoRequest(
                    customerFundingId,
                    binding.etUserName.trimEditText(),
                    customerTel,
                    conductStatus,
                    binding.etRemark.trimEditText()
                )
            )
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        customerFundingId = bundle?.getInt("customerFundingId")
    }

    override fun initData() {
        // registerEvent routes every load state through this owner.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resubscribes when the fragment
            // starts again, so state changes are not applied to a stopped view.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }

                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }

                        is LoadUiState.Error -> {
                            statusViewOwner.showError(it.msg)
                        }

                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(it.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(it.msg)
                        }
                    }
                }
        }
        viewModel.observeOnFragment(this) {
            when (it) {
                is CustomerFundingIntent.GetCustomerInfo -> {
                    binding.etUserName.setText(it.response?.customerName)
                    customerTel = it.response?.customerTel
                    // The span covers the last two characters, the call label. For example, a
                    // ten-digit number gives a string of length 16 with the label at positions 14
                    // to 16.
                    binding.barPhone.setRightText(
                        ("${it.response?.customerTel}    拨打").buildColorBoldSpan(
                            Color.parseColor("#2d7df7"),
                            "${it.response?.customerTel}    拨打".length - 2,
                            "${it.response?.customerTel}    拨打".length, 1.2f
                        )
                    )
                    binding.barCity.setRightText(it.response?.customerProvince)
                    binding.barTime.setRightText(it.response?.createTime)
                    binding.etRemark.setText(it.response?.remark)
                    // Kept so a later confirm resends the loaded status unless the user taps
                    // another one.
                    conductStatus = it.response?.conductStatus
                    updateConductStatusViews(it.response?.conductStatus)
                }

                is CustomerFundingIntent.UpdateCustomerInfo -> {
                    ToastUtils.showLowerToast("保存成功")
                    // Other screens observing the "refreshCus" key receive true and can reload
                    // their lists.
                    LiveDataBus.getInstance().with("refreshCus", Boolean::class.java)
                        .postValue(true)
                    findNavControllerByFragment().navigateUp()
                }
                else -> {}
            }
        }
    }


    /** 根据业务返回的状态更新四个状态 View 的选中状态 */
    private fun updateConductStatusViews(statusCode: Int?) {
        // A code from 0 to 3 selects exactly one view; null or any other value leaves all four
        // unselected.
        binding.tvDGT.isSelected = statusCode == 0
        binding.tvWYY.isSelected = statusCode == 1
        binding.tvWXXX.isSelected = statusCode == 2
        binding.tvYYX.isSelected = statusCode == 3
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the theme is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // Skips theming while the fragment has no context.
        context?.let {
            binding.applyThemeToCustomerFundingDetails(appContext, theme)
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            moreTextView.setTextColor(theme.getTextColor(it, 3))
        }

    }

    override fun initListeners() {
        binding.etRemark.addDecimalLimitWatcher {
            // On each change the counter shows the current text length against 200.
            binding.tvRemarkNum.text = "${it.length}/200"
        }
        binding.barPhone.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call and
            // needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:${customerTel}"))
            startActivity(intent)
        }
        binding.tvRecord.setOnClickListener {
            val navController = findNavControllerByFragment()
            val args = Bundle().apply {
                // A null id is passed on as 0.
                putInt("customerFundingId", customerFundingId ?: 0)
            }
            navController.navigateSafely(
                R.id.action_customerFundingRecordFragment,
                args
            )
        }
        binding.tvDGT.setOnClickListener {
            // The status taps change only the local value and selection; the server sees them only
            // after confirm.
            conductStatus = 0
            updateConductStatusViews(conductStatus)
        }
        binding.tvWYY.setOnClickListener {
            conductStatus = 1
            updateConductStatusViews(conductStatus)
        }
        binding.tvWXXX.setOnClickListener {
            conductStatus = 2
            updateConductStatusViews(conductStatus)
        }
        binding.tvYYX.setOnClickListener {
            conductStatus = 3
            updateConductStatusViews(conductStatus)
        }
        // Both collectors are attached here, together with the view listeners.
        registerEvent()
    }

    override fun initExtras() {
        binding.layoutCustomerFundingDetails()
    }

    override fun initObservers() {
        // The reply arrives as GetCustomerInfo in the observer set up by registerEvent, which
        // fills the form.
        viewModel.getCustomerInfo(customerFundingId)
    }


}
