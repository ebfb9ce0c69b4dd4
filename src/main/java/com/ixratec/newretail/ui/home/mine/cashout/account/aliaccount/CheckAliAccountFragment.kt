/*
 * Screen that shows three tip texts with matching icons under a titled toolbar. initView sets the
 * title, syncTheme colors the views from the app theme, and initListeners only applies fixed
 * sizes, margins and text sizes. The data, observer and extras hooks are empty.
 */
package com.ixratec.newretail.ui.home.mine.cashout.account.aliaccount

import android.widget.LinearLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.FragmentCheckAliAccountBinding

class CheckAliAccountFragment : BaseFragment<FragmentCheckAliAccountBinding>() {
    override fun initView() {
        initTitleBar()
        titleTextView.text = "\u652f\u4ed8\u5b9d\u8d26\u53f7"
    }

    override fun syncTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).run {
            // With no attached context nothing is recolored. Level 1 colors the root and every
            // text, and level 2 colors the toolbar.
            context?.let {
                binding.root.setBackgroundColor(getMainBgColor(it, 1))
                binding.tipOneText.setTextColor(getTextColor(it, 1))
                binding.tipTwoText.setTextColor(getTextColor(it, 1))
                binding.tipThreeText.setTextColor(getTextColor(it, 1))
                toolbar.setBackgroundColor(getMainBgColor(it, 2))
                titleTextView.setTextColor(getTextColor(it, 1))
            }
        }
    }

    override fun initListeners() {
        // Remaining size and margin parameters keep their defaults
        binding.lineLayout.setLayoutSizeAndMargins(972, LinearLayout.LayoutParams.WRAP_CONTENT, 30, 30)
        // Each icon gets its own height (548, 558, 720) but shares a top margin of 10.
        binding.tipIcon1.setLayoutSizeAndMarginsAlt(height = 548, topMargin = 10)
        binding.tipIcon2.setLayoutSizeAndMarginsAlt(height = 558, topMargin = 10)
        binding.tipIcon3.setLayoutSizeAndMarginsAlt(height = 720, topMargin = 10)
        binding.tipOneText.setTextSize(40)
        binding.tipTwoText.setTextSize(40)
        binding.tipThreeText.setTextSize(40)
    }

    /**
     * Empty: the screen loads no data.
     */
    override fun initData() {

    }

    override fun initObservers() {
    }

    override fun initExtras() {
    }
}
