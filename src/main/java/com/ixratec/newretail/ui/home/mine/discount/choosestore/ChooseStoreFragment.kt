/*
 * Shows the user's self-operated store in a card and lets them tap it to go on to goods selection
 * for a discount coupon, or open the brand-store list from the title bar. Store info is requested
 * from StoreManageViewModel in initObservers and again each time the fragment becomes visible.
 * Results come back two ways: a lifecycle-bound load-state flow that drives statusViewOwner, and
 * an intent observer that fills the card and caches the response in shopInfo. The card click reads
 * that cached response, so what it does depends on whether a response has arrived.
 */
package com.ixratec.newretail.ui.home.mine.discount.choosestore

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.loadProductPic
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentChooseStoreBinding
import com.ixratec.newretail.ui.home.home.storemanage.vm.StoreManageIntent
import com.ixratec.newretail.ui.home.home.storemanage.vm.StoreManageViewModel
import kotlinx.coroutines.launch

class ChooseStoreFragment : BaseFragment<FragmentChooseStoreBinding>() {

    private val storeViewModel by viewModels<StoreManageViewModel>()

    /**
     * Stays null until a DirectShopInfoData intent arrives. While it is null, the card click skips
     * the disabled check and sends store ID 0.
     */
    private var shopInfo: DirectShopInfoResponse? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "选择自营店铺"
        setTitleBarBackLeftIcon(0)
        moreTextView.text = "品牌店铺"
        moreTextView.setOnClickListener {
            findNavControllerByFragment().navigateSafely(
                resId = R.id.action_chooseBranchStoreFragment,
            )
        }
    }

    /**
     * Clicking retry in the status view also runs this method, so retry and returning to the
     * fragment both show the loading tip and fetch fresh store info.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        binding.loadingTip.showLoading()
        getStoreViewModel().getDirectShopInfo()
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            binding.cardView.setCardBackgroundColor(theme.getMainBgColor(appContext, 2))
            binding.tvStoreName.setTextColor(theme.getTextColor(appContext, 1))
            binding.tvStoreDes.setTextColor(theme.getTextColor(appContext, 4))
        }
    }

    override fun initListeners() {
        with(binding) {
            // Sizes and margins are set in code through the base library helpers, not in the
            // layout file. The photo is 172 square at left margin 45, ending at 217. The line and
            // description start at left margin 238, which leaves a gap of 21 in the helpers'
            // units.
            cardView.setLayoutSizeAndMargins(height = 230, topMargin = 34, bottomMargin = 17, lefMargin = 30, rightMargin = 30)
            storeHeadPhoto.setLayoutSizeAndMarginsAlt(172, 172, lefMargin = 45)
            line1.setLayoutSizeAndMarginsAlt(topMargin = 20, lefMargin = 238, rightMargin = 20)
            tvStoreDes.setLayoutSizeAndMarginsAlt(topMargin = 10, lefMargin = 238, rightMargin = 20)
            tvStoreName.setTextSize(48)
            tvShenHe.setTextSize(48)
            tvStoreDes.setTextSize(40)
        }
    }

    /**
     * Runs once from initExtras, after statusViewOwner is assigned, because the flow collector
     * below calls it.
     */
    private fun registerEvent() {

        val stateFlow = getStoreViewModel().loadStateFlow
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and restarts on return, so
            // states are handled only while the fragment is at least started.
            stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(state.message)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(state.message)
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(state.message)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }
                        else -> {}
                    }
                    // Runs after every state, including the else branch, so the loading tip shown
                    // before a request is cleared by whatever state comes next.
                    binding.loadingTip.hideLoading()
                }
        }

        getStoreViewModel().observeOnFragment(this) {
            when (it) {
                is StoreManageIntent.DirectShopInfoData -> {
                    binding.loadingTip.hideLoading()
                    // Cached for the card click. Every field read below is nullable, so a null
                    // response leaves the views showing null values.
                    shopInfo = it.response
                    binding.storeHeadPhoto.loadProductPic(it.response?.shopLogo, 20f)
                    binding.tvStoreName.text = it.response?.shopName
                    binding.tvStoreDes.text = it.response?.description
                }
                else -> {

                }
            }
        }
    }

    /**
     * Also starts a request here, separately from onFragmentVisible.
     */
    override fun initObservers() {
        binding.loadingTip.showLoading()
        getStoreViewModel().getDirectShopInfo()
    }

    private fun onRetryClick() {
        onFragmentVisible()
    }


    @JvmName("storeViewModelOf")
    private fun getStoreViewModel(): StoreManageViewModel {
        return storeViewModel
    }

    override fun initData() {
    }


    override fun initExtras() {
        // The retry lambda sends the status view's retry button back through onFragmentVisible.
        statusViewOwner = StatusViewOwner(requireActivity()) {
            onRetryClick()
        }
        with(binding) {
            cardView.setOnClickListener {
                // a status of 0 marks a disabled store
                if (shopInfo != null) {
                    if (shopInfo!!.status == 0) {
                        ToastUtils.showLowerToast("该店铺已禁用，无法创建打折券")
                        return@setOnClickListener
                    }
                }
                findNavControllerByFragment().navigateSafely(
                    resId = R.id.action_chooseGoodsFragment,
                    bundle = Bundle().apply {
                        // Falls back to 0 when shopInfo or its standardShopId is null.
                        putInt("storeID", shopInfo?.standardShopId ?: 0)
                    }
                )
            }
        }
        // Must come after the statusViewOwner assignment above, since the flow collector uses it.
        registerEvent()
    }
}
