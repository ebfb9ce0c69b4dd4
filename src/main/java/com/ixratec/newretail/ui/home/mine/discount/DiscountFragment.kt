/*
 * Shows a discount coupon screen with three pages: all, in use and expired. Each page is a
 * DiscountItemFragment, told apart by its tab id. initView builds the pages and the tab strip,
 * binds the strip to the ViewPager2, and listens on the LiveDataBus for a created discount so the
 * first page reloads. The toolbar's back button navigates up, and its add button opens store
 * selection. applyTheme recolors the backgrounds and title text and refreshes the tab adapter.
 */
package com.ixratec.newretail.ui.home.mine.discount

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentDiscountBinding
import com.ixratec.newretail.ui.home.mine.discount.item.DiscountItemFragment

class DiscountFragment : BaseFragment<FragmentDiscountBinding>() {

    /**
     * Kept as a field so applyTheme can refresh its adapter after a theme change. It is null until
     * initView runs, which the safe calls in applyTheme allow for.
     */
    private var commonNavigator: CommonNavigator? = null

    override fun initData() {
        binding.toolbar.apply {
            titleBarTitleTv.text = "打折券管理"
            titleBarBackTv.setOnClickListener { navigateBack() }
            setTitleBarMoreLeftIcon(0, titleBarMoreTv)
            titleBarMoreTv.text = "添加"
            titleBarMoreTv.setOnClickListener { navigateToChooseStore() }
        }
    }

    override fun initView() {
        // Tab titles, read by position in createTitleView. They must stay index-aligned with
        // fragmentList and hold at least as many entries, because the tab count comes from
        // fragmentList.size.
        val list = arrayListOf<String>(
            "全部",
            "使用中",
            "已过期",
        )

        val fragmentList = arrayListOf<Fragment>(
            DiscountItemFragment.newInstance(
                tabId = 0,
            ),
            DiscountItemFragment.newInstance(
                tabId = 1,
            ),
            DiscountItemFragment.newInstance(
                tabId = 2,
            )
        )
        binding.viewPager.apply {
            // Set to the page count, so with three pages every page stays on either side of the
            // current one and none is recreated when switching tabs.
            offscreenPageLimit = fragmentList.size
            setFragmentAdapter(this@DiscountFragment, fragmentList)
        }

        commonNavigator = CommonNavigator(appContext)

        commonNavigator?.apply {
            scrollPivotX = 0.65f
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun createIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = 2
                        lineHeight = UIUtils.requireInstance().scaleWidth(7).toFloat()
                        lineWidth = UIUtils.requireInstance().scaleWidth(155).toFloat()
                        roundRadius = 0f
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#017BFF"))
                    }
                    return indicator
                }

                // Called once per tab index. The normal and selected colors are picked from
                // isNightTheme() only at creation, so titles change color only when the adapter is
                // notified again, as applyTheme does.
                override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                    colorTransitionPagerTitleView.text = list[index]
                    colorTransitionPagerTitleView.selectedTextSize = UIUtils.requireInstance().scaleHeight(50)
                    colorTransitionPagerTitleView.normalTextSize = UIUtils.requireInstance().scaleHeight(50)
                    colorTransitionPagerTitleView.setNormalColor(if (isNightTheme()) Color.parseColor("#939393") else Color.parseColor("#999898"))
                    colorTransitionPagerTitleView.selectedColor = if (isNightTheme()) Color.parseColor("#f5f5f5") else Color.parseColor("#636363")
                    // Tapping a title moves the pager to that page. The other direction, where
                    // swiping moves the indicator, comes from ViewPager2Helper.bind below.
                    colorTransitionPagerTitleView.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                    return colorTransitionPagerTitleView
                }
            }
        }

        binding.toolbar.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.toolbar.magicIndicator, binding.viewPager)

        // When createDiscountSuccess is posted, the pager returns to the first tab (all) and that
        // page reloads its list; the Boolean payload is ignored. Observing with viewLifecycleOwner
        // stops delivery once this fragment's view is destroyed. The cast holds because
        // fragmentList[0] is built as a DiscountItemFragment.
        LiveDataBus.get()
            .with("createDiscountSuccess", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                binding.viewPager.currentItem = 0
                (fragmentList[0] as DiscountItemFragment).requestList(true)
            }
    }

    override fun initObservers() {}

    override fun initExtras() {}

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // Does nothing while the fragment has no context. Notifying the navigator adapter lets the
        // tab titles pick up the night or day colors chosen in createTitleView.
        context?.let { ctx ->
            commonNavigator?.adapter?.notifyDataSetChanged()
            binding.root.setBackgroundColor(theme.getMainBgColor(ctx, 1))

            binding.toolbar.apply {
                toolbarTitle.setBackgroundColor(theme.getMainBgColor(ctx, 2))
                titleBarTitleTv.setTextColor(theme.getTextColor(ctx, 1))
            }
        }
    }

    override fun initListeners() {
        val mIndicator = binding.toolbar.magicIndicator
        // Pushes the tab strip down inside the toolbar with a top margin of 110, scaled however
        // setLayoutParamsWithMargins handles it.
        mIndicator.setLayoutParamsWithMargins(
            topMargin = 110,
        )
    }

    private fun navigateBack() {
        findNavControllerByFragment().navigateUp()
    }

    /**
     * The add button starts by choosing a store, through action_chooseStoreFragment.
     */
    private fun navigateToChooseStore() {
        findNavControllerByFragment().navigateSafely(R.id.action_chooseStoreFragment)
    }
}
