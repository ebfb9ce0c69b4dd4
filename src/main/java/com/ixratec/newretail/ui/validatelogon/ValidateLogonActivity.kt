/*
 * Wipes the app's stored key-value data when its data step runs, carrying a few values across the
 * wipe, and colors its root view from the active theme. BaseActivity calls the overridden hooks;
 * only applyTheme and initData do work here.
 */
package com.ixratec.newretail.ui.validatelogon

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.ixratec.newretail.databinding.ActivityValidateLogonBinding
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm.LoginItemViewModel
import kotlinx.coroutines.launch

class ValidateLogonActivity :
    BaseActivity<ActivityValidateLogonBinding>() {

    private val viewModel: LoginItemViewModel by viewModels()

    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).apply {
            binding.run {
                // The background comes from the theme passed in, which must be a MyAppTheme or the
                // cast throws ClassCastException.
                root.setBackgroundColor(
                    getMainBgColor(
                        this@ValidateLogonActivity,
                        1
                    )
                )

            }
        }
    }

    override fun initPresenter() {
    }

    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun initViews() {

    }

    override fun initParams() {

    }

    override fun initData() {
        lifecycleScope.launch {
            val getStarKaTi = ConstantObj.defaultClearRoom().invoke() as Boolean
            val getStarTheme = ConstantObj.defaultThemeIndex().invoke() as Int
            // Read before clearAllData, since the wipe would remove this value; the casts on the
            // lines above throw if the defaults return another type.
            val isNotFirstShowArgreen = DataStoreUtils.get<Boolean>(context, "notFirstShowAgreen")
            // Wipe stored data but keep the agreement flag and the startup defaults
            DataStoreUtils.clearAllData(context)
            // Written after the clear so they survive it; notfirstLogin is always set to true
            // here.
            DataStoreUtils.put(context, "notfirstLogin", true)
            DataStoreUtils.put(context, "notFirstShowAgreen", isNotFirstShowArgreen)
            DataStoreUtils.put(context, "spThemeKey", getStarTheme)
            DataStoreUtils.put(context, "IsClearRoom", getStarKaTi)
        }
    }

    override fun initListener() {
    }

}
