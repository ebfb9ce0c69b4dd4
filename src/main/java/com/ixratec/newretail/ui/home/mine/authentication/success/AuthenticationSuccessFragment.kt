/*
 * Confirms a passed real-name check, styles its views at runtime and routes its single button out
 * of the verification flow. initArguments reads whether cash-out should follow. onCommitClick then
 * either returns to an open cash-out page, or pops the verification pages and posts a bus event
 * when that flag is set.
 */
package com.ixratec.newretail.ui.home.mine.authentication.success

import android.os.Bundle
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentAuthenticationSuccessBinding

class AuthenticationSuccessFragment :
    BaseFragment<FragmentAuthenticationSuccessBinding>() {

    var jumpToCashOut: Boolean = false
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing bundle or key gives false, so no cash-out event is posted.
        jumpToCashOut = bundle?.getBoolean("jumpToCashOut", false) ?: false
    }

    override fun initView() {
        initToolbar()
        titleTextView.text = "实名认证"
        setTitleBarBackLeftIcon(0)
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun applyTheme(appTheme: AppTheme) {
        val myTheme = appTheme as MyAppTheme
        context?.let {
            // Every colour is set only while a context exists. The root and the success text use
            // appContext, while the toolbar and title use that context.
            binding.root.setBackgroundColor(myTheme.getMainBgColor(appContext, 2))
            toolbar.setBackgroundColor(myTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(myTheme.getTextColor(it, 1))
            binding.tvAuthenticationSuccess.setTextColor(myTheme.getTextColor(appContext, 1))
        }
    }

    override fun initListeners() {
        binding.tvAuthenticationSuccess.setTextSize(60)
        binding.btnCommit.setTextSize(44)
        binding.btnCommit.setLayoutParamsWithMargins(
            height = 121,
            topMargin = 100,
            bottomMargin = 42,
            lefMargin = 44,
            rightMargin = 44
        )
    }

    override fun initExtras() {
        binding.btnCommit.setOnClickListener {
            onCommitClick()
        }
    }

    private fun onCommitClick() {
        // An open cash-out page is shown again. Otherwise the verification pages close and, when
        // cash-out was requested, the bus event has MineFragment, now on top, open cash-out.
        val navController = findNavControllerByFragment()
        // popBackStack returns false when cashOutFragment is not on the back stack. With inclusive
        // set to true, the second pop also removes nameAuthenticationFragment itself.
        if (!navController.popBackStack(R.id.cashOutFragment, false)) {
            navController.popBackStack(R.id.nameAuthenticationFragment, true)
            if (jumpToCashOut) {
                // A listener must subscribe with the same key and Int type to receive this post.
                LiveDataBus.get().with("jumpToCashOut", Int::class.java)
                    .postValue(0)
            }
        }
    }
}
