/*
 * Lets the user pick Alipay or a bank card as the withdrawal account, then navigates to the
 * matching next step. The choice is held only in the two option views' isSelected flags. Each
 * option's click listener selects that option, clears the other, and recolours both for the
 * current day or night theme. The commit button reads those flags to pick a navigation action, or
 * shows a toast when neither is set. Cancel, and any value posted on the finishToReAccount bus
 * channel, both navigate up.
 */
package com.ixratec.newretail.ui.home.mine.cashout.withdrawalaccount

import android.graphics.Color
import android.os.Bundle
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentWithdrawalAccountBinding
import com.ixratec.newretail.viewext.applyThemeToWithdrawalAccount
import com.ixratec.newretail.viewext.applyWithdrawalAccountLayout

class WithdrawalAccountFragment : BaseFragment<FragmentWithdrawalAccountBinding>() {

    /**
     * Set from the fragment arguments in initArguments. It is null when there is no bundle or no
     * taxPayResponseItem key.
     */
    var taxPayResponseItem: TaxPayResponseItem? = null

    override fun initView() {

        initTitleBar()
        titleTextView.text = "提现账户"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        taxPayResponseItem = bundle?.getParcelable<TaxPayResponseItem>("taxPayResponseItem")

    }

    override fun initData() {

        // Both options start with the theme's plain text colour and selector background. Night
        // uses light text, day uses black, so nothing looks chosen until a click.
        if (isNightTheme()) {
            binding.tvCashOutAliPay.setTextColor(Color.parseColor("#f5f5f5"))
            binding.tvCashOutBank.setTextColor(Color.parseColor("#f5f5f5"))
            binding.tvCashOutAliPay.setBackgroundResource(R.drawable.card_view_selector_night)
            binding.tvCashOutBank.setBackgroundResource(R.drawable.card_view_selector_night)
        } else {
            binding.tvCashOutAliPay.setTextColor(Color.parseColor("#000000"))
            binding.tvCashOutBank.setTextColor(Color.parseColor("#000000"))
            binding.tvCashOutAliPay.setBackgroundResource(R.drawable.card_view_selector)
            binding.tvCashOutBank.setBackgroundResource(R.drawable.card_view_selector)
        }

    }

    override fun applyTheme(appTheme: AppTheme) {
        appTheme as MyAppTheme
        // Theming is skipped while the fragment has no context. The toolbar and title take their
        // colours from appContext, not this local context.
        context?.let { context ->
            binding.applyThemeToWithdrawalAccount(context, appTheme)
            toolbar.setBackgroundColor(appTheme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(appTheme.getTextColor(appContext, 1))
        }

    }

    override fun initListeners() {
        binding.applyWithdrawalAccountLayout()
    }

    override fun initExtras() {

        binding.tvCashOutAliPay.setOnClickListener {
            // Selection is exclusive. The chosen option gets blue text in both themes, and the
            // other gets the theme's plain text colour.
            binding.tvCashOutAliPay.isSelected = true
            binding.tvCashOutBank.isSelected = false
            if (isNightTheme()) {
                binding.tvCashOutAliPay.setTextColor(Color.parseColor("#2d7df7"))
                binding.tvCashOutBank.setTextColor(Color.parseColor("#f5f5f5"))
            } else {
                binding.tvCashOutAliPay.setTextColor(Color.parseColor("#2d7df7"))
                binding.tvCashOutBank.setTextColor(Color.parseColor("#000000"))
            }
        }

        binding.tvCashOutBank.setOnClickListener {
            binding.tvCashOutAliPay.isSelected = false
            binding.tvCashOutBank.isSelected = true
            if (isNightTheme()) {
                binding.tvCashOutBank.setTextColor(Color.parseColor("#2d7df7"))
                binding.tvCashOutAliPay.setTextColor(Color.parseColor("#f5f5f5"))
            } else {
                binding.tvCashOutBank.setTextColor(Color.parseColor("#2d7df7"))
                binding.tvCashOutAliPay.setTextColor(Color.parseColor("#000000"))
            }
        }

        binding.btnCommit.setOnClickListener {
            // Neither option is chosen yet, for example when commit is tapped right after opening.
            // The user gets a toast and navigation does not happen.
            if (!binding.tvCashOutAliPay.isSelected && !binding.tvCashOutBank.isSelected) {
                ToastUtils.showLowerToast("请选择提现账户")
                return@setOnClickListener
            }

            // Only the Alipay flag is tested here, so any other selected state leads to the bank
            // card action.
            if (binding.tvCashOutAliPay.isSelected) {
                findNavControllerByFragment().navigateSafely(R.id.action_alipayAuthorizationFragment)
            } else {
                findNavControllerByFragment().navigateSafely(R.id.action_addBankCardFragment)
            }
        }

        binding.btnCancel.setOnClickListener {
            findNavControllerByFragment().navigateUp()
        }

        // Any Int posted on this channel pops the fragment off the back stack. The posted value
        // itself is not used.
        LiveDataBus.getInstance().with("finishToReAccount", Int::class.java).observe(this) { integer ->
            findNavControllerByFragment().navigateUp()
        }
    }

    override fun initObservers() {
    }
}
