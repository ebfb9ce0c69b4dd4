package com.ixratec.newretail.ui.home.mine.setting.notificationset

import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.FragmentNotificationSetBinding
import com.ixratec.newretail.viewext.applyNotificationSetStyle
import com.ixratec.newretail.viewext.applyThemeToNotificationSet

class NotificationSetFragment : BaseFragment<FragmentNotificationSetBinding>() {

    override fun initViews() {
        initTitleBar()
        getTitleTextView().text = "消息通知"
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if the theme passed in is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // Theming is skipped when the fragment is not attached and has no context.
        context?.let { ctx ->
            applyThemeToNotificationSet(binding, ctx, theme)
            getToolbar().setBackgroundColor(theme.getMainBgColor(getAppContext(), 2))
            getTitleTextView().setTextColor(theme.getTextColor(getAppContext(), 1))
        }
    }

    override fun initData() {}

    override fun initViewStyle() {
        binding.applyNotificationSetStyle()
    }

    override fun initListeners() {}
    override fun initObservers() {}
}
