/*
 * Shows a signing-success screen that sets its text sizes and spacing in code, counts down three
 * seconds, then opens the agreement status screen. The signedAt extra this activity was started
 * with is passed on to that screen. Countdown ticks arrive off the main thread, so every label
 * update goes through runOnUiThread. The back key is consumed, and colours come from MyAppTheme.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement.success

import android.content.Intent
import android.view.KeyEvent
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.startCountdown
import com.ixratec.newretail.databinding.ActivityViewAgreementSuccessBinding
import com.ixratec.newretail.ui.home.mine.cashout.status.ViewAgreementStatusActivity

class ViewAgreementSuccessActivity : BaseActivity<ActivityViewAgreementSuccessBinding>() {

    override fun initPresenter() {

        binding.successText.setTextSize(60)
        binding.adsText.setLayoutMargins(topMargin = 120)
        // View.setPadding takes raw pixels, so these values are not scaled for screen density.
        binding.adsText.setPadding(0, 80, 0, 50)
        binding.adsText.setTextSize(45)
    }

    override fun initViews() {
        initTitleBar()
        titleBarTitleTv.text = "签约信息"
        setBackIcon(0)
    }

    override fun initParams() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // 3-second countdown, then open the agreement status page; the ticks come off the main thread
        startCountdown(
            3L,
            onTick = { second ->
                runOnUiThread { binding.adsText.text = "${second}s" }
            },
            onFinish = { runOnUiThread {
                binding.adsText.text = "0s"
                startActivity(Intent(context, ViewAgreementStatusActivity::class.java).apply {
                    // Passes signedAt on unchanged. If this activity was started without it,
                    // getStringExtra yields null and the status screen receives a null extra.
                    putExtra("signedAt",intent.getStringExtra("signedAt"))
                })
            } }
        )
    }

    override val appTheme: AppTheme
        get() = super.appTheme
    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws ClassCastException if any other AppTheme subtype is passed in.
        appTheme as MyAppTheme
        binding.root.setBackgroundColor(appTheme.getMainBgColor(context, 2))
        toolbar.setBackgroundColor(appTheme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(appTheme.getTextColor(context, 1))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Returning true marks the event as consumed, so super never finishes the activity. Every
        // other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
