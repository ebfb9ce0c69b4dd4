/*
 * Builds the settings screen: it sets the bar title, shows the current theme choice, colours its
 * views for the active theme and sends each settings row to its own destination. The theme,
 * account security, notification, feedback and about-us rows move through the navigation
 * controller by action id. The four agreement rows open LoadWebViewActivity with a title and a
 * page address in the extras. The customer-service and logout rows first ask for confirmation in a
 * MessageDialog. The theme label is filled once from ConstantObj.themeSetting() and then kept
 * current by the "spThemeKey" LiveDataBus channel, and both use the same mapping from number to
 * label.
 */
package com.ixratec.newretail.ui.home.mine.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentSettingBinding
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.ixratec.newretail.viewext.applyThemeToSetting
import com.ixratec.newretail.viewext.styleSettings

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun initView() {
        initTitleBar()
        titleTextView.text = "设置"
    }

    /**
     * Turns the stored theme setting into the row's right-hand text: 0 shows follow-system, 1
     * shows enabled, and any other value, such as 2, shows disabled. The observer in initListeners
     * repeats this mapping, so the two must change together.
     */
    override fun initData() {
        // 初始化主题设置显示
        binding.barDarkModel.setRightText(
            when {
                ConstantObj.themeSetting() == 0 -> "跟随系统"
                ConstantObj.themeSetting() == 1 -> "已开启"
                else -> "已关闭"
            }
        )
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws ClassCastException if any AppTheme other than MyAppTheme is passed. When
        // the fragment has no context, the let block skips restyling entirely.
        val theme = appTheme as MyAppTheme
        context?.let { ctx ->
            binding.applyThemeToSetting(ctx, theme)
            toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(theme.getTextColor(appContext, 1))
        }
    }

    /**
     * Wires every row to its handler and subscribes to theme changes. The observer takes this
     * fragment as its lifecycle owner, so under LiveData rules label updates are delivered only
     * while the fragment is at least started.
     */
    override fun initListeners() {
        binding.barDarkModel.setOnClickListener { onThemeSettingClick(it) }
        binding.barAccountSecurity.setOnClickListener { onAccountSecurityClick(it) }
        binding.barNotification.setOnClickListener { onNotifyClick(it) }
        binding.barUserAgreement.setOnClickListener { onServiceAgreementClick(it) }
        binding.barPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.barDescriptionPermissions.setOnClickListener { onPermissionDescriptionClick(it) }
        binding.barThirdPartySdk.setOnClickListener { onThirdPartyListClick(it) }
        binding.barFeedback.setOnClickListener { onFeedbackClick(it) }
        binding.barContactCustomerService.setOnClickListener { onContactServiceClick(it) }
        binding.barAboutUs.setOnClickListener { onAboutUsClick(it) }
        binding.barLoginOut.setOnClickListener { onLogoutClick(it) }
        // 监听主题变化
        LiveDataBus.get().with("spThemeKey", Int::class.java).observe(this) { themeSetting ->
            binding.barDarkModel.setRightText(
                when (themeSetting) {
                    // Values pushed on the channel use the same encoding as
                    // ConstantObj.themeSetting(); for example, a pushed 1 switches the label to
                    // enabled.
                    0 -> "跟随系统"
                    1 -> "已开启"
                    else -> "已关闭"
                }
            )
        }
    }

    override fun initExtras() {
        binding.styleSettings()
    }

    override fun initObservers() {}

    /**
     * 主题设置
     */
    private fun onThemeSettingClick(v: View?) {
        // Only an action id is handed to navigateSafely, and no arguments travel with any of the
        // navigation actions in this class.
        val nav = findNavControllerByFragment()
        nav.navigateSafely(R.id.action_settingThemeFragment)
    }

    /**
     * 账号与安全
     */
    private fun onAccountSecurityClick(v: View?) {
        val nav = findNavControllerByFragment()
        nav.navigateSafely(R.id.action_accountSecurityFragment)
    }

    /**
     * 通知设置
     */
    private fun onNotifyClick(v: View?) {
        val nav = findNavControllerByFragment()
        nav.navigateSafely(R.id.action_notifyFragment)
    }

    /**
     * 服务协议
     */
    private fun onServiceAgreementClick(v: View?) {
        // The extra keys titleName and webUrl are shared by all four page rows here and by the
        // matching links in AboutUsFragment. A page address changed here must also be changed
        // there.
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
        val intent = Intent(appContext, LoadWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("titleName", "隐私政策")
        bundle.putString("webUrl", "https://agreements.example/agreement/clause.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 应用权限说明
     */
    private fun onPermissionDescriptionClick(v: View?) {
        val intent = Intent(appContext, LoadWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("titleName", "应用权限说明")
        bundle.putString(
            "webUrl", "https://agreements.example/agreement/descriptionofpermissions.html"
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 第三方共享列表
     */
    private fun onThirdPartyListClick(v: View?) {
        val intent = Intent(appContext, LoadWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("titleName", "第三方共享个人信息清单")
        bundle.putString("webUrl", "https://agreements.example/agreement/thirdpartysdk.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 建议反馈
     */
    private fun onFeedbackClick(v: View?) {
        val nav = findNavControllerByFragment()
        nav.navigateSafely(R.id.action_feedbackFragment)
    }

    /**
     * 联系客服
     */
    private fun onContactServiceClick(v: View?) {
        val requireActivity = requireActivity()
        // Dialling starts only after the user confirms in the dialog. ACTION_DIAL opens the dialer
        // with the number filled in but does not place the call, so no call permission is
        // involved.
        MessageDialog.Builder(requireActivity)
            .setTitle("联系客服")
            .setMessage("客服电话：12345678900")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The digits after tel: must stay equal to the number shown in the dialog
                    // message, because nothing ties the two strings together.
                    intent.setData(Uri.parse("tel:12345678900"))
                    startActivity(intent)
                }
            }
            ).show()
    }

    /**
     * 关于我们
     */
    private fun onAboutUsClick(v: View?) {
        val nav = findNavControllerByFragment()
        nav.navigateSafely(R.id.action_aboutUsFragment)
    }

    /**
     * 退出登录
     */
    private fun onLogoutClick(v: View?) {
        val requireActivity = requireActivity()
        MessageDialog.Builder(requireActivity)
            .setTitle("退出登录")
            .setMessage("您确定要退出登录吗?")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The login activity is started before the host activity is finished. This way
                    // the login screen opens and pressing back from it does not return to this
                    // settings activity.
                    this@SettingFragment.appContext.startActivity(
                        Intent(
                            this@SettingFragment.appContext,
                            ValidateLogonActivity::class.java
                        )
                    )
                    this@SettingFragment.requireActivity().finish()
                }
            }
            ).show()
    }
}
