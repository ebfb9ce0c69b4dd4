/*
 * Declares the palette that themes add on top of AppTheme. Divider, icon, button and avatar values
 * resolve from a Context alone, while background and text colors also take a numbered shade.
 */
package com.norbenia.store.manage.baselibrary.themes

import android.content.Context
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme

interface MyAppTheme : AppTheme {

    fun getDividerColor(context: Context): Int

    /**
     * @@desc 背景色
     */
    fun getMainBgColor(context: Context, colorType: Int): Int

    /**
     * @@desc 文本颜色
     */
    fun getTextColor(context: Context, colorType: Int): Int

    /**
     * @@desc 图标颜色
     */
    fun getIconColor(context: Context): Int

    /**
     * @@desc 按钮颜色
     */
    fun getButtonColor(context: Context): Int

    /**
     * @@desc 默认头像
     */
    fun getHeadPicRes(context: Context): Int
}
