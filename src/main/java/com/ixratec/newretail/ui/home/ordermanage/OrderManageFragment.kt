/*
 * Builds an order-management screen: a toolbar with search and filter controls above a ViewPager2
 * of six OrderItemFragment pages, one per tab, with a tab strip kept in step with the pager.
 * initView creates the pages and the navigator, then binds the indicator to the pager. initTitle
 * wires up search navigation and the filter dialog. Both the dialog's commit and dismiss callbacks
 * go through applySearchCondition, which gives the same condition to every page but refreshes only
 * the page at currentPosition. applyTheme rebuilds the tab titles so their colours are read again
 * from the current theme.
 */
package com.ixratec.newretail.ui.home.ordermanage

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentOrderManageBinding
import com.ixratec.newretail.ui.home.ordermanage.item.OrderItemFragment
import com.ixratec.newretail.viewext.applyThemeToOrderManage

class OrderManageFragment : BaseFragment<FragmentOrderManageBinding>() {

    //    筛选框
    private val toolAlertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(appContext)
    }

    /**
     * Index of the selected tab. Only the navigator's onPageSelected writes it.
     * applySearchCondition uses it to index pages, so it has to match an existing page.
     */
    private var currentPosition = 0

    /**
     * Filled in initView in tab order, so pages[i] sits under titles[i].
     */
    private val pages: MutableList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Kept so applyTheme can reach the adapter. It stays null until initView runs, and the safe
     * calls in applyTheme then skip the title refresh.
     */
    private var commonNavigator: CommonNavigator? = null

    override fun initExtras() = initTitle()

    private fun initTitle() {
        binding.toolbar.apply {
            titleBarTitleTv.text = "订单管理"
            titleBarTitleTv.setTextSize(56)
            titleBarChoose.text = " 筛选 "
            // 跳转到搜索订单页
            linSearch.setOnClickListener {
                findNavControllerByFragment().navigateSafely(
                    R.id.action_searchOrdersFragment
                )
            }
            titleBarChoose.setOnClickListener {
                // A flag of 1 sends the picked date to the start-time slot; any other flag sends
                // it to the end time. The picked string is parsed to millis with the same pattern
                // the picker formats it with.
                toolAlertDialog.showSearchOrdersDialog(
                    isOrderSearch = true,
                    showPickerDate = { binding, flag ->
                        showDatePickerDialog(
                            dataFormat = "yyyy-MM-dd",
                            elements = listOf(true, true, true, false, false, false),
                            previousDate = true,
                            startYearLast = -100,
                            callbackBehavior = { _, currentTime ->
                                if (flag == 1) {
                                    toolAlertDialog.onStartTimeSelected(
                                        binding,
                                        currentTime,
                                        DataUtils.parseToMillis(
                                            "yyyy-MM-dd",
                                            currentTime
                                        )
                                    )
                                } else {
                                    toolAlertDialog.onEndTimeSelected(
                                        binding,
                                        currentTime,
                                        DataUtils.parseToMillis(
                                            "yyyy-MM-dd",
                                            currentTime
                                        )
                                    )
                                }
                            })
                    },
                    commitClick = { start, end, phone, deposit ->
                        applySearchCondition(start, end, phone)
                    },
                    onDismissListener = {
                        applySearchCondition()
                    }
                )
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes the theme is always a MyAppTheme; any other AppTheme throws here.
        val theme = appTheme as MyAppTheme
        // While the fragment has no context, the method returns early and neither the titles nor
        // the binding are re-themed.
        val context = context ?: return
        //刷新指示器标题字体颜色
        commonNavigator?.adapter?.notifyDataSetChanged()
        binding.applyThemeToOrderManage(context, theme)
    }

    private fun updateFilterButton(isSelected: Boolean) {
        binding.toolbar.titleBarChoose.apply {
            setSelected(isSelected)

            // 文字内容动态切换
            text = if (isSelected) "已筛选" else "\u2000筛选\u2000"

            // 颜色主题动态切换
            if (!isSelected) {
                // 未筛选 → 使用主题文字颜色
                setTextColor(getAppTheme().getTextColor(appContext, 3))
            } else {
                // 已筛选 → 使用强调色
                setTextColor(Color.parseColor("#2d7df7"))
            }
        }
    }

    private fun applySearchCondition(
        startTime: String? = null,
        endTime: String? = null,
        mobile: String? = null
    ) {
        // The filter counts as active only when both dates are non-blank, or when the mobile is
        // non-blank. For example, a start date with no end date and a blank mobile gives false, so
        // the button shows as unfiltered. The partial values are still passed on to the pages.
        val hasFilter = (startTime != null && startTime.isNotBlank() && endTime != null && endTime.isNotBlank())
                || (mobile != null && mobile.isNotBlank())
        updateFilterButton(hasFilter)
        // Every OrderItemFragment receives the condition, but only the page at currentPosition is
        // refreshed at once. Dismissing the dialog calls this with no arguments, which sets every
        // page's condition to null and returns the button to its unfiltered look.
        pages.filterIsInstance<OrderItemFragment>().forEach {
            it.setSearchCondition(startTime, endTime, mobile)
        }
        (pages[currentPosition] as? OrderItemFragment)?.refreshList()
    }


    override fun initView() {
        //viewpager2 与 fragment结合
        val titles: ArrayList<String> = ArrayList()
        titles.add(" 全部 ")
        titles.add("待付款")
        titles.add("待发货")
        titles.add("已发货")
        titles.add("已完成")
        titles.add(" 售后 ")

        // The values -1 through 4 are passed in the same order as the six titles above. Reordering
        // either list would put a page under the wrong tab.
        pages.add(OrderItemFragment.newInstance(-1))
        pages.add(OrderItemFragment.newInstance(0))
        pages.add(OrderItemFragment.newInstance(1))
        pages.add(OrderItemFragment.newInstance(2))
        pages.add(OrderItemFragment.newInstance(3))
        pages.add(OrderItemFragment.newInstance(4))

        binding.viewPager.apply {
            // A limit equal to the page count keeps all six pages within ViewPager2's retained
            // range, so each one keeps the search condition it was given.
            offscreenPageLimit = pages.size
            setFragmentAdapter(this@OrderManageFragment, pages)
        }
        commonNavigator = object : CommonNavigator(appContext) {
            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
                // 保存当前页索引
                currentPosition = index
                // Each time a tab is selected, this clears isLoaded on that page. The cast fails
                // for any page that is not a BaseLazyFragment.
                val currentPage = pages[index] as BaseLazyFragment<*>
                //恢复刷新
                currentPage.isLoaded = false
            }
        }.apply {
            scrollPivotX = 0.65f
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = pages.size

                // Title colours are read from the theme only when the view is built. That is why
                // applyTheme calls notifyDataSetChanged to rebuild them.
                override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                    val pagerTitleView = ColorFlipPagerTitleView(context)
                    pagerTitleView.text = titles[index]
                    // Selected and normal titles use the same size, so selecting a tab changes
                    // only its colour.
                    pagerTitleView.selectedTextSize =
                        UIUtils.requireInstance().scaleHeight(50)
                    pagerTitleView.normalTextSize =
                        UIUtils.requireInstance().scaleHeight(50)
                    // 根据主题类型设置颜色
                    pagerTitleView.normalColor =
                        if (isNightTheme()) Color.parseColor("#939393") else Color.parseColor("#999898")
                    // The night-theme check runs only when the view is created. This is why
                    // applyTheme has to call notifyDataSetChanged for the colours to change.
                    pagerTitleView.selectedColor =
                        if (isNightTheme()) Color.parseColor("#f5f5f5") else Color.parseColor("#636363")

                    pagerTitleView.setOnClickListener {
                        // A tap only moves the pager. The bound helper then reports the change to
                        // the navigator, whose onPageSelected updates currentPosition.
                        binding.viewPager.currentItem = index
                    }
                    return pagerTitleView
                }

                override fun createIndicator(context: Context?): IPagerIndicator {
                    // The line width and height are scaled by width, so the indicator keeps its
                    // proportions across screen sizes.
                    return LinePagerIndicator(context).apply {
                        mode = 2
                        lineHeight = UIUtils.requireInstance().scaleWidth(7).toFloat()
                        lineWidth = UIUtils.requireInstance().scaleWidth(155).toFloat()
                        roundRadius = 0f
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        // 指示线颜色固定，不随主题变化
                        setColors(Color.parseColor("#017BFF"))
                    }
                }
            }
        }
        //    必不可少，否则无指示器
        binding.toolbar.magicIndicator.navigator = commonNavigator
        //    绑定navigator和viewPager 自动切换
        ViewPager2Helper.bind(binding.toolbar.magicIndicator, binding.viewPager)
    }

    override fun initListeners() {
        // This method registers no listeners; it only sets the indicator's height and left margin
        // after the view is built.
        binding.toolbar.magicIndicator.setLayoutSizeAndMargins(height = 116, lefMargin = 3)
    }

    override fun initObservers() {
    }

    override fun initData() {
    }


}
