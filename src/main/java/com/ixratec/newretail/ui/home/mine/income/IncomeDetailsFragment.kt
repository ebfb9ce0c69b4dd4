/*
 * Shows an income screen with five pager tabs, each an IncomeItemFragment, plus a toolbar filter
 * that narrows every tab to a date range. initView builds the children in tab order, binds the
 * ViewPager2 to a magic-indicator navigator and records the selected page in currentPosition. The
 * toolbar "more" button opens a search dialog; its date pickers feed chosen days back into the
 * dialog, and committing or dismissing it runs applyFilter. applyFilter pushes the range to every
 * child and reloads only the visible one. applyTheme recolors the root and toolbar and rebuilds
 * the tab titles.
 */
package com.ixratec.newretail.ui.home.mine.income

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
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
import com.ixratec.newretail.databinding.FragmentIncomeDetailsBinding
import com.ixratec.newretail.ui.home.mine.income.item.IncomeItemFragment

class IncomeDetailsFragment :
    BaseFragment<FragmentIncomeDetailsBinding>() {

    /**
     * The list index is the tab index: currentPosition and the title clicks index straight into
     * it.
     */
    private val mFragments by lazy { arrayListOf<Fragment>() }
    /**
     * Built on first use, with the application context.
     */
    private val toolAlertDialog: ToolAlertDialog by lazy { ToolAlertDialog(appContext) }

    /**
     * Kept so applyTheme can rebuild the titles; it stays null until initView runs.
     */
    var navigator: CommonNavigator? = null
    /**
     * Starts at 0 to match the pager's first page and is updated only from onPageSelected.
     */
    private var currentPosition = 0

    override fun initExtras() {
    }

    override fun initData() {

        binding.toolbar.run {
            // Role 1 gets the promotion title, and any other role gets the management title.
            titleBarTitleTv.text = if (ConstantObj.userRole() == 1) "推广收益" else "管理收益"
            titleBarTitleTv.setTextSize(56)
            updateFilterState(true)
            titleBarBackTv.setOnClickListener { this@IncomeDetailsFragment.findNavControllerByFragment().navigateUp() }
            toolAlertDialog.needReset = true
            titleBarMoreTv.setOnClickListener {
                // Action 1 is the start-time picker and any other value is the end-time picker.
                toolAlertDialog.showSearchOrdersDialog(false, showPickerDate = { bindingV, action ->
                    showDatePickerDialog(
                        true,
                        "yyyy-MM-dd",
                        listOf(true, true, true, false, false, false),
                        true,
                        -100
                    ) { date, dateStr ->
                        if (action == 1) {
                            // The same "yyyy-MM-dd" pattern is used to format the picked date and
                            // to parse it to millis, so the string and the millis agree.
                            toolAlertDialog.onStartTimeSelected(
                                bindingV, dateStr, DataUtils.parseToMillis(
                                    "yyyy-MM-dd",
                                    dateStr
                                )
                            )
                        } else {
                            toolAlertDialog.onEndTimeSelected(
                                bindingV, dateStr, DataUtils.parseToMillis(
                                    "yyyy-MM-dd",
                                    dateStr
                                )
                            )
                        }
                    }
                }, commitClick = { startTime, endTime, _, clickAction ->
                    applyFilter(startTime, endTime, clickAction)
                }, onDismissListener = {
                    applyFilter()
                })
            }
        }
    }

    override fun initView() {
        // The two-character labels are padded with spaces, but the children get the unpadded
        // titles. Type codes 0 to 4 follow this tab order.
        val tabs = arrayListOf(" 全部 ", " 预估 ", "待结算", "已结算", "已失效")
        mFragments.add(IncomeItemFragment.createInstance(0, "全部"))
        mFragments.add(IncomeItemFragment.createInstance(1, "预估"))
        mFragments.add(IncomeItemFragment.createInstance(2, "待结算"))
        mFragments.add(IncomeItemFragment.createInstance(3, "已结算"))
        mFragments.add(IncomeItemFragment.createInstance(4, "已失效"))
        binding.run {
            // With five pages and a limit of 5, every page is within the offscreen range of any
            // current page, so all children stay created.
            viewpager2.offscreenPageLimit = 5
            viewpager2.setFragmentAdapter(this@IncomeDetailsFragment, mFragments)
            val commonNavigator = object : CommonNavigator(appContext) {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    (mFragments[position] as BaseLazyFragment<*>).isLoaded = false
                }
            }
            navigator = commonNavigator
            commonNavigator.run {
                scrollPivotX = 0.65f
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun createIndicator(context: Context?): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.run {
                            mode = 2
                            // Indicator sizes are design widths scaled to the screen by UIUtils.
                            lineHeight = UIUtils.requireInstance().scaleWidth(7).toFloat()
                            lineWidth = UIUtils.requireInstance().scaleWidth(155).toFloat()
                            roundRadius = 0f
                            startInterpolator =
                                AccelerateInterpolator()
                            endInterpolator =
                                DecelerateInterpolator(2.0f)
                            setColors(Color.parseColor("#017BFF"))
                        }
                        return indicator
                    }

                    override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                        val titleView = ColorFlipPagerTitleView(context)
                        titleView.run {
                            text = tabs[index]
                            // The selected and normal sizes are equal, so selecting a tab changes
                            // only its colour.
                            setSelectedTextSize(UIUtils.requireInstance().scaleHeight(50))
                            setNormalTextSize(UIUtils.requireInstance().scaleHeight(50))
                            // The night-theme colours are fixed when the view is created, which is
                            // why applyTheme calls notifyDataSetChanged to recreate the titles.
                            setNormalColor(Color.parseColor(if (isNightTheme()) "#939393" else "#999898"))
                            setSelectedColor(
                                if (isNightTheme()) Color.parseColor("#f5f5f5") else
                                    Color.parseColor("#636363")
                            )
                            // Tapping a title moves the pager, and ViewPager2Helper then moves the
                            // indicator to match.
                            setOnClickListener { binding.viewpager2.currentItem = index }
                        }
                        return titleView
                    }

                    override fun getCount(): Int {
                        // This must equal tabs.size (5), or createTitleView reads past the end of
                        // tabs.
                        return mFragments.size
                    }
                }
            }
            toolbar.magicIndicator.navigator = navigator
            // Bound after the navigator is attached, so page changes reach the indicator.
            ViewPager2Helper.bind(toolbar.magicIndicator, viewpager2)
        }
    }

    override fun initObservers() {
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if any other AppTheme is passed in. The context?.run skips the whole
        // update when the fragment has no context.
        val theme = appTheme as MyAppTheme
        context?.run {
            navigator?.let {
                it.adapter?.notifyDataSetChanged()
            }
            binding.root.setBackgroundColor(theme.getMainBgColor(this, 1))
            with(binding.toolbar) {
                toolbarTitle.setBackgroundColor(theme.getMainBgColor(this@run, 2))
                titleBarTitleTv.setTextColor(theme.getTextColor(this@run, 1))
            }
        }
    }

    override fun initListeners() {
        binding.toolbar.magicIndicator.run {
            setLayoutMargins(topMargin = 110)
        }
    }

    /**
     * The selected state shows the "filtered" label in a fixed blue. The unselected state shows
     * "filter", padded with U+2000 spaces, in theme text colour 3.
     */
    private fun updateFilterState(isSelectedAction: Boolean) {
        binding.toolbar.titleBarMoreTv.run {
            isSelected = isSelectedAction
            text = if (isSelected) "已筛选" else "\u2000筛选\u2000"
            if (!isSelected) {
                setTextColor(getAppTheme().getTextColor(appContext, 3))
            } else {
                setTextColor(Color.parseColor("#2d7df7"))
            }
        }
    }


    /**
     * Both times must be non-blank for the button to show as filtered. For example, a blank
     * endTime or the no-argument call from dismiss leaves it unfiltered. The defaults pass nulls
     * on to every child.
     */
    private fun applyFilter(startTime: String? = null, endTime: String? = null, clickAction: Int? = null) {
        updateFilterState(!startTime.isNullOrBlank() && !endTime.isNullOrBlank())

        // 更新所有子列表的筛选条件
        mFragments.filterIsInstance<IncomeItemFragment>().forEach {
            it.updateDateRange(startTime, endTime, clickAction)
        }

        //重新加载下当前的数据
        if (mFragments[currentPosition] is IncomeItemFragment) {
            (mFragments[currentPosition] as IncomeItemFragment).finishAndReload()
        }

    }

}
