/*
 * Shows one gift order. The item passed in the arguments fills the buyer, product, time and
 * order-number fields at once, while a skeleton placeholder covers the root view. The view model
 * then fetches the full details using the item's id. Load states from the view model drive the
 * shared status view. The gift-detail intent reaches showOrderDetails, which hides the skeleton,
 * fills the logistics and address fields and keeps the response. That kept response is read again
 * when the logistics row is tapped, to build the arguments for the logistics page.
 */
package com.ixratec.newretail.ui.home.ordermanage.giftorderdetails

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.GiftOrderDetailsResponse
import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponseItem
import com.norbenia.store.manage.networklibrary.bean.ShipmentRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentGiftOrderDetailsBinding
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm.OrderDetailIntent
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm.OrderDetailViewModel
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.applyThemeToGiftOrderDetails
import com.ixratec.newretail.viewext.styleGiftOrderDetails
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GiftOrderDetailsFragment : BaseFragment<FragmentGiftOrderDetailsBinding>() {
    /**
     * Ignores the clicked view and only forwards to navigateToLogistics; initExtras always passes
     * this fragment as the argument.
     */
    private fun onLogisticsClick(fragment: GiftOrderDetailsFragment, view: View) {
        fragment.navigateToLogistics()
    }

    private fun copyOrderNumber(fragment: GiftOrderDetailsFragment, view: View) {
        // Copies the value held in the view model's orderNumber field, not the text shown in
        // tvOrderId, then confirms with a toast.
        PhoneUtils.copyToClipboard(fragment.viewModel.orderNumber.get())
        fragment.showToast("复制成功")
    }

    /**
     * Lazily creates a view model scoped to this fragment on first access; the getter below just
     * reads through it.
     */
    private val viewModelDelegate by viewModels<OrderDetailViewModel>()
    private val viewModel: OrderDetailViewModel get() = viewModelDelegate

    // 骨架屏引用
    var skeletonScreen: SkeletonScreen? = null

    // 传入的订单项
    var giftOrderItem: GiftOrderResponseItem? = null
    /**
     * Stays null until showOrderDetails receives a non-null response, so a logistics tap made
     * before then sends null for every sourced field.
     */
    var orderDetailsResponse: GiftOrderDetailsResponse? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "订单详情"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing bundle or "giftOrderInfo" key leaves giftOrderItem null, so the header fields
        // keep their layout defaults and the detail request is made with a null id.
        giftOrderItem = bundle?.getParcelable("giftOrderInfo")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())

        // Night mode decides both the shimmer colour here and the skeleton layout inside
        // showSkeleton.
        showSkeleton(
            if (isNightTheme()) R.color.shimmerColorNight else R.color.shimmerColorLight
        )

        // 从 giftOrderItem 中填充数据
        giftOrderItem?.let { item ->
            // 用户信息
            binding.coilImageView.loadUrl(item.headPhoto, R.mipmap.head_pic)
            binding.tvShopName.text = item.userName

            // 产品信息
            binding.coilProduct.loadUrlRounded(item.cover, R.mipmap.product_default, 8f)
            binding.tvProductName.text = item.name

            // 下单时间
            binding.tvVariantName.text = item.createTime

            // 订单编号
            binding.tvOrderId.text = item.no
        }
    }

    /**
     * The cast throws ClassCastException for any AppTheme that is not a MyAppTheme; with no
     * context, such as while detached, no theming is applied.
     */
    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { ctx ->
            toolbar.setBackgroundColor(theme.getMainBgColor(ctx, 2))
            titleTextView.setTextColor(theme.getTextColor(ctx, 1))
            moreTextView.setTextColor(theme.getTextColor(ctx, 3))

            binding.applyThemeToGiftOrderDetails(ctx, theme)
        }
    }

    /**
     * Sends the product cover as "imagePic" and uses an empty string when no item was passed in.
     */
    private fun navigateToLogistics() {
        val navController = findNavControllerByFragment()
        val args = Bundle()

        // 构建物流信息对象，传递到物流详情页面
        val shipmentData = orderDetailsResponse?.shipmentRequest
        // Only shipping code and method, state, tracking number and the two phone fields come from
        // the loaded response. The rest are fixed placeholders. If details have not arrived yet,
        // orderDetailsResponse is null and every sourced field is null too.
        args.putParcelable("shipmentRequest", ShipmentRequest(
            createdOnUtc = "",
            dataResponse = null,
            id = 0,
            orderId = "",
            shippingCode = shipmentData?.shippingCode,
            shippingMethod = shipmentData?.shippingMethod,
            state = shipmentData?.state,
            trackingNumber = shipmentData?.trackingNumber,
            phone = shipmentData?.phone,
            recipientPhone = orderDetailsResponse?.addressDetail?.mobile
        ))

        // 传递商品图片
        args.putString("imagePic", giftOrderItem?.cover ?: "")

        // Navigates through the given action id, carrying both the shipment data and the image
        // URL.
        navController.navigateSafely(
            R.id.action_logisticsDetailsFragment, args
        )
    }

    // 显示礼品订单详情
    fun showOrderDetails(response: GiftOrderDetailsResponse?) {
        // Hides the skeleton even when the response is null, so the placeholder never stays up. A
        // null response leaves every field and orderDetailsResponse unchanged.
        hideSkeleton()

        response?.let {
            orderDetailsResponse = response

            // 物流状态
            binding.tvWLStatContent.text = AppHelper.getLogisticsStatusText(it.shipmentRequest?.state)
            // Shows "暂无" when the shipment or its tracking data is absent.
            binding.tvWuLiuDetail.text = it.shipmentRequest?.data?.context ?: "暂无"

            // 收货人信息
            binding.tvConsignee.text = it.addressDetail?.name ?: ""
            binding.tvPhone.text = it.addressDetail?.mobile ?: ""
            // 拼接完整地址：省份 + 城市 + 区县 + 详细地址
            binding.tvAddress.text =
                "${it.addressDetail?.provinceName ?: ""}${it.addressDetail?.cityName ?: ""}${it.addressDetail?.districtName ?: ""}${it.addressDetail?.address ?: ""}"
        }
    }

    private fun registerEvent() {
        // Collects only while the fragment is at least STARTED and stops when it drops below.
        // launchIn ties the collector to the lifecycle scope.
        viewModel.loadStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { uiState ->
                when (uiState) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(uiState.msg)
                        // An error also hides the skeleton, because no detail response will arrive
                        // to hide it.
                        hideSkeleton()
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(uiState.isShow)
                    }
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(uiState.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)

        // Only GetGiftOrderDetail changes the screen; GetOrderDetail and any other intent are
        // ignored here.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is OrderDetailIntent.GetOrderDetail -> {}
                is OrderDetailIntent.GetGiftOrderDetail -> {
                    showOrderDetails(intent.response)
                }
                else -> {}
            }
        }
    }

    // 显示骨架屏
    private fun showSkeleton(@ColorRes shimmerColor: Int) {
        // Binds to linRootView, which must already be inflated because binding is read here.
        val skeletonScreenBuilder = Skeleton.bind(binding.linRootView).apply {
            if (isNightTheme()) {
                load(R.layout.fragment_order_gift_skeleton_night)
            } else {
                load(R.layout.fragment_order_gift_skeleton)
            }
        }

        // Uses a 1000 ms shimmer at angle 0; show() returns the screen that hideSkeleton later
        // hides.
        skeletonScreen = skeletonScreenBuilder.apply {
            duration(1000)
            color(shimmerColor)
            angle(0)
        }.show()
    }

    // 隐藏骨架屏
    private fun hideSkeleton() {
        // Does nothing if the skeleton was never shown.
        skeletonScreen?.hide()
    }

    override fun initExtras() {
        // Sets up both observers before the click listeners are attached.
        registerEvent()
        binding.reWuliu.setOnClickListener { view -> onLogisticsClick(this@GiftOrderDetailsFragment, view) }
        binding.ivCopy.setOnClickListener { view -> copyOrderNumber(this@GiftOrderDetailsFragment, view) }
    }

    override fun initListeners() {
        binding.styleGiftOrderDetails()
    }

    override fun initObservers() {
        // Requests the details by the passed item's id; the result comes back through the intent
        // observer registered in registerEvent.
        viewModel.getGiftOrderDetail(giftOrderItem?.id)
    }
}
