/*
 * Shows a protocol page whose title comes from the titleName extra. A missing or empty tip extra
 * shows the icon and the protocolContent text and hides the divider line. Any other tip shows only
 * the divider line. Sizes are fixed in initPresenter, and colors are set in applyTheme through
 * binding extensions.
 */
package com.ixratec.newretail.ui.home.mine.cashout.protocolactivity

import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.ixratec.newretail.databinding.ActivityProtocolActionBinding
import com.ixratec.newretail.viewext.applyThemeToProtocolAction

/**
 * 协议详情页，标题和协议内容由 Intent 传入。
 */
class ProtocolActionActivity : BaseActivity<ActivityProtocolActionBinding>() {

    override fun initPresenter() {
        // Unnamed margins and sizes keep whatever defaults setLayoutSizeAndMargins gives them.
        binding.xyTip.setLayoutSizeAndMargins(topMargin = 50, lefMargin = 30, rightMargin = 30)
        binding.xyTip.setTextSize(46)
        binding.tip.setLayoutSizeAndMargins(topMargin = 100)
        binding.tip.setTextSize(46)
        binding.tipIcon.setLayoutSizeAndMargins(972, 672, 100)
        binding.firstLine.setLayoutSizeAndMargins(topMargin = 30, bottomMargin = 30, lefMargin = 30, rightMargin = 30)
        binding.title.setLayoutSizeAndMargins(bottomMargin = 30)
        binding.title2.setLayoutSizeAndMargins(bottomMargin = 30)
        binding.title.setTextSize(60)
        binding.title1.setTextSize(50)
        binding.title2.setTextSize(50)
        binding.title3.setTextSize(60)
        binding.title4.setTextSize(50)
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(theme.getTextColor(context, 1))
        binding.applyThemeToProtocolAction(context, theme)
    }

    override fun getStartTheme(): AppTheme = appTheme

    /**
     * also returns initTitleBar's result and sets the title after the title bar is prepared. A
     * missing titleName extra gives null, which leaves the title empty.
     */
    override fun initViews() = initTitleBar().also {
        titleBarTitleTv.text = intent.getStringExtra("titleName");
    }

    override fun initData() = Unit

    /**
     * The tip text itself is never shown here; only whether it is null or empty decides which
     * views are visible.
     */
    override fun initParams() = intent.getStringExtra("tip").let { tip ->
        if (tip.isNullOrEmpty()) {
            binding.tipIcon.showView()
            binding.xyTip.showView()
            binding.firstLine.hideView()
            // protocolContent is read only in this branch, and when it is absent xyTip shows no
            // text.
            binding.xyTip.text = intent.getStringExtra("protocolContent")
        } else {
            binding.firstLine.showView()
            binding.tipIcon.hideView()
            binding.xyTip.hideView()
        }
        // Makes let, and so initParams, return Unit whatever the branch calls return.
        Unit
    }

    override fun initListener() = Unit
}
