/*
 * Shows an identity-verification step whose only action is the next button, which navigates along
 * action_idVerPhoneCodeFragment. The base fragment drives it through its hooks: initView sets the
 * title bar, initExtras wires the button, initListeners adapts the layout, and applyTheme
 * recolours the bound views, toolbar and title. The observer and data hooks are left empty.
 */
package com.ixratec.newretail.ui.home.mine.cashout.idver

import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentIDVerificationBinding
import com.ixratec.newretail.viewext.adaptIdVerification
import com.ixratec.newretail.viewext.applyThemeToIdVerification

class IDVerificationFragment:BaseFragment<FragmentIDVerificationBinding>(){
    override fun initView() {
        setupTitleBar()
        titleTextView.text = "身份验证"
    }

    override fun initObservers() {

    }

    override fun initData() {

    }

    override fun initExtras() {
        binding.nextButton.setOnClickListener {
            findNavControllerByFragment().navigateSafely(R.id.action_idVerPhoneCodeFragment)
        }
    }

    override fun initListeners() {
        binding.apply {
            adaptIdVerification()
        }
    }

    override fun applyTheme(theme: AppTheme) {
        // The cast throws ClassCastException if any other AppTheme arrives.
        theme as MyAppTheme
        // Nothing is recoloured while the fragment has no context.
        context?.let {
            binding.apply {
                binding.applyThemeToIdVerification(it,theme)
            }

            toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(theme.getTextColor(appContext,1))
        }
    }
}
