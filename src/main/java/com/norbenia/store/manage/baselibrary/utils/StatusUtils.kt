/*
 * Controls an Activity's system bars and reads system bar sizes. Sizes come from
 * getSystemDimension, which reads a named field of the internal dimen class by reflection.
 * setStatusBarMode sets decor view flags for a transparent layout and dark or light icons, and
 * when OSUtils requires it, it also toggles translucent status and the first content child's
 * fitsSystemWindows. The color setters write straight to the window, and a mutable mask color is
 * kept in the object.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

object StatusUtils {

    /**
     * 通过反射读取系统尺寸，失败时返回 -1
     */
    @SuppressLint("PrivateApi")
    fun getSystemDimension(context: Context, field: String?): Int {
        // -1 is returned whenever the class, field or resource lookup throws, so callers must
        // check for it before using the size.
        var result = -1
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            // The field holds a resource id; parsing its string form gives the Int that
            // getDimensionPixelSize turns into pixels for the current display.
            val sbar = Integer.parseInt(clazz.getField(field).get(obj).toString())
            result = context.resources.getDimensionPixelSize(sbar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 设置状态栏透明模式，且自适应黑色的状态栏文字
     * @param activity activity
     * @param isTransparent 是否透明
     * @param isBlack 是否使用黑色的状态栏文字
     */
    fun setStatusBarMode(activity: Activity, isTransparent: Boolean, isBlack: Boolean) {

        // For example, transparent with black text gives LAYOUT_FULLSCREEN or LIGHT_STATUS_BAR,
        // and opaque with white text gives VISIBLE with the light bit masked off. The whole value
        // replaces systemUiVisibility, so flags set elsewhere are dropped.
        var newOptions = if (isTransparent) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_VISIBLE
        }
        newOptions = if (isBlack) {
            newOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            newOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = newOptions

        if (OSUtils.isTranslucentStatusRequired()) {
            if (isTransparent) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }

            val contentView = activity.window.findViewById<View>(android.R.id.content) as ViewGroup
            val childView = contentView.getChildAt(0)
            if (childView != null) {
                // A transparent bar lets content draw beneath it; when the bar is opaque,
                // fitsSystemWindows pads the first child below it. The null check covers a content
                // view with no child yet.
                childView.fitsSystemWindows = !isTransparent
            }
        }
    }

    /**
     * 获取导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        return getSystemDimension(context, "navigation_bar_height")
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        return getSystemDimension(context, "status_bar_height")
    }

    @Deprecated("")
    fun resetStatusBarColor(activity: Activity) {
        setStatusBarColor2(activity, Color.TRANSPARENT)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun setStatusBarColor2(activity: Activity, @ColorInt color: Int) {
        setStatusBarColorFull(activity, color, DEFAULT_SURFACE_COLOR)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun setStatusBarColorFull(activity: Activity, @ColorInt color: Int, surfaceColor: Int) {
        activity.window.statusBarColor = color
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun setNavigationBarColor2(activity: Activity, @ColorInt color: Int) {
        activity.window.navigationBarColor = color
    }


    const val FALLBACK_DIMENSION = -1

    const val DEFAULT_SURFACE_COLOR = -2

    /**
     * Shared by every caller for the life of the process; setMaskColor replaces it and
     * getMaskColor reads it back.
     */
    private var maskColor = ColorUtils.parseColor("#33000000")

    fun setMaskColor(color: Int) {
        maskColor = color
    }

    fun getMaskColor(): Int {
        return maskColor
    }
}
