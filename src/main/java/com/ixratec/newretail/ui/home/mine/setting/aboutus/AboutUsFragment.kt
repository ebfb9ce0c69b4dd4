/*
 * Shows the about screen: a titled bar, the app version, theme colours for its texts and two links
 * that open the service agreement and the privacy policy in LoadWebViewActivity. The links send
 * the same titleName and webUrl extras as the matching rows in SettingFragment.
 */
package com.ixratec.newretail.ui.home.mine.setting.aboutus

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.ixratec.newretail.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {
    override fun initView() {
        initTitleBar()
        titleTextView.text = "关于我们"
    }

    override fun initListeners() {
        binding.tvFUXY.setOnClickListener { onServiceAgreementClick(it) }
        binding.tvYSXY.setOnClickListener { onPrivacyPolicyClick(it) }
    }

    override fun initData() {}

    override fun applyTheme(appTheme: AppTheme) {
        // The cast and null-context rules match SettingFragment. The root and the toolbar take
        // different main-background variants, 1 and 2, while the version, phone and company texts
        // all share text colour variant 3.
        val theme = appTheme as MyAppTheme
        context?.let { ctx ->
            binding.root.setBackgroundColor(theme.getMainBgColor(ctx, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(ctx, 2))
            titleTextView.setTextColor(theme.getTextColor(ctx, 1))
            binding.tvVersionName.setTextColor(theme.getTextColor(ctx, 3))
            binding.tvPhone.setTextColor(theme.getTextColor(ctx, 3))
            binding.tvCompany.setTextColor(theme.getTextColor(ctx, 3))
        }
    }

    override fun initExtras() {
        binding.tvFUXY.setTextSize(40)
        binding.tvYSXY.setTextSize(40)
        binding.ivLogo.setLayoutMargins(256, 256, 435)
    }

    override fun initObservers() {
        // Builds the version label from PhoneUtils. For version name 1.2.0 and version code 5, the
        // text reads V1.2.0 build5, with no space between build and the code.
        binding.tvVersionName.text = "V" + PhoneUtils.getVersionName() + " build" + PhoneUtils.getVersionCode()
    }


    /**
     * 服务协议
     */
    private fun onServiceAgreementClick(v: View?) {
        // Opens the agreement page with the same title and address as SettingFragment's agreement
        // row, so an address change must be made in both places.
        val intent = Intent(appContext, LoadWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("titleName", "服务协议")
        bundle.putString("webUrl", "https://agreements.example/agreement/treaty.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 隐私政策
     */
    private fun onPrivacyPolicyClick(v: View?) {
        // Opens the privacy page with the same extras as SettingFragment's privacy row, so the two
        // must be kept in step.
        val intent = Intent(appContext, LoadWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("titleName", "隐私政策")
        bundle.putString("webUrl", "https://agreements.example/agreement/clause.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
