/*
 * Shows the details of one discount coupon and lets the user share it as a WeChat mini-program
 * card. newInstance puts the coupon in the arguments, initArguments reads it back, and initData
 * fills the views from it. Status 0 marks the coupon active; any other status hides the share
 * button and shows the ivGuoQi and tvGuoQi markers. Tapping share records a promotion and asks
 * GoodsDetailViewModel for shop info. The ShopInfoAction that comes back opens a ShareDialog, and
 * shareWxFriend builds the link and thumbnail while the view model's load states drive a
 * StatusViewOwner.
 */
package com.ixratec.newretail.ui.home.mine.discount.details.item.offerdetails

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.captureViewBitmap
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.coil.getImageBitmapByUrl
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentOfferDetailsBinding
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailIntent
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailViewModel
import com.ixratec.newretail.viewext.adapt
import com.ixratec.newretail.viewext.applyThemeToOfferDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfferDetailsFragment : BaseLazyFragment<FragmentOfferDetailsBinding>() {

    /**
     * Stays null when no coupon was passed in, and initData then leaves every view untouched.
     */
    private var discountItem: DiscountListResponseItem? = null

    override fun initArguments(argument: Bundle?) {
        super.initArguments(argument)
        // The key must match the one newInstance writes, or the coupon is lost.
        discountItem = argument?.getParcelable<DiscountListResponseItem>(ARG_INFO_ENTITY_KEY)
    }

    private val viewModel: GoodsDetailViewModel by viewModels()

    override fun initData() {
        val requireActivity = requireActivity()
        // Must exist before the collector in registerEvent receives its first load state, since
        // every branch there calls it.
        statusViewOwner = StatusViewOwner(requireActivity)
        discountItem?.let { item ->
            binding.consRoot.isSelected = item.status == 0
            binding.tvMoney.isSelected = item.status == 0
            binding.tvProductName.isSelected = item.status == 0
            binding.tvDiscountCount.isSelected = item.status == 0
            if(item.status != 0) {
                binding.btnShare.hideView()
                binding.ivGuoQi.showView()
                binding.tvGuoQi.showView()
            } else {
                binding.btnShare.showView()
                binding.ivGuoQi.hideView()
                binding.tvGuoQi.hideView()
            }
            // Only the integer part of the denomination is shown: 12.5 becomes "¥12", and a null
            // denomination becomes "¥0".
            binding.tvMoney.text = DensityUtil.relativeSizeText(
                "¥" + (item.denomination?.toInt() ?: 0), 0.38f, 0, 1
            )
            binding.tvProductName.text = item.productName + ":" + item.varName
            binding.tvDiscountCount.text = "总共${item.totalNumber}张 已用${item.used}张"
            // The dates arrive as yyyy-MM-dd and are shown again with dots instead of dashes,
            // joined by a hyphen.
            val startTime = DensityUtil.parseDate("yyyy-MM-dd", item.startDate)
            val endTime = DensityUtil.parseDate("yyyy-MM-dd", item.endDate)
            binding.tvTime.text =
                DensityUtil.formatDate("yyyy.MM.dd", startTime) + "-" + DensityUtil.formatDate(
                    "yyyy.MM.dd",
                    endTime
                )
            binding.tvDZMoneyContent.text = "¥${item.denomination}"
            val rebate = item.rebate ?: 0.0
            // The rebate minus the denomination, clamped at zero. Rebate 30.0 and denomination
            // 10.0 give noof1 20.0, formatted to two decimals. Rebate 5.0 and denomination 10.0
            // give a negative value, which prints as the raw "¥0.0".
            val noof1 = rebate - (item.denomination ?: 0.0)
            binding.tvDZSYContent.text =
                "¥${if (noof1 < 0.0) 0.0 else noof1.formatTwoDecimals()}"
            binding.tvCountContent.text = "${item.totalNumber}"
            // Shown as a range, for example minBuyCount 1 and maxBuyCount 5 give "1-5".
            binding.tvBuyCountContent.text =
                "${item.minBuyCount}-${item.maxBuyCount}"
            binding.tvStartTimeContent.text = item.startDate
            binding.tvEndTimeContent.text = item.endDate
            // The listener is attached for every status, but the button is visible only when
            // status is 0.
            binding.btnShare.setOnClickListener {
                recordPromotion(item)
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the theme passed in is not a MyAppTheme.
        val themeConfig = appTheme as MyAppTheme
        themeConfig.let {
            // Skips theming when the fragment is not attached to a context.
            val requireContext = context ?: return
            binding.applyThemeToOfferDetails(requireContext, it)
        }
    }

    override fun initObservers() {

    }

    override fun initView() {

    }

    override fun initListeners() {
        binding.adapt()
    }

    override fun onLazyLoad() {

    }

    override fun initExtras() {
        registerEvent()
    }

    private fun registerEvent() {
        val stateFlow = viewModel.loadStateFlow
        lifecycleScope.launch {
            // Collection pauses whenever the lifecycle drops below STARTED and resumes on return,
            // so status views change only while the fragment is visible.
            stateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                when (it) {
                    is LoadUiState.Error -> statusViewOwner.showError(it.message)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.message)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }
        // Receives the view model's intents; only ShopInfoAction, produced after getShopInfo, is
        // handled.
        viewModel.observeOnFragment(this) {
            when (it) {
                is GoodsDetailIntent.ShopInfoAction -> ShareDialog.Builder(requireActivity())
                    .setOnItemShareClickListener(object :
                        ShareDialog.Builder.OnItemShareClickListener {
                        override fun onItemShareClick(platform: Platform?) {
                            // WECHAT maps to share type 1 and WW to share type 2; any other
                            // platform choice does nothing.
                            if (platform is Platform.WECHAT) {
                                shareWxFriend(1, it.response)
                            } else if (platform == Platform.WW) {
                                shareWxFriend(2, it.response)

                            }
                        }

                    }).show()
                else -> {}
            }
        }
    }

    private fun recordPromotion(item: DiscountListResponseItem) {
        // The product id falls back to 0 when the coupon has none.
        val record = AddPromotionRecord(
            2,
            4,
            ConstantObj.loginUserId.invoke(),
            item.productId ?: 0
        )

        // The promotion record is sent before the shop info request. The shop info result then
        // opens the share dialog through registerEvent.
        viewModel.addPromotionRecord(record)
        viewModel.getShopInfo(item)
    }

    private fun shareWxFriend(shareType:Int,item: DiscountListResponseItem?) {
        showLoadingDialog()
        val shareUrlDiscount = resources.getString(R.string.shareDiscount)
        // The string resource is a format template filled positionally with these eight values, so
        // their order must match its placeholders.
        val wxShareUrl = String.format(
            shareUrlDiscount,
            item?.productId,
            item?.shopId,
            item?.type,
            item?.id,
            ConstantObj.loginUserId.invoke(),
            item?.standardShopUserId,
            ConstantObj.getShareLinkParam().invoke(),
            ConstantObj.getShareLinkExtraParam().invoke()
        )
        // The cover download runs on the Default dispatcher. All view and share calls switch back
        // to Main through withContext.
        lifecycleScope.launch(Dispatchers.Default) {
            val imageBitmap =
                requireContext().getImageBitmapByUrl("${item?.cover}?x-oss-process=image/resize,m_fill,h_325,w_400")
            if(imageBitmap == null) {
                // Cover could not be loaded: share with the bundled coupon icon instead
                withContext(Dispatchers.Main){
                    // The loading dialog is dismissed in both branches before the share call, so
                    // it never stays open after a share.
                    dismissLoadingDialog()
                    val resourceBitmap =
                        WxShareUtils.loadBitmapResource(requireContext(), R.mipmap.icon_coupon_click)
                    // Share type 1 goes through WxShareUtils and type 2 through WeShareUtils, with
                    // the same link, title, description and thumbnail.
                    if (shareType == 1) {
                        WxShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            wxShareUrl,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            resourceBitmap
                        )
                    } else {
                        WeShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            wxShareUrl,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            resourceBitmap
                        )
                    }
                }
            } else {
                // Put the cover into the share card, then capture the card as the thumbnail
                withContext(Dispatchers.Main){
                    binding.coilImageView.setImageBitmap(imageBitmap)
                    // Gives the image view time to draw the new bitmap before frameContent is
                    // captured; capturing at once could miss the cover.
                    delay(500)
                    dismissLoadingDialog()
                    // The whole frameContent card is captured, not only the cover, so the
                    // thumbnail shows whatever else that layout contains.
                    val bitmap = captureViewBitmap(appContext, binding.frameContent)
                    // Same type-to-utility mapping as the fallback branch, now using the captured
                    // card as the thumbnail.
                    if (shareType == 1) {
                        WxShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            wxShareUrl,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            bitmap
                        )
                    } else {
                        WeShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            wxShareUrl,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            bitmap
                        )
                    }
                }
            }
        }
    }


    companion object {
        const val ARG_INFO_ENTITY_KEY = "arg_info_entity"
        /**
         * A null coupon is still stored in the arguments, and the fragment then opens with
         * unfilled views.
         */
        fun newInstance(param1: DiscountListResponseItem?): OfferDetailsFragment {
            val fragment = OfferDetailsFragment()
            val args = Bundle()
            args.putParcelable(ARG_INFO_ENTITY_KEY, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
