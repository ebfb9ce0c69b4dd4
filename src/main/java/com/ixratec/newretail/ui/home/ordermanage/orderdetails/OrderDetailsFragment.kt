/*
 * Shows one order's details, starting from the list record passed in under "storeInfo". The detail
 * is requested with that record's orderGuid, and a skeleton covers the layout while it loads. The
 * view model reports back through two channels: a load-state flow that drives the status view, and
 * intents whose GetOrderDetail result fills every field through bindOrderDetail. The fetched
 * response is kept so the logistics and edit-address screens can be opened with its data, and a
 * "refreshOrderDetail" bus event asks for the same order again.
 */
package com.ixratec.newretail.ui.home.ordermanage.orderdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.OrderDetailResponse
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentOrderDetailsBinding
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm.OrderDetailIntent
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.vm.OrderDetailViewModel
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.adapt
import com.ixratec.newretail.viewext.applyThemeToOrderDetails
import kotlinx.coroutines.launch

class OrderDetailsFragment : BaseFragment<FragmentOrderDetailsBinding>() {
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Stays null when the arguments carry no "storeInfo", so the detail request is then made with
     * a null guid and the address is never editable.
     */
    var storeInfo: OrderManageChildRecord? = null//列表带过来的
    var orderDetail: OrderDetailResponse? = null
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Starts at 0 and is replaced by the response's orderId, which may be null; the edit-address
     * click falls back to 0 in that case.
     */
    var orderId: Int? = 0//当前订单id，用于编辑收货地址传参


    override fun initView() {
        initTitleBar()
        titleTextView.text = "订单详情"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        storeInfo = bundle?.getParcelable("storeInfo")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // Uses the light shimmer colour unless the night theme is active, so the colour matches
        // the skeleton layout that showSkeleton picks.
        showSkeleton(R.color.shimmerColorLight.takeIf { !isNightTheme() } ?: R.color.shimmerColorNight)
    }


    override fun applyTheme(theme: AppTheme) {
        (theme as MyAppTheme).let {
            context?.let { ctx ->
                toolbar.setBackgroundColor(it.getMainBgColor(ctx, 2))
                titleTextView.setTextColor(it.getTextColor(ctx, 1))
                binding.applyThemeToOrderDetails(ctx, it)
            }
        }
    }

    // 点击物流布局：跳转物流详情
    private fun navigateToLogistics() {
        // 安全跳转，传递物流数据
        findNavControllerByFragment().navigateSafely(
            R.id.action_logisticsDetailsFragment,
            Bundle().apply {
                // 传递物流详情数据
                putParcelable("shipmentRequest", orderDetail?.shipmentRequest?.apply {
                    // apply sets the phone on the shipment object held by orderDetail before it is
                    // put into the bundle, so the logistics screen receives the recipient phone
                    // from the address block.
                    recipientPhone = orderDetail?.addressDetail?.phone
                })
                // Only the first product's logo is sent, and an empty string stands in when there
                // is none.
                putString("imagePic", orderDetail?.productDetails?.get(0)?.productLogo ?: "")
            }
        )
    }

