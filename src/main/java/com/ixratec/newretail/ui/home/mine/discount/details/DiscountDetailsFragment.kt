/*
 * Shows one discount item as two swipeable tabs, offer details and usage record, in a ViewPager2,
 * with a tab strip in the toolbar. initData depends on initArguments having already stored the
 * item, which it hands to both child fragments. initData then builds the pages and a
 * CommonNavigator whose adapter creates the underline indicator and title views, and
 * ViewPager2Helper ties the strip to the pager. Title colors are picked from isNightTheme() only
 * when a title view is created, so applyTheme has the adapter rebuild them while it recolors the
 * background and toolbar.
 */
package com.ixratec.newretail.ui.home.mine.discount.details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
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
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentDiscountDetailsBinding
import com.ixratec.newretail.ui.home.mine.discount.details.item.offerdetails.OfferDetailsFragment
import com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.UsageRecordFragment

/**
 * 内容详情
 */
class DiscountDetailsFragment : BaseFragment<FragmentDiscountDetailsBinding>() {

    /**
     * Kept as a field so applyTheme can reach the adapter later; it is null until initData runs,
     * and the safe calls then skip the refresh.
     */
    private var commonNavigator: CommonNavigator? = null

    private var discountListItem: DiscountListResponseItem? = null

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // Stays null when arguments is null or has no "DiscountListResponseItem" entry, and that
        // null is passed on to both child fragments.
        discountListItem = arguments?.getParcelable("DiscountListResponseItem")
    }

    override fun initListeners() {
        binding.toolbar.magicIndicator.setLayoutMargins(
            rightMargin = 110
        )
    }

    override fun initData() {
        // The two lists are index-aligned: position 0 is the discount-details title and
        // OfferDetailsFragment, and 1 is the usage-record title and UsageRecordFragment, so they
        // must keep the same order and length.
        val tabList: MutableList<String> = ArrayList()
        val listFragments: MutableList<Fragment> = ArrayList()
        tabList.add(resources.getString(R.string.discountDetails))
        tabList.add(resources.getString(R.string.usageRecord))
        listFragments.add(OfferDetailsFragment.newInstance(discountListItem))
        listFragments.add(UsageRecordFragment.newInstance(discountListItem))
        binding.viewPager.apply {
            // With only two pages, this keeps the other page alive, so switching tabs does not
            // recreate it.
            offscreenPageLimit = 2
            setFragmentAdapter(this@DiscountDetailsFragment, listFragments)
        }
        commonNavigator = CommonNavigator(appContext)
        commonNavigator?.scrollPivotX = 0.65F
        commonNavigator?.isAdjustMode = true
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Counted from listFragments so there is one title per page; createTitleView
                // indexes tabList with the same positions.
                return listFragments.size
            }

            override fun createIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In exact mode the line is drawn at the fixed lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtils.requireInstance().scaleWidth(10).toFloat()
                indicator.lineWidth = UIUtils.requireInstance().scaleWidth(298).toFloat()
                indicator.roundRadius = 0f
                indicator.startInterpolator = AccelerateInterpolator()
                // Different interpolators make the line's two ends move at different speeds during
                // a swipe, so the line stretches and then shrinks.
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#017BFF"))
                return indicator
            }

            override fun createTitleView(context: Context?, position: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = tabList[position]
                // Selected and normal sizes are equal, so selecting a tab changes only its color.
                simplePagerTitleView.selectedTextSize = UIUtils.requireInstance().scaleHeight(50)
                simplePagerTitleView.normalTextSize = UIUtils.requireInstance().scaleHeight(50)
                simplePagerTitleView.normalColor =
                    if (isNightTheme()) Color.parseColor("#939393") else Color.parseColor("#999898")
                simplePagerTitleView.selectedColor =
                    if (isNightTheme()) Color.parseColor("#f5f5f5") else Color.parseColor("#636363")
                simplePagerTitleView.setOnClickListener {
                    // Only the pager is set here; the binding below moves the indicator to match.
                    binding.viewPager.currentItem = position
                }
                return simplePagerTitleView
            }

        }
        binding.toolbar.magicIndicator.navigator = commonNavigator
        // Must come after the navigator is assigned, so pager scrolls reach this navigator.
        ViewPager2Helper.bind(binding.toolbar.magicIndicator, binding.viewPager)
    }

    override fun initView() {
        binding.toolbar.apply {
            titleBarTitleTv.text = "内容详情"
            titleBarBackTv.setOnClickListener {
                // Pops this screen from the navigation back stack.
                findNavControllerByFragment().navigateUp()
            }
        }
    }


    override fun initObservers() {
    }

    override fun initExtras() {
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if a theme of any other AppTheme type is passed in.
        appTheme as MyAppTheme
        // Returns early, doing nothing, when the fragment has no context, for example when it is
        // detached.
        val context = context ?: return
        // Rebuilds the tab titles so createTitleView reads isNightTheme() again and picks up the new
        // title colors after a theme switch.
        commonNavigator?.adapter?.notifyDataSetChanged()
        binding.root.setBackgroundColor(appTheme.getMainBgColor(context, 1))
        binding.toolbar.toolbarTitle.setBackgroundColor(appTheme.getMainBgColor(context, 2))
        binding.toolbar.titleBarTitleTv.setTextColor(appTheme.getTextColor(context, 1))
    }

}
