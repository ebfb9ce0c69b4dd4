/*
 * Supplies the light palette, where each method maps a role, plus a numbered shade for backgrounds
 * and text, to a color resource resolved through the given Context. Theme type 0 is held in the
 * companion and is also what getColor reports. Shade numbers outside the mapped range fall back to
 * shade 1 instead of failing.
 */
package com.norbenia.store.manage.baselibrary.themes

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.norbenia.store.manage.baselibrary.R

/**
 * 日间模式的实现类
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class LightTheme : MyAppTheme {
    
    /**
     * Returns the theme type id 0, not a color value.
     */
    override fun getColor(): Int = themeType
    
    override fun getDividerColor(context: Context): Int = ContextCompat.getColor(context, R.color.light_division_line)
    
    /**
     * Shades 1 to 5 each have their own resource. Any other value, such as 0 or 9, falls to shade
     * 1.
     */
    override fun getMainBgColor(context: Context, colorType: Int): Int {
        val id = when (colorType) {
            1 -> R.color.light_main_bg_1
            2 -> R.color.light_main_bg_2
            3 -> R.color.light_main_bg_3
            4 -> R.color.light_main_bg_4
            5 -> R.color.light_main_bg_5
            else -> R.color.light_main_bg_1
        }
        return ContextCompat.getColor(context, id)
    }

    /**
     * Text has six shades, one more than backgrounds. For example, 6 resolves light_text_color_6
     * and 7 falls back to shade 1.
     */
    override fun getTextColor(context: Context, colorType: Int): Int {
        val id = when (colorType) {
            1 -> R.color.light_text_color_1
            2 -> R.color.light_text_color_2
            3 -> R.color.light_text_color_3
            4 -> R.color.light_text_color_4
            5 -> R.color.light_text_color_5
            6 -> R.color.light_text_color_6
            else -> R.color.light_text_color_1
        }
        return ContextCompat.getColor(context, id)
    }

    override fun getIconColor(context: Context): Int = ContextCompat.getColor(context, R.color.icon_light)

    override fun getButtonColor(context: Context): Int = ContextCompat.getColor(context, R.color.button_light)

    /**
     * Returns a drawable resource id rather than a resolved color, so the Context is not used.
     */
    override fun getHeadPicRes(context: Context): Int = R.mipmap.head_pic

    companion object {

        /**
         * Constant id that separates this theme from the night theme's 1.
         */
        public  val themeType: Int = 0

        fun readThemeType(): Int = themeType
    }
}
