/*
 * Shows the account security settings screen: it sets the title bar text, themes the bound layout,
 * toolbar and title from the current app theme, and routes taps on two option bars to navigation
 * actions for changing the password or cancelling the account. Layout styling comes from the
 * binding extension called in initListeners, while colours come from applyTheme.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity

import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentAccountSecurityBinding
import com.ixratec.newretail.viewext.applyAccountSecurityLayout
import com.ixratec.newretail.viewext.applyThemeToAccountSecurity

class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding>() {

    override fun initView() {
        setupTitleBar()
        titleTextView.text = "账户安全"
    }

    override fun applyTheme(theme: AppTheme) {
        // The cast assumes every theme passed in is a MyAppTheme; any other AppTheme throws
        // ClassCastException here, before the context check.
        val mTheme = theme as MyAppTheme
        context?.let {
            binding.applyThemeToAccountSecurity(it, mTheme)

            toolbar.setBackgroundColor(mTheme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(mTheme.getTextColor(appContext, 1))
        }
    }

    override fun initExtras() {
        // Each bar opens its own destination through a navigation action id passed to
        // navigateSafely.
        binding.barChangePassword.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_changePasswordFragment)
        }
        binding.barAccountLogout.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_cancellationFragment)
        }
    }

    override fun initData() {}

    override fun initListeners() {
        binding.applyAccountSecurityLayout()
    }

    override fun initObservers() {}

}
