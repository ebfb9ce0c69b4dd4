/*
 * Holds the app's current theme in a single shared instance and carries out theme switches through
 * a ThemeActivity, which plays the switch animation. init must run before any theme change,
 * because it sets the activity those changes call; it also seeds the LiveData with a default only
 * when no value exists yet, and attachActivity can repoint the activity later. Every theme setter
 * funnels into applyTheme. applyTheme ignores themes with the same color and switches requested
 * while the activity is animating, and publishes the new theme to themeLiveData observers only
 * when a switch is accepted. Separate helpers pick light or dark system bar icons from a
 * background color's luminance.
 */
package com.norbenia.store.manage.baselibrary.utils.animatedthemanger

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.lifecycle.MutableLiveData
import com.norbenia.store.manage.baselibrary.base.ThemeActivity
import com.norbenia.store.manage.baselibrary.bean.Coordinate
import com.norbenia.store.manage.baselibrary.utils.DensityUtil

/**
 * 主题管理器
 *
 */
class ThemeManager private constructor() {
    /**
     * The only record of the current theme, written only by init and by accepted applyTheme calls;
     * setting its value must happen on the main thread.
     */
    val themeLiveData = MutableLiveData<AppTheme>()

    val currentTheme: AppTheme?
        get() = themeLiveData.value

    /**
     * Set by init or attachActivity; calling a theme setter before either one throws, because the
     * property is still uninitialized.
     */
    private lateinit var activity: ThemeActivity

    /**
     * 初始化
     * @param activity ThemeActivity
     * @param defaultTheme AppTheme
     */
    fun init(activity: ThemeActivity, defaultTheme: AppTheme) {
        // A value that is already present is kept, so calling init again from a recreated activity
        // does not reset the chosen theme.
        if (themeLiveData.value == null) {
            themeLiveData.value = defaultTheme
        }
        this.activity = activity
    }

    /**
     * 更新关联的 Activity
     * @param activity ThemeActivity
     */
    fun attachActivity(activity: ThemeActivity) {
        this.activity = activity
    }

    /**
     * 设置主题
     * @param newTheme AppTheme 新主题
     * @param duration Long 动画时长
     */
    fun setTheme(newTheme: AppTheme, duration: Long = 600) {
        // Animates from the screen center in the forward direction.
        applyTheme(newTheme , getCenterCoordinate(), duration)
    }

    /**
     * 应用主题（反向动画）
     * @param newTheme AppTheme 新主题
     * @param duration Long  动画时长
     */
    fun applyThemeReversed(newTheme: AppTheme, duration: Long = 600) {
        applyTheme(newTheme , getCenterCoordinate(), duration, true)
    }
    /**
     * 应用主题（反向动画）
     * @param newTheme AppTheme 新主题
     * @param sourceCoordinate Coordinate 动画源坐标
     * @param duration Long  动画时长
     */
    fun applyThemeFrom(newTheme: AppTheme, sourceCoordinate: Coordinate, duration: Long = 600) {
        // Starts from the given point and always passes the reversed flag, like
        // applyThemeReversed.
        applyTheme(newTheme , sourceCoordinate, duration, true)
    }

    /**
     * 设置主题
     * @param newTheme AppTheme 新主题
     * @param sourceCoordinate Coordinate 动画源坐标
     * @param duration Long  动画时长
     * @param isRevers Boolean 是否反向动画
     */
    fun applyTheme(
        newTheme: AppTheme,
        sourceCoordinate: Coordinate,
        duration: Long = 600,
        isRevers: Boolean = false
    ) {
        // Themes count as equal when their colors match, so a different theme object with the same
        // color is ignored.
        if (currentTheme != null && currentTheme?.getColor() == newTheme.getColor()) {
            return
        }
        // 动画进行中时忽略本次切换
        if (!activity.isAnimating()) {
            // The LiveData is updated only after the activity starts the change; a call dropped
            // during an animation leaves the theme unchanged and is not retried.
            activity.changeTheme(newTheme, sourceCoordinate, duration, isRevers)
            themeLiveData.value = newTheme
        }
    }

