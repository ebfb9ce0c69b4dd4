/*
 * Shows a store's goods split into category tabs, and sends the user to a create screen when no
 * shop info comes back. Loading is two-step: reloadData() asks the view model for shop info while
 * standardShopId is null, and for categories once it is set. The DirectShopInfoData result stores
 * the ids, posts the shop info on the event bus and calls reloadData() again. The CategoryData
 * result rebuilds the parallel titleList and fragments lists and calls initTabs(), which wires a
 * ViewPager2 page per category to a tab indicator. Load states from the view model drive the
 * status view, and applyTheme() redraws tab titles and backgrounds.
 */
package com.ixratec.newretail.ui.home.home.storemanage

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipHomePagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigatorBackGround
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentStoreManageBinding
import com.ixratec.newretail.ui.home.home.selfemployedgoods.SelfEmployedGoodsItemFragment
import com.ixratec.newretail.ui.home.home.storemanage.vm.StoreManageIntent
import com.ixratec.newretail.ui.home.home.storemanage.vm.StoreManageViewModel
import kotlinx.coroutines.launch

class StoreManageFragment : BaseLazyFragment<FragmentStoreManageBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does and
     * outlives configuration changes.
     */
    private val viewModel: StoreManageViewModel by viewModels()
    /**
     * Rebuilt on every CategoryData result, in step with titleList, so index i in both lists is
     * the same tab.
     */
    private val fragments: MutableList<Fragment> by lazy { ArrayList<Fragment>() }
    /**
     * Null means shop info has not arrived yet, and reloadData() uses that to pick its request; no
     * code here sets it back to null.
     */
    private var standardShopId: Int? = null
    private val titleList: MutableList<String> by lazy { ArrayList() }

    companion object {
        fun newInstance() = StoreManageFragment()
    }

    override fun initView() {

    }

    override fun initData() {
        // The status view's click handler calls onFragmentVisible(), which calls reloadData(), so
        // tapping the error or empty view retries from whichever step is pending.
        statusViewOwner = (
            StatusViewOwner(
                requireActivity(),
                clickListener = { onFragmentVisible() }
            )
        )

    }


    /**
     * 注册事件
     */
    private fun registerEvent() {
        /**
         * 获取loading状态
         */
        lifecycleScope.launch {
            // Collected only while the fragment is at least STARTED; after any state is handled,
            // the loading tip shown by onLazyLoad() is dismissed, so it also goes away on errors
            // and empty results.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(state.message)
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(state.message)
                        }
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(state.message)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }

                    }
                    binding.loadingTip.dismiss()
                }
        }

        /**
         * 获取StoreManageIntent意图状态
         */
        viewModel.observeOnFragment(this) { state ->
            when (state) {
//               自营门店详情接口
                is StoreManageIntent.DirectShopInfoData -> {
                    val entity: DirectShopInfoResponse? = state.response
                    if (entity != null) {
                        // A missing id becomes 0, so the field turns non-null anyway and the next
                        // reloadData() asks for categories instead of requesting shop info again.
                        standardShopId = entity.standardShopId ?: 0
                        ConstantObj.setId(entity.id ?: 0)
                        ConstantObj.setStandardShopId(entity.standardShopId ?: 0)
                        // Shares the shop info with any observer of the "directShopInfoResponse"
                        // key on the global bus.
                        LiveDataBus.getInstance().with("directShopInfoResponse", DirectShopInfoResponse::class.java).postValue(entity)
                        // standardShopId is now set, so this call moves on to
                        // viewModel.getCategory().
                        reloadData()
                    } else {
                        // A null response sends the user to the create screen instead of loading
                        // categories.
                        findNavControllerByFragment().navigateSafely(R.id.action_createSelfEmpFragment)
                    }
                }
//                自营查分类接口
                is StoreManageIntent.CategoryData -> {
                    // Both lists are cleared together before refilling, so a repeat result
                    // replaces the tabs and does not append to them.
                    titleList.clear()
                    fragments.clear()
                    val listEntities: List<CategoryResponseItem>? = state.response
                    // A null or empty list still yields one tab, "全部", with category id -1, and
                    // the indicator is hidden because a single tab needs no switcher.
                    if (listEntities.isNullOrEmpty()){
                        binding.magicIndicator.hideView()
                        titleList.add("全部")
                        fragments.add(SelfEmployedGoodsItemFragment.createInstance(-1, standardShopId ?: 0))
                    } else {
                        binding.magicIndicator.showView()
                        for (bean in listEntities) {
                            titleList.add(bean.name ?: "")
                            // A category with no id also gets -1, the same id as the single "全部"
                            // tab; a missing name shows as an empty title.
                            fragments.add(SelfEmployedGoodsItemFragment.createInstance(bean.id ?: -1, standardShopId ?: 0))
                        }
                    }
                    initTabs()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on every return to visibility, so categories (or shop info) are fetched again each
     * time.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        reloadData()
    }

    /**
     * The first load also shows the loading tip, which the load-state collector dismisses.
     */
    override fun onLazyLoad() {
        binding.loadingTip.showLoading()
        reloadData()
    }

    /**
     * Each call makes a single request; the shop-info branch leads back here through the
     * DirectShopInfoData handler.
     */
    fun reloadData() {
        if (standardShopId != null) {
            viewModel.getCategory()
        } else {
            viewModel.getDirectShopInfo()
        }
    }


    /**
     * 分类列表
     */
    private var navigator: CommonNavigatorBackGround? = null

    private fun initTabs() {
        // Keeps every category page alive off screen, so with 6 categories the limit is 6;
        // CategoryData always adds at least one fragment before calling this.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setFragmentAdapter(this, fragments)

        // 主题切换时在applyTheme()里面刷新
        navigator = CommonNavigatorBackGround(appContext).apply {
            scrollPivotX = 0.65f
            // With 4 or fewer tabs the titles share the bar width; with 5 or more the bar scrolls,
            // pivoting at 0.65 of its width.
            isAdjustMode = (fragments.size <= 4)  // 标签不超过4个时自适应宽度
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun createTitleView(
                    context: Context?,
                    index: Int
                ): IPagerTitleView {
                    return ColorFlipHomePagerTitleView(appContext).apply {
                        isTextBack = true
                        // Relies on titleList and fragments having the same length, which the
                        // CategoryData handler keeps by adding to both in one step.
                        text = titleList[index]
                        selectedTextSize = UIUtils.requireInstance().scaleHeight(40)
                        normalTextSize = UIUtils.requireInstance().scaleHeight(40)
                        // The colour is fixed when the title view is created, which is why
                        // applyTheme() recreates the views to pick up a theme change.
                        normalColor = if (isNightTheme()) Color.parseColor("#939393") else Color.parseColor("#999898")
                        selectedColor = Color.parseColor("#ffffff")
                        setOnClickListener {
                            // Only moves the pager; the indicator follows through the
                            // ViewPager2Helper binding.
                            binding.viewPager.currentItem = index
                        }
                    }
                }

                override fun createIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        this.mode = 2
                        this.lineHeight = 0f
                        this.lineWidth = 0f
                        this.roundRadius = 0f
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#017BFF"))
                    }
                }

            }
        }
        binding.magicIndicator.navigator = navigator
        // Binds the indicator and pager so that swiping and tab selection stay in sync.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }


    override fun initListeners() {
        // Margins are set here rather than in the layout, and stay fixed whenever tabs are
        // rebuilt.
        binding.magicIndicator.setLayoutMargins(topMargin = 110, bottomMargin = 20)
    }

    override fun initObservers() {

    }

    override fun initExtras() {
        // All result observers are registered from this hook.
        registerEvent()
    }

    override fun applyTheme(appTheme: AppTheme) {
        appTheme as MyAppTheme
        // Makes the navigator recreate its title views, so the night or day title colour in
        // createTitleView is chosen again; this does nothing before initTabs() has run.
        navigator?.adapter?.notifyDataSetChanged()
        context?.let {
            // Root and tab bar get different background levels from the theme, read only while the
            // fragment is attached to a context.
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
            binding.magicLayout.setBackgroundColor(appTheme.getMainBgColor(it, 2))
        }
    }

}
