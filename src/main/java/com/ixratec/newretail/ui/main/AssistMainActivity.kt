/*
 * Hosts the navigation host fragment and replaces back handling: createSelfEmpFragment posts an
 * event, authenticationSuccessFragment swallows the press, other non-main destinations navigate
 * up, and on mainFragment a second press within two seconds finishes the activity.
 */
package com.ixratec.newretail.ui.main

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ActivityAssistMainBinding

class AssistMainActivity :BaseActivity<ActivityAssistMainBinding>(){
    /**
     * Time of the last main-screen back press that showed the exit toast; starting at 0 means the
     * first press always shows it.
     */
    var lastBackPressTime: Long = 0
    override val appTheme: AppTheme
        get() = super.appTheme

    override fun applyTheme(appTheme: AppTheme) {
        applyStatusBarTheme()
    }

    override fun initViews() {

    }

    override fun initParams() {

    }

    override fun initPresenter() {

    }

    override fun initData() {

    }

    override fun initListener() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@AssistMainActivity, R.id.host_fragment)
                // A 0 is posted on the backActionCreateSelf channel and the destination is left
                // unchanged here.
                if (navController.currentDestination!!.id == R.id.createSelfEmpFragment){
                    LiveDataBus.getInstance().with("backActionCreateSelf", Int::class.java).postValue(0)
                    return
                }
                if (navController.currentDestination!!.id == R.id.authenticationSuccessFragment) {
                    return
                }
                //如果当前处于非首页,则返回上一级
                if (navController.currentDestination!=null&&navController.currentDestination!!.id != R.id.mainFragment) {
                    navController.navigateUp()
                    return
                }
                //如果当前处于首页，则在两秒内按下返回键，则退出应用
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showLowerToast(resources.getString(R.string.main_exit_tips))
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })

    }

}
