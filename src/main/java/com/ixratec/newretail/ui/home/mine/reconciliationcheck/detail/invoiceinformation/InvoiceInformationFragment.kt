/*
 * Shows invoice details for one monthly record handed in through the fragment's arguments.
 * initArguments stores the parcelable in monthRecordInfo, and initData writes its total amount and
 * tax rate into the bound views. initData relies on initArguments having run first; otherwise both
 * fields are formatted from null.
 */
package com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail.invoiceinformation

import android.os.Bundle
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordInfoResponse
import com.ixratec.newretail.databinding.FragmentInvoiceInformationBinding
import com.ixratec.newretail.viewext.adaptInvoiceInformation
import com.ixratec.newretail.viewext.applyThemeToInvoiceInformation

class InvoiceInformationFragment :
    BaseFragment<FragmentInvoiceInformationBinding>() {

    /**
     * Stays null when the bundle is null or has no "alpayMonthRecordInfoResponse" entry.
     */
    private var monthRecordInfo: AlpayMonthRecordInfoResponse? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "开票信息"
    }

    override fun initListeners() {
        binding.adaptInvoiceInformation()
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        monthRecordInfo = bundle?.getParcelable("alpayMonthRecordInfoResponse")
    }

    override fun initData() {
        binding.tvInvoiceMoneyContent.text = monthRecordInfo?.totalAmount.formatTwoDecimals()

        // The "%" is appended after formatting, so taxRate is shown as stored, not scaled.
        binding.tvInvoiceSLContent.text = "${monthRecordInfo?.taxRate.formatTwoDecimals()}%"
    }

    override fun initObservers() {}

    override fun initExtras() {}

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the theme passed in is not a MyAppTheme.
        val myTheme = appTheme as MyAppTheme
        // When the fragment has no context, all theming here is skipped.
        context?.let {
            binding.applyThemeToInvoiceInformation(it, myTheme)
            toolbar.setBackgroundColor(myTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(myTheme.getTextColor(it, 1))
        }
    }

}
