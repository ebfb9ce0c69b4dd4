/*
 * Shows a customer-lead management screen: a search field in the toolbar above five swipeable
 * tabbed pages, each a CustomerFundingItemFragment built with its own integer argument. initData
 * creates the tab labels and pages, hands the pages to the ViewPager2 adapter, and binds a
 * CommonNavigator tab strip to the pager so swipes and tab taps stay in step. The navigator's
 * page-selected callback records currentPosition. The search key, the search button and the
 * "refreshCus" bus message all use it to run a search with the trimmed query on the visible page.
 * applyTheme refreshes the navigator so the tab colors are chosen again for the current theme.
 */
package com.ixratec.newretail.ui.home.mine.customerfunding

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.ixratec.newretail.databinding.FragmentCustomerFundingBinding
import com.ixratec.newretail.ui.home.mine.customerfunding.item.CustomerFundingItemFragment
import com.ixratec.newretail.viewext.applyThemeToCustomerFunding
import com.ixratec.newretail.viewext.layoutCustomerFunding

class CustomerFundingFragment : BaseFragment<FragmentCustomerFundingBinding>() {
    /**
     * Pages in tab order, filled only in initData; indexing it before initData runs would throw.
     */
    private val fragments by lazy { mutableListOf<Fragment>() }

    /**
     * Index of the visible page, changed only by the navigator's onPageSelected; starts at 0, the
     * first tab.
     */
    private var currentPosition: Int = 0

    /**
     * Kept so applyTheme can ask its adapter to rebuild the tab titles; null until initData runs.
     */
    private var commonNavigator: CommonNavigator? = null

    override fun initView() {
        binding.toolbar.apply {
            //设置文本
            titleBarTitleTv.text = "客资管理"
            titleBarTitleTv.setTextSize(56)

            searchEdit.requestFocus()

            titleBarBackTv.setOnClickListener {
                findNavControllerByFragment().navigateUp()
            }

            // Only the IME search action is consumed (returns true); any other action returns
            // false so default handling continues.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Hides the keyboard, then sends the trimmed text to the visible page; the
                        // cast holds because initData adds only CustomerFundingItemFragment pages.
                        SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                        //执行搜索动作
                        (fragments[currentPosition] as CustomerFundingItemFragment).search(searchEdit.trimEditText())
                        true
                    }
                    else -> false
                }
            }

            // Does the same as the keyboard search action.
            btnSearch.setOnClickListener {
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                (fragments[currentPosition] as CustomerFundingItemFragment).search(searchEdit.trimEditText())
            }
        }
    }

    override fun initObservers() {

    }

    override fun initData() {

        // Label i names fragments[i], and createTitleView reads tabList by page index, so both
        // lists must keep the same length and order.
        val tabList: MutableList<String> = ArrayList()
        tabList.add("  全部  ")
        tabList.add(" 待沟通 ")
        tabList.add(" 有意愿 ")
        tabList.add(" 无意愿 ")
        tabList.add(" 无效信息 ")

        //构建其余fragment
        fragments.add(CustomerFundingItemFragment.newInstance(-1))
        // The argument is not the tab index: tab 2 gets 3, tab 3 gets 1, tab 4 gets 2, so change
        // labels and arguments together.
        fragments.add(CustomerFundingItemFragment.newInstance(0))
        fragments.add(CustomerFundingItemFragment.newInstance(3))
        fragments.add(CustomerFundingItemFragment.newInstance(1))
        fragments.add(CustomerFundingItemFragment.newInstance(2))

        //设置viewpager的属性
        with(binding.viewpager2) {
            // Equal to the page count (5), so every page stays attached once created.
            offscreenPageLimit = fragments.size
            //实现 ViewPager 带 Fragment 的页面懒加载
            setFragmentAdapter(this@CustomerFundingFragment, fragments)
        }

        //构建导航器
        commonNavigator = object : CommonNavigator(appContext) {
            // Runs for swipes and tab taps alike; it also clears isLoaded on the newly selected
            // page, which assumes every page extends BaseLazyFragment.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                //延迟加载
                (fragments[position] as BaseLazyFragment<*>).isLoaded = false
            }
        }
        commonNavigator!!.apply {
            scrollPivotX = 0.65f
            // With adjust mode off, tabs keep their own widths and the strip scrolls, using the
            // pivot above to place the selected tab.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun createIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // In exact mode the line is always lineWidth long; 7 and 155 are design units
                    // scaled by UIUtils.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtils.requireInstance().scaleWidth(7).toFloat()
                    indicator.lineWidth = UIUtils.requireInstance().scaleWidth(155).toFloat()
                    indicator.roundRadius = 0f
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(
                        Color.parseColor("#017BFF")
                    )
                    return indicator
                }

                override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                    colorTransitionPagerTitleView.text = tabList[index]
                    colorTransitionPagerTitleView.selectedTextSize =
                        UIUtils.requireInstance().scaleHeight(50)
                    colorTransitionPagerTitleView.normalTextSize =
                        UIUtils.requireInstance().scaleHeight(50)
                    // The theme is checked when each title is created, so these colors only change
                    // when applyTheme makes the adapter rebuild the titles.
                    colorTransitionPagerTitleView.normalColor = if (isNightTheme()) {
                        Color.parseColor("#939393")
                    } else {
                        Color.parseColor("#999898")
                    }
                    colorTransitionPagerTitleView.selectedColor = if (isNightTheme()) {
                        Color.parseColor("#f5f5f5")
                    } else {
                        Color.parseColor("#636363")
                    }

                    // Tapping a title moves the pager; ViewPager2Helper then reports the page
                    // change back to the navigator.
                    colorTransitionPagerTitleView.setOnClickListener {
                        binding.viewpager2.currentItem = index
                    }
                    return colorTransitionPagerTitleView
                }
            }
        }

        binding.toolbar.magicIndicator.navigator = commonNavigator

        //滑动联动
        ViewPager2Helper.bind(binding.toolbar.magicIndicator, binding.viewpager2)
    }

    /**
     * The observer is tied to this fragment's lifecycle; the Boolean payload is ignored and the
     * visible page searches again with the current text.
     */
    override fun initExtras() {
        //接收消息
        LiveDataBus.get().with("refreshCus", Boolean::class.java)
            .observe(this) {
                (fragments[currentPosition] as CustomerFundingItemFragment).search(binding.toolbar.searchEdit.trimEditText())
            }
    }

    override fun initListeners() {
        binding.layoutCustomerFunding()
    }

    override fun applyTheme(appTheme: AppTheme) {
        val myAppTheme = appTheme as MyAppTheme
        // Skipped when the fragment has no context, for example while detached.
        context?.let { context ->
            //导航器刷新
            commonNavigator?.adapter?.notifyDataSetChanged()
            binding.applyThemeToCustomerFunding(
                context,
                myAppTheme
            )
        }
    }
}
