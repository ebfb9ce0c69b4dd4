/*
 * Displays real-name verification details: initArguments reads a parcelable response from the
 * argument bundle into a field, initData copies its real name and ID card number into two rows,
 * and applyTheme recolours the views.
 */
package com.ixratec.newretail.ui.home.mine.verifyinfo

import android.content.Context
import android.os.Bundle
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyInfoResponse
import com.ixratec.newretail.databinding.FragmentVerifyInfoBinding
import com.ixratec.newretail.viewext.applyThemeToVerifyInfo
import com.ixratec.newretail.viewext.applyVerifyInfoLayout

class VerifyInfoFragment : BaseFragment<FragmentVerifyInfoBinding>() {

    /**
     * Exposed as a plain Java field with no getter or setter; it is null when no response was
     * passed in.
     */
    @JvmField
    var idCardVerifyInfo: IDCardVerifyInfoResponse? = null
    override fun initView() {
        initTitleBar()
        titleTextView.text = "实名认证"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // The key must match the one the sender used; a null bundle or a missing key leaves the
        // field null.
        idCardVerifyInfo = bundle?.getParcelable("idCardVerifyResponse")
    }

    override fun initData() {
        binding.barRealName.setRightText(idCardVerifyInfo?.realName)
        binding.barIDCardNumber.setRightText(idCardVerifyInfo?.idCard)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the theme is not a MyAppTheme.
        val theme = (appTheme as MyAppTheme)
        // While detached, all theming is skipped, the toolbar included.
        context?.let {
            binding.applyThemeToVerifyInfo( it , theme)
            toolbar.setBackgroundColor(theme.getMainBgColor(appContext , 2))
            titleTextView. setTextColor(theme.getTextColor(appContext , 1))
        }
    }

    override fun initListeners() {
        binding.applyVerifyInfoLayout()
    }

    override fun initObservers() {

    }

    override fun initExtras() {

    }

}
