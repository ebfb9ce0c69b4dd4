package com.norbenia.store.manage.baselibrary.utils

import android.os.Build

/**
 * 系统版本判断
 */
object OSUtils {

    /**
     * Android 6.0 以下不能设置浅色状态栏图标，只能用半透明状态栏
     */
    fun isTranslucentStatusRequired(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
