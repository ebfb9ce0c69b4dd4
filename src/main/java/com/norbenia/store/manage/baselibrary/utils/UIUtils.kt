/*
 * Scales lengths from a 1080×2400 design grid to the device screen. The first UIUtils built,
 * normally through obtainInstance, measures the display once into companion fields: the shorter
 * side as width, the longer as height, plus the status bar height. Later instances and all scale
 * methods read these shared fields. requireInstance throws until obtainInstance has run, and the
 * setters can overwrite the cached sizes at any time.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import kotlin.jvm.JvmStatic

/**
 * 使用前必须优先初始化
 */
class UIUtils(context: Context) {
    companion object{
        //理论坐标系的宽
        const val DESIGN_WIDTH = 1080f
        //理论坐标系的高
        const val DESIGN_HEIGHT = 2400f
        //实际屏幕的宽高
        private var screenWidth = 0f
        private var screenHeight = 0f
        //状态栏高度
        private var statusBarHeight = 0f
        //单例
        private  var instance: UIUtils? = null

        @JvmStatic
        fun requireInstance(): UIUtils {
            // Throws RuntimeException while obtainInstance has not yet created the singleton.
            return getInstance()?: throw RuntimeException("UiUtil应该先调用含有构造方法进行初始化")
        }

        @JvmStatic
        fun obtainInstance(context:Context): UIUtils {
            // Only the first call builds an instance; later calls return it and ignore their
            // context, which the instance does not keep.
            if (getInstance() == null){
                instance = UIUtils(context)
            }
            return getInstance()!!
        }

        fun getDisplayHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        fun getDisplayWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        fun getScreenHeight(): Float {
            return screenHeight
        }

        fun getScreenWidth(): Float {
            return screenWidth
        }

        fun getStatusBarHeight(): Float {
            return statusBarHeight
        }

        fun setScreenHeight(screenHeight: Float) {
           this. screenHeight = screenHeight
        }

        fun setScreenWidth(screenWidth: Float) {
            this.screenWidth = screenWidth
        }

        fun setStatusBarHeight(statusBarHeight: Float) {
            this.statusBarHeight = statusBarHeight
        }

        private fun getInstance(): UIUtils? {
            return instance
        }
    }

    init {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //宽高初始化
        val outMetrics = DisplayMetrics()
        // Measurement runs only while a size is still 0, so calling the setters with nonzero
        // values beforehand skips it.
        if (screenWidth == 0f || screenHeight == 0f) {
            wm.defaultDisplay.getMetrics(outMetrics)
            calculateStatusBarHeight(context)
            val width = outMetrics.widthPixels
            val height = outMetrics.heightPixels
            //进行横屏判断
            if (width > height) {
                screenWidth = height.toFloat()
                screenHeight = width.toFloat()
            } else {
                screenWidth = width.toFloat()
                screenHeight = height.toFloat()
            }
            statusBarHeight = calculateStatusBarHeight(context).toFloat()
        }
    }

    /**
     * 计算状态栏高度
     */
    fun calculateStatusBarHeight(context: Context): Int {
        val sbar = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var sbarHeight = context.resources.getDimensionPixelSize(sbar)
        // When -1 comes back, 48 becomes the default, and a reflective read of system_bar_height
        // may replace it.
        if (sbarHeight == -1) {
            sbarHeight = 48
            sbarHeight = readDimensionReflect(
                context, "com.android.internal.R\$dimen", "system_bar_height", sbarHeight
            )
        }
        return sbarHeight
    }

    /**
     * 反射读取尺寸信息
     */
    fun readDimensionReflect(
        context: Context, className: String, resourceName: String,
        defaultValue: Int
    ): Int {
        // Any exception in the lookup is printed and defaultValue is returned.
        try {
            val clazz = Class.forName(className)
            val obj = clazz.newInstance()
            val sbar = Integer.parseInt(clazz.getField(resourceName).get(obj).toString())
            return context.resources.getDimensionPixelSize(sbar)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取设备的宽度和实际设计图宽度的比值
     */
    fun getWidthScale(): Float {
        return screenWidth / DESIGN_WIDTH
    }

    /**
     * 获取设备的高度和实际设计图高度的比值
     */
    fun getHeightScale(): Float {
        // The status bar is subtracted from the design height: with a screen height of 2400 and a
        // status bar of 80, the scale is 2400 / 2320 ≈ 1.034.
        return screenHeight / (DESIGN_HEIGHT - statusBarHeight)
    }

    /**
     * 缩放宽的长度
     */
    fun scaleWidth(width: Int): Int {
        // Example: 540 on a 720-wide screen becomes round(540 × 720 / 1080) = 360.
        return Math.round(width.toFloat() * screenWidth / DESIGN_WIDTH)
    }

    /**
     * 缩放高的长度
     */
    fun scaleHeight(height: Int): Int {
        // This divides by the full design height, unlike getHeightScale: 1200 on a 1600-tall
        // screen gives 800.
        return Math.round(height.toFloat() * screenHeight / DESIGN_HEIGHT)
    }
}