    /**
     * 计算view距离根布局的左距离
     * @param myView View
     * @return Int 偏移距离
     */
    private fun calculateLeftOffset(myView: View): Int {
        // Walks up the parent chain, adding left positions until the parent is the root view. For
        // example, a view at left 10 inside a container at left 20 that sits directly under the
        // root gives 30. The view must lie under that root view.
        return if ((myView.parent as View).id == ThemeActivity.getRootViewId()) {
            myView.left
        } else {
            myView.left + calculateLeftOffset(myView.parent as View)
        }
    }

    /**
     * 计算view距离根布局的上部距离
     * @param myView View
     * @return Int
     */
    private fun calculateTopOffset(myView: View): Int {
        // Same walk as calculateLeftOffset, summing top positions instead.
        return if ((myView.parent as View).id == ThemeActivity.getRootViewId()) {
            myView.top
        } else {
            myView.top + calculateTopOffset(myView.parent as View)
        }
    }

    /**
     * 获取坐标中心
     * @return Coordinate
     */
    private fun getCenterCoordinate(): Coordinate {
        val densityUtil = DensityUtil.Companion
        // Integer halves of the screen size; for example, 1080 by 2340 gives (540, 1170).
        return Coordinate(densityUtil.getScreenWidth() / 2, densityUtil.getScreenHeight() / 2)
    }

    companion object {
        /**
         * Created eagerly when the companion initializes, and getInstance always returns this one
         * object, so the activity and theme are shared across the app.
         */
        private val instance = ThemeManager()

        /**
         * 获取实例
         * @return ThemeManager
         */
        @JvmStatic
        fun getInstance(): ThemeManager = instance
    }


    /**
     * 设置系统底部导航栏颜色
     *
     * @param activity      Activity
     * @param navigationbarBackgroundClor Int
     */
    fun setNavigationBarColor(activity: Activity, navigationbarBackgroundClor: Int) {
        val window: Window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用 WindowInsetsController
            val controller: WindowInsetsController? = window.insetsController
            // The mask limits the change to the light-navigation-bar flag: light colors set it for
            // dark icons, and other colors clear it. Only the icon appearance changes here; the
            // bar's background color is not set.
            controller?.setSystemBarsAppearance(if (isLightColor(navigationbarBackgroundClor)) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用 SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            val decorView: View = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (isLightColor(navigationbarBackgroundClor)) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Clears only the light flag and keeps every other visibility bit; below Android
                // 8.0 nothing is changed.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }

        }
    }


    /**
     * 判断颜色是否为浅色
     */
    fun isLightColor(color: Int): Boolean {
        // Weighted sum of the red, green and blue channels, each 0 to 255. White gives 255 and
        // counts as light, pure red gives about 76 and counts as dark, and gray 128 is just above
        // the threshold.
        val luminance = (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color))
        return luminance > 127 // 数值越大越亮
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity      Activity
     * @param statusBarBackgroundColor Int
     */
    fun setStatusBarColor(activity: Activity, statusBarBackgroundColor: Int) {
        val window: Window = activity.window
        val decorView: View = window.decorView

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用 WindowInsetsController
            val controller: WindowInsetsController? = window.insetsController
            // Same masked update as for the navigation bar, applied to the status bar flag.
            controller?.setSystemBarsAppearance(
                if (isLightColor(statusBarBackgroundColor)) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Android 11 以下使用传统方式
            val systemUiVisibility = decorView.systemUiVisibility
            if (isLightColor(statusBarBackgroundColor)) {
                // The flag is written only when it actually has to change, and other visibility
                // bits are left untouched.
                if ((systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    decorView.systemUiVisibility =
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                if ((systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    decorView.systemUiVisibility =
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

}
