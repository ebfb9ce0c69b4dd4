/*
 * Builds an authorization screen in the cash-out flow: it titles the toolbar, wires the layout
 * through a binding extension, themes the views and turns part of the agreement text into a
 * tappable link. The cancel button returns to the previous navigation destination. The commit
 * button opens ReceivingAccountFragment through the current fragment manager rather than through
 * the navigation controller. Tapping the highlighted agreement text starts LoadWebViewActivity
 * with a page title and a web address in its extras.
 */
package com.ixratec.newretail.ui.home.mine.cashout.alipayauthorization

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.NoUnderlineSpan
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.ixratec.newretail.databinding.FragmentAlipayAuthorizationBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.ReceivingAccountFragment
import com.ixratec.newretail.viewext.applyThemeToAlipayAuthorization
import com.ixratec.newretail.viewext.bindAlipayAuthorizationLayout

class AlipayAuthorizationFragment : BaseFragment<FragmentAlipayAuthorizationBinding>() {

    override fun initView() {
        initToolbar()
        titleTextView.text = "支付宝授权"
    }

    override fun initListeners() {
        binding.bindAlipayAuthorizationLayout()
    }

    override fun initObservers() {
    }

    /**
     * The theme is cast to MyAppTheme for its color getters, and nothing is themed while the
     * fragment has no context.
     */
    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let { theme ->
            context?.let { ctx ->
                binding.applyThemeToAlipayAuthorization(ctx, theme)
                toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
                titleTextView.setTextColor(theme.getTextColor(appContext, 1))
            }
        }
    }

    override fun initExtras() {
        binding.apply {
            btnCancel.setOnClickListener { findNavControllerByFragment().navigateUp() }
            btnCommit.setOnClickListener {
                // When getCurrentFragmentManager returns null, the tap on commit does nothing.
                FragmentManager.getCurrentFragmentManager()?.let { fm ->
                    fm.showFragment(ReceivingAccountFragment::class.java)
                }
            }
        }
    }

    override fun initData() {
        // Both spans cover index 2 up to the string's end, leaving the first two characters plain;
        // this 10-character string gives the range 2 to 10, so only the bracketed agreement title
        // is colored.
        val ss = SpannableString("同意《用户权限协议》")
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#2d7df7")),
            2,
            ss.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This clickable span uses the same 2-to-length range as the color span, so the tappable
        // area matches the colored text exactly.
        ss.setSpan(object : NoUnderlineSpan() {
            override fun onClick(widget: View) {
                // The title and address travel as the extras "titleName" and "webUrl" in a Bundle
                // attached to the intent.
                val intent = Intent(appContext, LoadWebViewActivity::class.java)
                val bundle = Bundle().apply {
                    putString("titleName", "用户授权协议")
                    putString("webUrl", "https://opendocs.alipay.com/common/067o75")
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }, 2, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvQXXY.apply {
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span,
            // and the link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = ss
        }
    }

}
