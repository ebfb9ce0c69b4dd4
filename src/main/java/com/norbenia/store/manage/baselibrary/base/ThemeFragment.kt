/*
 * Base Fragment that applies ThemeManager's theme to its view through syncTheme whenever
 * themeLiveData emits.
 */
package com.norbenia.store.manage.baselibrary.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager

/**
 * 随 ThemeManager 的当前主题同步界面的 Fragment 基类
 */
abstract class ThemeFragment : Fragment() {

    /**
     * 把主题应用到界面
     */
    abstract fun syncTheme(appTheme: AppTheme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is added
        // again for each new view.
        ThemeManager.getInstance().themeLiveData.observe(viewLifecycleOwner) { syncTheme(it) }
    }
}
