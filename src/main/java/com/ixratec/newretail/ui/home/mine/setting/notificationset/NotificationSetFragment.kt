/*
 * Builds the notification settings screen on BaseFragment's hooks: initView puts a fixed title in
 * the title bar, initExtras runs the binding's adapt step, and applyTheme recolours the layout,
 * toolbar and title from a MyAppTheme. The remaining hooks are deliberately empty.
 */
package com.ixratec.newretail.ui.home.mine.setting.notificationset

import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.FragmentNotificationSetBinding
import com.ixratec.newretail.viewext.adapt
import com.ixratec.newretail.viewext.applyThemeToNotificationSet

class NotificationSetFragment : BaseFragment<FragmentNotificationSetBinding>() {

    override fun initView() {
        initTitleBar()
        titleTextView.text = "消息通知"
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if any AppTheme other than MyAppTheme is passed in.
        val theme = appTheme as MyAppTheme
        // Skipped while the fragment has no context (not attached), so theme changes arriving then
        // are not applied.
        context?.let { ctx ->
            binding.applyThemeToNotificationSet(ctx, theme)
            toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(theme.getTextColor(appContext, 1))
        }
    }

    /**
     * No data to load.
     */
    override fun initData() {}

    override fun initExtras() {
        binding.adapt()
    }

    override fun initListeners() {}
    override fun initObservers() {}
}