    //回显数据
    private fun bindOrderDetail(bean: OrderDetailResponse?) {
        // Hides the skeleton when a result arrives, which is one of the two ways it is removed.
        skeletonScreen?.hide()
        orderDetail = bean
        // 记录当前订单ID，用于后续操作
        orderId = bean?.orderId
        binding.apply {
            // 显示编辑按钮
            val isCanEdit = storeInfo?.let { it.source != 1 && (it.orderStatusId == 1 || it.orderStatusId == 0) }
                ?: false
            // A disabled layout ignores clicks, so the edit-address navigation can only start for
            // editable orders.
            relayoutAddress.setEnabled(isCanEdit)
            ivRight1.visibility = isCanEdit.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
            // 物流信息
            tvWLStatContent.text = bean?.shipmentRequest?.dataResponse?.status
                ?: AppHelper.getLogisticsStatusText(bean?.shipmentRequest?.state)
            tvWuLiuDetail.text = bean?.shipmentRequest?.dataResponse?.context ?: "暂无"
            // 收货信息
            tvConsignee.text = bean?.addressDetail?.consignee ?: ""
            tvPhone.text = bean?.addressDetail?.phone ?: ""
            tvAddress.text = "${bean?.addressDetail?.provinceName ?: ""}${bean?.addressDetail?.cityName ?: ""}${bean?.addressDetail?.districtName ?: ""}${bean?.addressDetail?.address ?: ""}"
            //地址和快递单号都为空时隐藏卡片
            if(bean?.addressDetail==null&&bean?.shipmentRequest?.trackingNumber==null){
                cardView.hideView()
            }
            // 商品信息
            tvShopName.text = bean?.productDetails?.get(0)?.shopName
            coilProduct.loadUrlRounded(bean?.productDetails?.get(0)?.productLogo,R.mipmap.product_default, 8f)
            tvProductName.text = bean?.productDetails?.get(0)?.productName
            tvPrice.text = "¥${bean?.productDetails?.get(0)?.price}"
            tvQuantity.text = "X${bean?.productDetails?.get(0)?.quantity}"
            // 订单总价
            tvAmountactually.text = "¥${bean?.amountactually}"
            tvFreight.text = "¥${bean?.freight}"
            tvCoupon.text = "¥${bean?.discount}"
            // The total is computed here and not read from the response: unit price times
            // quantity, with 0.0 and 1 as defaults. For example, 12.5 × 3 gives 37.5, formatted to
            // two decimals; a missing price gives 0.
            tvOrderAllPriceContent.text = "¥${((bean?.productDetails?.get(0)?.price?:0.0) * (bean?.productDetails?.get(0)?.quantity ?:1)).formatTwoDecimals()}"
            // 商品选项
            tvVariantName.text = bean?.productDetails?.get(0)?.variantName
            // 订单信息
            tvOrderId.text = bean?.orderGuid
            tvPayType.text = bean?.paymentMethodSystemName
            tvCreatedOnUtc.text = bean?.createdOnUtc
        }
    }

    private fun registerEvent() {
        // 1. 观察加载状态流
        lifecycleScope.launch {
            // Collection pauses when the fragment drops below STARTED and resumes when it is
            // started again, so status views are not updated while it is stopped.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(state.message)
                        // On error the skeleton must be hidden here as well, because
                        // bindOrderDetail is not called and the skeleton would otherwise stay over
                        // the error view.
                        skeletonScreen?.hide()
                    }
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    else -> {
                    }
                }
            }
        }

        // 2. 观察 Fragment 级别的意图
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is OrderDetailIntent.GetOrderDetail -> bindOrderDetail(intent.response)
                is OrderDetailIntent.GetGiftOrderDetail -> {
                }
            }
        }
    }

    // 初始化骨架屏
    private fun showSkeleton(color: Int) {
        // The skeleton covers linRootView until a detail is bound or loading fails; both
        // paths call hide().
        skeletonScreen = Skeleton.bind(binding.linRootView)
            .let {
                // The skeleton layout follows the current theme, keeping it consistent with the
                // colour chosen in initData.
                if (isNightTheme()) {
                    it.load(R.layout.fragment_order_detail_skeleton_night) // 骨架屏样式（需自定义布局）
                } else {
                    it.load(R.layout.fragment_order_detail_skeleton) // 骨架屏样式（需自定义布局）
                }
            }
            .duration(1000)
            .color(color) // 骨架屏颜色
            .angle(0)
            .show() // 显示骨架屏
    }


    override fun initExtras() {
        binding.run {
            reWuliu.setOnClickListener {
                navigateToLogistics()
            }
            ivCopy.setOnClickListener {
                //复制订单号码
                PhoneUtils.copyToClipboard(viewModel.orderNumber.get())
                showToast("复制成功")
            }
            relayoutAddress.setOnClickListener {
                // 跳转到编辑地址页面，传递收货人信息和订单ID
                findNavControllerByFragment().navigateSafely(
                    R.id.action_editAddressFragment,  // 对应导航图中的action目标
                    Bundle().apply {
                        putParcelable("addressInfo", orderDetail?.addressDetail)  // 收货人信息
                        // The order id goes in as a plain int, with 0 sent when no detail has been
                        // bound yet.
                        putInt("orderId", orderId ?: 0)  // 订单ID
                    }
                )
            }
        }
        // Subscribes to the view model's state and intents. This happens in initExtras, alongside
        // the click handlers.
        registerEvent()

        // Any String posted on this key reloads the same order by its list guid; the observer is
        // tied to this fragment's lifecycle.
        LiveDataBus.getInstance().with("refreshOrderDetail", String::class.java).observe(this) {
            viewModel.getOrderDetail(storeInfo?.orderGuid)
        }
    }

    override fun initListeners() {
        binding.adapt()
    }

    override fun initObservers() {
        // Starts the only initial detail request. Its results arrive through the observers set up
        // in registerEvent.
        viewModel.getOrderDetail(storeInfo?.orderGuid)
    }

}
