/*
 * Shows the phone verification-code step of identity verification. It titles the title bar and
 * applies layout styling and theme colors through binding extension functions. It holds a view
 * model scoped to this fragment.
 */
package com.ixratec.newretail.ui.home.mine.cashout.phonecode

import androidx.fragment.app.viewModels
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.FragmentIDVerPhoneCodeBinding
import com.ixratec.newretail.ui.home.mine.cashout.idver.vm.IDVerificationViewModel
import com.ixratec.newretail.viewext.applyThemeToIdVerPhoneCode
import com.ixratec.newretail.viewext.styleIdVerPhoneCode

/**
 * 身份验证中的手机验证码页面。
 */
class IDVerPhoneCodeFragment : BaseFragment<FragmentIDVerPhoneCodeBinding>() {

    override fun initExtras() {
        binding.nextButton.setOnClickListener {
        }
    }

    /**
     * viewModels() scopes this instance to the fragment, so it is not shared with the host
     * activity or other fragments.
     */
    val viewModel: IDVerificationViewModel by viewModels()

    override fun initView() {
        initTitleBar()
        titleTextView.text = "身份验证"
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // Theme colors are applied only while the fragment has a context, so a theme change after
        // detach does nothing.
        context?.let {
            binding.applyThemeToIdVerPhoneCode(it, theme)
            toolbar.setBackgroundColor(theme.getMainBgColor(mContext, 2))
            titleTextView.setTextColor(theme.getTextColor(mContext, 1))
        }
    }

    override fun initListeners() {
        binding.styleIdVerPhoneCode()
    }

    override fun initObservers() {}

    override fun initData() {}

}
