/*
 * Shows the screen that follows a finished live stream. It sets a titled toolbar, applies the
 * layout through a binding extension, and colors the toolbar, title and body from the theme. The
 * params, data and listener hooks are empty.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.ActivityLiveStreamFinishBinding
import com.ixratec.newretail.viewext.applyLiveStreamFinishLayout
import com.ixratec.newretail.viewext.applyThemeToLiveStreamFinish

class LiveStreamFinishActivity : BaseActivity<ActivityLiveStreamFinishBinding>() {

    override fun applyTheme(appTheme: AppTheme) {
        val currentTheme = appTheme as MyAppTheme
        // Uses the activity's context without a null check; the cast above throws for themes other
        // than MyAppTheme.
        toolbar.setBackgroundColor(currentTheme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(currentTheme.getTextColor(context, 1))
        binding.applyThemeToLiveStreamFinish(context, currentTheme)
    }

    override fun initViews() {
        initTitleBar() // 初始化标题栏
        titleBarTitleTv.text = "直播已结束"
    }

    override fun initPresenter() {
        binding.applyLiveStreamFinishLayout()
    }

    override fun initParams() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Returns the theme the activity already holds, so the screen starts in the current theme.
     */
    override fun getStartTheme(): AppTheme {
       return appTheme
    }


}
