/*
 * Edits the delivery address of an order. The form is prefilled from an address passed in the
 * arguments. A region picker replaces the province, city and district, and the confirm button
 * validates the input before sending an update request through the view model. The view model's
 * load state drives statusViewOwner. Its EditAddress intent shows a success toast, signals the
 * order detail to refresh and navigates back.
 */
package com.ixratec.newretail.ui.home.ordermanage.editaddress

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.address.Area
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.getValidPhone
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.AddressDetailResponse
import com.norbenia.store.manage.networklibrary.bean.EditAddressRequest
import com.ixratec.newretail.databinding.FragmentEditAddressBinding
import com.ixratec.newretail.ui.home.ordermanage.editaddress.vm.EditAddressIntent
import com.ixratec.newretail.ui.home.ordermanage.editaddress.vm.EditAddressViewModel
import com.ixratec.newretail.viewext.applyThemeToEditAddress
import com.ixratec.newretail.viewext.styleEditAddress
import kotlinx.coroutines.launch

class EditAddressFragment : BaseFragment<FragmentEditAddressBinding>() {
    /**
     * Read from the "addressInfo" argument. It stays null when the bundle or key is missing, and
     * then every field starts empty and the area label shows the prompt text.
     */
    private var addressInfo: AddressDetailResponse? = null
    override fun initView() {
        initTitleBar()
        titleTextView.text = "修改地址"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        addressInfo = bundle?.getParcelable<AddressDetailResponse>("addressInfo")
    }

    override fun syncTheme(appTheme: AppTheme) {
        val myAppTheme = appTheme as MyAppTheme
        context?.let {
            toolbar.setBackgroundColor(myAppTheme.getMainBgColor(it, 2))
            //设置标题字体颜色
            titleTextView.setTextColor(myAppTheme.getTextColor(it, 1))
            //设置更多字体颜色
            moreTextView.setTextColor(myAppTheme.getTextColor(it, 3))
            // Themes the binding's own views. Nothing in this block runs when the fragment has no
            // context.
            binding.applyThemeToEditAddress(it, myAppTheme)
        }
    }

    private fun registerEvent() {
        // 监听UI状态流
        lifecycleScope.launch {
            // Collects only while the fragment lifecycle is at least STARTED. Collection is
            // cancelled when the lifecycle drops below that state and restarted when it returns,
            // so the status view is never touched while stopped.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.text)
                        is LoadUiState.Error -> statusViewOwner.showError(state.msg)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.msg)
                    }
                }
        }
        // Only the EditAddress intent, which follows a successful update, is handled here. Every
        // other intent is ignored.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is EditAddressIntent.EditAddress -> {
                    showToast("更新地址成功")
                    // Posts "0" on the refreshOrderDetail channel so that observers of that key
                    // can reload the order detail.
                    LiveDataBus.get().with("refreshOrderDetail", String::class.java).postValue(
                        "0"
                    )
                    findNavControllerByFragment().navigateUp()
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        with(binding){
            etName.setText(addressInfo?.consignee)
            etPhoneNumber.setText(addressInfo?.phone)
            etAddress.setText(addressInfo?.address)
            val info = addressInfo
            // The prompt text also acts as the "no area chosen" marker that the OK button checks.
            // If any of the three names is null or empty, the label falls back to it. For example,
            // a province and city with an empty district still show the prompt.
            tvChooseArea.text = if (info == null || info.provinceName.isNullOrEmpty() || info.cityName.isNullOrEmpty() || info.districtName.isNullOrEmpty()) "请选择所在区域"
            else "${info.provinceName} ${info.cityName} ${info.districtName}"
            // Wraps the existing ids and names, using "" for nulls, so that saving without
            // reopening the picker still sends the current area ids.
            province = object : Area(addressInfo?.provinceId ?: "", addressInfo?.provinceName ?: "") {}
            city = object : Area(addressInfo?.cityId ?: "", addressInfo?.cityName ?: "") {}
            district = object : Area(addressInfo?.districtId ?: "", addressInfo?.districtName ?: "") {}
        }
    }

    override fun initExtras() {
        with(binding) {
            linArea.setOnClickListener {
                // Hides the keyboard 500 ms after the tap using the calling thread's looper.
                // checkNotNull throws if that thread has no looper.
                Handler(checkNotNull(Looper.myLooper())).postDelayed({
                    SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                }, 500)
                // The picker callback replaces the label and all three area fields together.
                chooseCity { province, city, district ->
                    tvChooseArea.text = "${province?.pickerViewText} ${city?.areaName} ${district?.areaName}"
                    this@EditAddressFragment.province = province
                    this@EditAddressFragment.city = city
                    this@EditAddressFragment.district = district
                }
            }
            btnOk.setOnClickListener{
                // Checks run in this order: name, phone present, phone format, area, street
                // address. Each one returns from the listener at the first failure, because these
                // helpers return null for rejected input.
                etName.getNonEmptyText("请输入收货人姓名") ?: return@setOnClickListener
                etPhoneNumber.getNonEmptyText("请输入收货人手机号") ?: return@setOnClickListener
                etPhoneNumber.getValidPhone() ?: return@setOnClickListener
                // Compares the label against the prompt text set in initData, so no request is
                // sent until an area is chosen.
                if ("请选择所在区域" == tvChooseArea.getTextValue()) {
                    showToast("请选择所在区域")
                    return@setOnClickListener
                }
                etAddress.getNonEmptyText("请输入镇、街道、门牌号") ?: return@setOnClickListener
                // orderId falls back to 0 when the argument is missing. addressList holds the
                // province, city and district ids in that order, with "" for any null.
                viewModel.upDateOrderAddress(
                    EditAddressRequest(
                        arguments?.getInt("orderId", 0)?:0,
                        etAddress.trimEditText(),
                        addressInfo?.addressId,
                        etName.trimEditText(),
                        etPhoneNumber.trimEditText(),
                        addressList = mutableListOf(province?.areaId?:"",city?.areaId?:"",district?.areaId?:"")
                    )
                )
            }
        }
        registerEvent()
    }

    override fun initObservers() {
        // Created here and used by the load state collector in registerEvent.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun initListeners() {
        binding.styleEditAddress()
    }

    /**
     * These hold the selected areas. They are set first from addressInfo in initData and then by
     * the picker.
     */
    private var province: Area? = null
    private var city: Area? = null
    private var district: Area? = null

    val viewModel: EditAddressViewModel by viewModels()
}
