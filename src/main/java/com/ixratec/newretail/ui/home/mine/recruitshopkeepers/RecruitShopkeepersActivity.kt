/*
 * Activity that only inflates ActivityRecruitShopkeepersBinding through BaseActivity and adds no
 * behaviour of its own.
 */
package com.ixratec.newretail.ui.home.mine.recruitshopkeepers

import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.ActivityRecruitShopkeepersBinding

/**
 * Every hook below except getStartTheme is empty.
 */
class RecruitShopkeepersActivity:BaseActivity<ActivityRecruitShopkeepersBinding>() {

    override fun initPresenter() {}

    /**
     * Returns the appTheme property inherited from BaseActivity, so the starting theme is whatever
     * the base class already holds.
     */
    override fun getStartTheme(): AppTheme = appTheme

    override fun applyTheme(appTheme: AppTheme) {}

    override fun initViews() {}

    override fun initListener() {}

    override fun initParams() {}

    override fun initData() {}


}
