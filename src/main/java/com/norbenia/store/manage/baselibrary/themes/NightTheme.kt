/*
 * Supplies the night palette with the same shape as the light theme: roles and numbered shades map
 * to night color resources resolved through the Context. Theme type 1 is held in the companion and
 * is returned by getColor. Shade numbers outside the mapped range fall back to shade 1.
 */
package com.norbenia.store.manage.baselibrary.themes

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.norbenia.store.manage.baselibrary.R

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NightTheme : MyAppTheme {
    /**
     * Returns the theme type id 1, not a color value.
     */
    override fun getColor(): Int = themeType

    override fun getDividerColor(context: Context): Int = ContextCompat.getColor(context, R.color.night_division_line)

    /**
     * Shades 1 to 5 map directly. For example, 3 resolves night_main_bg_3, and 0 or 6 resolve
     * shade 1.
     */
    override fun getMainBgColor(context: Context, colorType: Int): Int {
        val id = when (colorType) {
            1 -> R.color.night_main_bg_1
            2 -> R.color.night_main_bg_2
            3 -> R.color.night_main_bg_3
            4 -> R.color.night_main_bg_4
            5 -> R.color.night_main_bg_5
            else -> R.color.night_main_bg_1
        }
        return ContextCompat.getColor(context, id)
    }

    /**
     * Six text shades are mapped. Any value outside 1 to 6 resolves night_text_color_1.
     */
    override fun getTextColor(context: Context, colorType: Int): Int {
        val id = when (colorType) {
            1 -> R.color.night_text_color_1
            2 -> R.color.night_text_color_2
            3 -> R.color.night_text_color_3
            4 -> R.color.night_text_color_4
            5 -> R.color.night_text_color_5
            6 -> R.color.night_text_color_6
            else -> R.color.night_text_color_1
        }
        return ContextCompat.getColor(context, id)
    }

    override fun getIconColor(context: Context): Int = ContextCompat.getColor(context, R.color.icon_night)

    // 夜间模式暂无
    override fun getHeadPicRes(context: Context): Int {
        TODO("Not yet implemented")
    }

    override fun getButtonColor(context: Context): Int = ContextCompat.getColor(context, R.color.button_night)

    companion object {
        // Constant id that separates this theme from the light theme's 0.
        public val themeType: Int = 1

        fun readThemeType(): Int = themeType
    }
}
