/*
 * Shows one tab's paged list of discount items, fetching lazily on first display and letting the
 * user open an item's details or share it. Initial, refresh and load-more requests go through
 * requestList to DiscountItemViewModel. Results return on two channels: loadStateFlow drives the
 * status view, and intents either fill the adapter or open the share dialog. Sharing records a
 * promotion, asks for shop info, and on ShopInfoAction lets the user pick a platform before
 * shareProduct builds the link and picture.
 */
package com.ixratec.newretail.ui.home.mine.discount.item

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.captureViewBitmap
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.coil.getImageBitmapByUrl
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.DiscountItemAdapter
import com.ixratec.newretail.databinding.FragmentDiscountItemBinding
import com.ixratec.newretail.ui.home.home.goodsdetails.vm.GoodsDetailViewModel
import com.ixratec.newretail.ui.home.mine.discount.item.vm.DiscountItemIntent
import com.ixratec.newretail.ui.home.mine.discount.item.vm.DiscountItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscountItemFragment : BaseLazyFragment<FragmentDiscountItemBinding>() {
    /**
     * Click and share callbacks look up adapter.items by the position they receive, so positions
     * must match the adapter's current items.
     */
    private val adapter: DiscountItemAdapter by lazy { DiscountItemAdapter(appContext) }
    private val discountItemViewModel: DiscountItemViewModel by viewModels()
    /**
     * Used only in recordPromotion, to log a promotion record when a share is started.
     */
    private val goodsDetailViewModel: GoodsDetailViewModel by viewModels()

    /**
     * Chooses which discount list is fetched for both first and further pages; stays 0 when no
     * argument was supplied.
     */
    private var tabId: Int = 0

    companion object {
        /**
         * Written by newInstance and read back in initArguments, so both sides use this one key.
         */
        const val argKey = "arg_info_entity"

        fun newInstance(tabId: Int): DiscountItemFragment {
            return DiscountItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(argKey, tabId)
                }
            }
        }
    }

    override fun initView() {

    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast requires the theme to be a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        adapter.setAppTheme(appTheme as MyAppTheme)
    }

    override fun initData() {
        // The load-state collector in registerEvent calls this owner, so it has to exist before
        // the first state is emitted.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh)
        binding.recycleView.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter
        )
        adapter.setOnItemClickListener { _, position ->
            val navController = findNavControllerByFragment()
            val bundle = Bundle()
            // The item is passed under the key "DiscountListResponseItem", which the destination
            // has to read with the same string.
            bundle.putParcelable("DiscountListResponseItem", adapter.items[position] as Parcelable)
            navController.navigateSafely(R.id.action_discountDetailsFragment, bundle)
        }
        adapter.onShareOnItemClickListener = (object : DiscountItemAdapter.ShareOnItemClickListener {
            override fun onShare(position: Int) {
                // A share tap does not open the dialog at once: recordPromotion logs it and
                // requests shop info, and the dialog appears only when ShopInfoAction arrives.
                recordPromotion(adapter.items[position])
            }

        })

    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // Yields 0 when there is no bundle or the key is absent.
        tabId = bundle?.getInt(argKey, 0) ?: 0
    }

    override fun onLazyLoad() {
        // The first visible load shows loadingTip and fetches as a refresh; loadingTip is
        // dismissed on Error, ShowEmpty or a GetDiscountList result.
        binding.loadingTip.show()
        requestList(true)
    }

    override fun initListeners() {

    }

    override fun initExtras() {
        binding.smartRefresh.run {
            // Pull-to-refresh restarts the list with requestList(true), while load-more passes
            // false to fetch the next page.
            setOnRefreshListener { refreshLayout -> requestList(true) }
            setOnLoadMoreListener { refreshLayout -> requestList(false) }
            setupRefreshLayout()
        }
        // Without this registration, neither list results nor load states would reach the UI.
        registerEvent()
    }

    override fun initObservers() {

    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so states
            // are not applied to views while it is stopped.
            discountItemViewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                        is LoadUiState.ShowToast -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showToast(state.message) }
                        is LoadUiState.Error -> {
                            // Error and empty states also stop loadingTip and the refresh or
                            // load-more animation, so the user can pull again; ShowMainView leaves
                            // those to the GetDiscountList branch.
                            statusViewOwner.showError(state.message)
                            binding.loadingTip.dismiss()
                            binding.smartRefresh.resetRefreshLayout()
                        }

                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                            binding.loadingTip.dismiss()
                            binding.smartRefresh.resetRefreshLayout()
                        }

                        else -> {}
                    }
                }
        }
        discountItemViewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is DiscountItemIntent.GetDiscountList -> {
                    // A successful page ends the loading indicators before the adapter receives
                    // the response.
                    binding.loadingTip.dismiss()
                    binding.smartRefresh.resetRefreshLayout()
                    adapter.setData(intent.response)
                }

                is DiscountItemIntent.ShopInfoAction -> {
                    ShareDialog.Builder(requireActivity())
                        .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                            override fun onItemShareClick(platform: Platform?) {
                                // WECHAT maps to share type 1 and WW to type 2; any other
                                // platform, or null, does nothing.
                                when (platform) {
                                    is Platform.WECHAT -> {
                                        shareProduct(1, intent.response)
                                    }

                                    Platform.WW -> {
                                        shareProduct(2, intent.response)
                                    }

                                    else -> {}
                                }
                            }
                        })
                        .show()
                }
            }
        }
    }

    /**
     * true asks for the first page; false asks for more of the same tabId.
     */
    fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            discountItemViewModel.getDiscountList(tabId)
        } else {
            discountItemViewModel.getMoreDiscountList(tabId)
        }
    }

    private fun recordPromotion(item: DiscountListResponseItem) {
        // Logs the share with the current user id and the item's productId, using 0 when productId
        // is null.
        goodsDetailViewModel.addPromotionRecord(
            AddPromotionRecord(
                2,
                4,
                ConstantObj.userId.invoke(),
                item.productId ?: 0
            )
        )
        // The shop-info reply comes back as DiscountItemIntent.ShopInfoAction, which is what opens
        // the share dialog.
        discountItemViewModel.getShopInfo(item)
    }

    private fun shareProduct(type: Int, item: DiscountListResponseItem?) {
        // Both branches below dismiss this dialog, whether or not the cover image loads.
        showLoadingDialog()
        // Arguments are positional and must stay in the order the R.string.shareDiscount
        // placeholders expect.
        val info = String.format(
            resources.getString(R.string.shareDiscount),
            item?.productId,
            item?.shopId,
            item?.type,
            item?.id,
            ConstantObj.userId.invoke(),
            item?.standardShopUserId,
            ConstantObj.getShareLinkParam().invoke(),
            ConstantObj.getShareLinkExtraParam().invoke()
        )
        // The cover is fetched on Dispatchers.Default; every view and share call is switched back
        // to Main.
        lifecycleScope.launch(Dispatchers.Default) {
            // A size-processing query is appended to the cover URL, and a null result sends
            // control to the fallback branch.
            val bytes = requireContext().getImageBitmapByUrl(item?.cover + "?x-oss-process=image/resize,m_fill,h_325,w_400")
            if (bytes != null) {
                withContext(Dispatchers.Main) {
                    binding.coilImageView.setImageBitmap(bytes)
                    // This pause sits between setting the cover and capturing frameContent, so the
                    // snapshot is taken after the UI has had a chance to draw the new image.
                    delay(500L)
                    dismissLoadingDialog()
                    // The captured view bitmap, not the raw cover, becomes the mini-program
                    // picture.
                    val viewBitmap = captureViewBitmap(appContext, binding.frameContent)
                    // Type 1 shares through WxShareUtils and any other value through WeShareUtils,
                    // with identical arguments.
                    if (type == 1) {
                        WxShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            info,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            viewBitmap // 小程序图片
                        )
                    } else {
                        WeShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            info,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            viewBitmap // 小程序图片
                        )
                    }
                }
            } else {
                // The cover could not be loaded, so a bundled image is shared instead
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog()
                    // The fallback skips the delay and capture, sharing the bundled
                    // icon_coupon_click bitmap with the same link and titles.
                    val viewBitmap = WxShareUtils.loadBitmapResource(requireContext(), R.mipmap.icon_coupon_click)
                    if (type == 1) {
                        WxShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            info,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            viewBitmap // 小程序图片
                        )
                    } else {
                        WeShareUtils.shareWeChatMiniProgram(
                            requireContext(),
                            info,
                            "${item?.productName}:${item?.varName}",
                            item?.productName ?: "",
                            viewBitmap // 小程序图片
                        )
                    }
                }
            }
        }
    }
}
