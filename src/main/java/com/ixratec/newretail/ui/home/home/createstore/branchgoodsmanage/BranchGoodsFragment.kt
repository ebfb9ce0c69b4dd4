/*
 * Shows a store's goods as one swipeable tab per category, with a title bar that changes for goods
 * picking, general management or a named store. Arguments give the store name, ids and picking
 * mode; getCategory's result reaches the observer set in registerEvent, which rebuilds the tab
 * titles and page fragments and then calls setupPager to bind the pager to the tab strip. Load
 * states from the view model drive the shared status view. In management mode, the more button
 * opens a popup whose rows lead to a delete confirmation or to share dialogs. Those dialogs either
 * share the store as a mini program or share the welcome text.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipHomePagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigatorBackGround
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.BrandGoodsManageAdapter
import com.ixratec.newretail.databinding.FragmentBranchGoodsBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.item.BranchGoodsItemFragment
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageIntent
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BranchGoodsFragment : BaseFragment<FragmentBranchGoodsBinding>() {

    /**
     * Created on first use and reused, so the popup rows and later dialogs all refer to the same
     * window when they dismiss it.
     */
    private val goodsMorePop by lazy { PopupWindowCompat(mContext) }

    /**
     * 店铺名称
     */
    private var shopName: String = ""

    /**
     * 店铺id
     */
    private var shopId: Int? = null
    /**
     * Like shopId, it is passed unchanged to every tab fragment and placed into the store share
     * text; it falls back to 0 if unset.
     */
    private var standardShopId: Int? = null

    /**
     * 是否是挑选商品
     * 1 选择商品
     */
    private var chooseGoods: Int? = null


    /**
     * The lazy block reads chooseGoods on first access, which here is applyTheme, so that field
     * must already hold its argument value by then.
     */
    private val mAdapter by lazy {
        BrandGoodsManageAdapter(
            mContext,
            chooseGoods
        )
    }

    /**
     * The view model is scoped to this fragment, so a rebuilt view reattaches to the same category
     * and load-state streams.
     */
    private val viewModel: BrandGoodsManageViewModel by viewModels()

    /**
     * Holds one fragment for each entry in titleList, at the same index; registerEvent clears and
     * refills both together.
     */
    private val mFragments by lazy { ArrayList<Fragment>() }

    private val titleList by lazy { ArrayList<String>() }

    private var navigatorBackGround: CommonNavigatorBackGround? = null

    /**
     * Three title cases: chooseGoods 1 gives "选择商品" with no more button; an empty shopName gives
     * "商品管理" and the more icon; otherwise the title is the store name and the more button reads
     * "选择" with icon 0.
     */
    override fun initView() {
        setupTitleBar()
        titleTextView.text =
            if (chooseGoods == 1) "选择商品" else if (TextUtils.isEmpty(shopName)) "商品管理" else (shopName)
        if (chooseGoods != 1) {
            setTitleBarMoreLeftIcon(
                if (TextUtils.isEmpty(shopName)) R.mipmap.icon_more else 0
            )
            if (!TextUtils.isEmpty(shopName)) {
                moreTextView.text = "选择"
            }
            moreTextView.setOnClickListener { onMoreClick(it) }
        }
    }

    /**
     * Only called after CategoryData has filled mFragments, so the list always holds at least one
     * page here.
     */
    private fun setupPager() {
        binding.viewPager2.apply {
            // Setting the limit to the page count keeps every category page alive. With, say, 5
            // categories the limit is 5, and switching tabs does not recreate pages. The value is
            // never below 1, as ViewPager2 requires.
            offscreenPageLimit = mFragments.size
            setFragmentAdapter(this@BranchGoodsFragment, mFragments)
        }
        navigatorBackGround = CommonNavigatorBackGround(mContext).apply {
            scrollPivotX = 0.65f
            // Turned on only for four or fewer tabs, so 3 categories gives true and 6 gives false.
            adjustMode = mFragments.size <= 4
            adapter = object :
                CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mFragments.size
                }

                override fun createTitleView(
                    context: Context?,
                    index: Int
                ): IPagerTitleView {

                    return ColorFlipHomePagerTitleView(mContext).apply {
                        setTextBack(true)
                        // index comes from the navigator's count, which is mFragments.size, and
                        // titleList has the same size, so the lookup stays in range.
                        text = titleList[index]
                        selectedTextSize = UIUtils.requireInstance().scaleHeight(40)
                        normalTextSize = UIUtils.requireInstance().scaleHeight(40)
                        // The colour for unselected tabs depends on night mode; the selected tab
                        // is always white.
                        normalColor =
                            Color.parseColor(if (isNightTheme()) "#939393" else "#999898")
                        selectedColor = Color.parseColor("#ffffff")
                        setOnClickListener {
                            // A tap on a title moves the pager to that page; ViewPager2Helper.bind
                            // then syncs the indicator.
                            binding.viewPager2.currentItem = index
                        }
                    }
                }

                override fun createIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = 2
                        // Line height and width are zero, so no underline is drawn even though a
                        // colour and interpolators are set.
                        lineHeight = 0.0f
                        lineWidth = 0.0f
                        setRoundRadius(0.0f)
                        startInterpolator =
                            AccelerateInterpolator()
                        endInterpolator =
                            DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#017BFF"))
                    }
                }
            }
        }
        binding.magicIndicator.apply {
            navigator = navigatorBackGround
        }
        // Binding links the indicator to the pager's page-change events so the two stay in step in
        // both directions.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    private fun registerEvent() {
        // The flow is collected only while the fragment is at least STARTED, and collection stops
        // again when it drops below that state.
        viewModel.loadStateFlow.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach { event ->
            when (event) {
                is LoadUiState.Error -> {
                    statusViewOwner.showError(event.value)
                }

                is LoadUiState.Loading -> {
                    statusViewOwner.showLoading(event.value)
                }

                is LoadUiState.ShowMainView -> {
                    statusViewOwner.showContent()
                }

                is LoadUiState.ShowToast -> {
                    statusViewOwner.showToast(event.value)
                }

                is LoadUiState.ShowEmpty -> {
                    statusViewOwner.showEmpty()
                }
            }
            // Runs after every load state, whatever its kind, so the initial loading tip goes away
            // on the first event.
            binding.loadingTip.hide()
        }.launchIn(lifecycleScope)
        viewModel.observeOnFragment(this) {
            when (it) {
                is BrandGoodsManageIntent.CategoryData -> {
                    // Both lists are cleared before refilling, so a repeat category result
                    // replaces the tabs instead of adding to them.
                    titleList.clear()
                    mFragments.clear()
                    if (!it.response.isNullOrEmpty()) {
                        binding.magicIndicator.showView()
                        for (i in it.response) {
                            // A null category name becomes an empty title and a null id becomes
                            // tabId -1. Missing shop ids become 0.
                            titleList.add(i.name ?: "")
                            mFragments.add(
                                BranchGoodsItemFragment.newInstance(
                                    shopId = shopId ?: 0,
                                    standardShopId = standardShopId ?: 0,
                                    tabId = i.id ?: -1
                                )
                            )
                        }
                    } else {
                        // With no categories, the tab strip is hidden and a single "全部" page with
                        // tabId -1 is shown.
                        binding.magicIndicator.hideView()
                        titleList.add("全部")
                        mFragments.add(
                            BranchGoodsItemFragment.newInstance(
                                shopId = shopId ?: 0,
                                standardShopId = standardShopId ?: 0,
                                tabId = -1
                            )
                        )
                    }
                    setupPager()
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // Its retry action calls onFragmentVisible, which re-runs the fragment's visible-time
        // loading.
        statusViewOwner = StatusViewOwner(
            requireActivity()
        ) {
            onFragmentVisible()
        }
    }

    override fun initListeners() {
        binding.magicIndicator.apply {
            setLayoutMargins(0, 110, 10, 20, 0, 0)
        }
    }

    override fun initObservers() {
        // Starts the category request; the tabs are built only when its result reaches the
        // observer set in registerEvent.
        viewModel.getCategory()
    }

    override fun initExtras() {
        registerEvent()
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        shopName = bundle?.getString("shopName") ?: ""
        // Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when the bundle
        // itself is null. chooseGoods is therefore 1 only when the caller passes 1.
        chooseGoods = bundle?.getInt("chooseGoods") ?: 0
        shopId = bundle?.getInt("shopId") ?: 0
        standardShopId = bundle?.getInt("standardShopId") ?: 0
    }


    private fun showMoreActionPopup() {
        val actionBinding = PopMoreActionBinding.inflate(LayoutInflater.from(mContext))
        goodsMorePop.apply {
            // Integer division comes first. A 1080 px screen gives 1080 / 10 = 108, times 4 = 432
            // px, which is about 40% of the width.
            width = DensityUtil.getScreenWidth() / 10 * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = actionBinding.root
            isOutsideTouchable = true
            isFocusable = true
            // A bitmap drawable with no bitmap gives the window a non-null background alongside
            // the outside-touch and focus settings.
            setBackgroundDrawable(
                BitmapDrawable(
                    mContext.resources,
                    null as? Bitmap
                )
            )
            // The popup opens just below the title bar's more text view, with no offset.
            showAsDropDown(moreTextView, 0, 0)
        }
        actionBinding.apply {
            // Of the rows changed here, only lineShareStore and lineShareWelcomeMessage are left
            // visible.
            lineAddGoods.hideView()
            lineEditStore.hideView()
            viewAddGoods.hideView()
            lineEditStore.hideView()
            viewEditStore.hideView()
            lineDeleteStore.hideView()
            viewDeleteStore.hideView()
            viewShareRecruitShopkeepers.hideView()
            lineShareRecruitShopkeepers.hideView()
            lineDeleteStore.setOnClickListener { showDeleteStoreDialog(it) }
            lineShareStore.setOnClickListener { showBrandShareDialog(it) }
            lineShareWelcomeMessage.setOnClickListener { showStoreShareDialog(it) }
        }
    }

    private fun shareStore(platform: Int) {
        // Platform 1 goes through WxShareUtils and any other value through WeShareUtils. Both
        // calls get the same path, title, empty description and logo bitmap.
        if (platform == 1) {
            WxShareUtils.shareWeChatMiniProgram(
                mContext,
                String.format(
                    resources.getString(R.string.shareBrandStore),
                    shopId,
                    1,
                    ConstantObj.userName.invoke(),
                    standardShopId,
                    ConstantObj.userPhone.invoke(),
                ),
                shopName,
                "",
                WxShareUtils.loadBitmapResource(
                    mContext,
                    R.mipmap.icon_branch_share_logo
                )
            )
        } else {
            WeShareUtils.shareWeChatMiniProgram(
                mContext,
                String.format(
                    resources.getString(R.string.shareBrandStore),
                    shopId,
                    1,
                    ConstantObj.userName.invoke(),
                    standardShopId,
                    ConstantObj.userPhone.invoke(),
                ),
                shopName,
                "",
                WxShareUtils.loadBitmapResource(
                    mContext,
                    R.mipmap.icon_branch_share_logo
                )
            )
        }
    }

    /**
     * Casts to MyAppTheme, so any other AppTheme type throws here. The body is skipped when the
     * fragment has no context.
     */
    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let { theme ->
            context?.let { ctx ->
                toolbar.setBackgroundColor(theme.getMainBgColor(ctx, 2))
                titleTextView.setTextColor(theme.getTextColor(ctx, 1))
                moreTextView.setTextColor(theme.getTextColor(ctx, 3))
                binding.root.setBackgroundColor(theme.getMainBgColor(ctx, 1))
                binding.linMagic.setBackgroundColor(theme.getMainBgColor(ctx, 2))
                // This is the first access to mAdapter, which builds it with the current
                // chooseGoods.
                mAdapter.setAppTheme(theme)
            }
        }
    }

    companion object {
        /**
         * The extensions are declared inside the class body, so they can reach the fragment's
         * private members. Each one ignores its View parameter.
         */
        private fun BranchGoodsFragment.onMoreClick(@Suppress("unused") v: View) {
            showMoreActionPopup()
        }

        private fun BranchGoodsFragment.showDeleteStoreDialog(@Suppress("unused") v: View) {
            // The popup is dismissed before the dialog opens so the two do not overlap.
            goodsMorePop.dismiss()
            MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage("您确定要删除该店铺吗？")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {

                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }
                })
                .show()
        }

        private fun BranchGoodsFragment.showBrandShareDialog(@Suppress("unused") v: View) {
            goodsMorePop.dismiss()
            ShareDialog.Builder(requireActivity())
                .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                    override fun onItemShareClick(platform: Platform?) {
                        // WECHAT maps to shareStore(1) and WW to shareStore(2); a null or any
                        // other platform does nothing.
                        if (platform is Platform.WECHAT) {
                            shareStore(1)
                        } else if (platform == Platform.WW) {
                            shareStore(2)
                        }
                    }
                }).show()
        }

        private fun BranchGoodsFragment.showStoreShareDialog(@Suppress("unused") v: View) {
            goodsMorePop.dismiss()
            ShareDialog.Builder(requireActivity())
                .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                    override fun onItemShareClick(platform: Platform?) {
                        // Same platform split as the store share, but it sends the welcome message
                        // text through each utility's text-sharing call.
                        if (platform is Platform.WECHAT) {
                            WxShareUtils.shareText(
                                mContext,
                                0,
                                ConstantObj.welcomeMessage()
                            )
                        } else if (platform == Platform.WW) {
                            WeShareUtils.shareTextToWork(
                                mContext, ConstantObj.welcomeMessage()
                            )
                        }
                    }
                }).show()
        }
    }

}
