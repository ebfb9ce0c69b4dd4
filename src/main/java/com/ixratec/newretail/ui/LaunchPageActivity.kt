/*
 * Shows a launch screen that, on first run, asks the user to accept service rules before the app
 * initializes. A stored flag decides whether the rules dialog appears; declining finishes the
 * activity, and accepting continues. Continuing saves the flag, runs the application's
 * post-agreement setup, holds for two seconds, then routes by the current login state.
 */
package com.ixratec.newretail.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.ixratec.newretail.base.BaseApplication
import com.ixratec.newretail.databinding.ActivityLaunchPageBinding
import com.ixratec.newretail.ui.main.MainActivity
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchPageActivity : BaseActivity<ActivityLaunchPageBinding>() {

    var dialog: ToolAlertDialog? = null

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes the supplied theme is a MyAppTheme; any other AppTheme subtype would
        // throw ClassCastException.
        val theme = appTheme as MyAppTheme
        binding.root.setBackgroundColor(
            theme.getMainBgColor(this, 1)
        )
        updateThemeByMode()
    }

    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun initPresenter() {
        
    }

    override fun initViews() {
    }

    override fun initParams() {
        
    }

    override fun initData() {
        lifecycleScope.launch{
            var notFirstLogin  = DataStoreUtils.get<Boolean>(context, "notfirstLogin")
            // When the flag is true, the rules were accepted on an earlier launch, so the dialog
            // is skipped.
            if(!notFirstLogin){
                // First launch: the user must accept the service rules before continuing
                dialog = ToolAlertDialog(this@LaunchPageActivity)
                // The first callback closes this screen; the second continues the launch.
                dialog?.showServiceRuleDialog({finish()},{
                    startObsTimer()
                })
            }else{
                startObsTimer()
            }
        }
    }

    override fun initListener() {
       
    }

    private fun startObsTimer() {
        lifecycleScope.launch {
            // The flag is written before setup so later launches skip the dialog.
            DataStoreUtils.put(context, "notfirstLogin", true)

            BaseApplication.instance().initAfterAgreement()

            delay(2000)
            // Login state is read only after the delay; true opens MainActivity, false opens
            // ValidateLogonActivity.
            startNextPage(ConstantObj.loginStateProvider.invoke())
        }
    }

    private fun startNextPage(isLogin: Boolean) {
        startIntentAndFinish(Intent(context, if (isLogin) MainActivity::class.java else ValidateLogonActivity::class.java))
    }

}
