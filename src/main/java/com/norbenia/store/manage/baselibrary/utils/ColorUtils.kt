/*
 * Turns hex color strings into color ints, adding a leading "#" when it is missing. It also
 * resolves color resources against the application instance and wraps text in HTML font tags.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication

object ColorUtils {
    /**
     * 将字符串转换为颜色值
     * @param colorStr 输入的字符串，例如："#FF5B00" 或 "FF5B00"
     * @return 转换后的颜色值，如果为空或解析失败则返回 0
     */
    @ColorInt
    fun parseColor(colorStr: String): Int {
        // Empty input and parse failures both give 0, which is also fully transparent black, so a
        // caller cannot tell "#00000000" from a failure. Named colors fail too: "red" becomes
        // "#red".
        return if (TextUtils.isEmpty(colorStr)) {
            0
        } else try {
            // 确保字符串包含 #
            val hexColor = if (colorStr.startsWith("#")) colorStr else "#$colorStr"
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 将字符串转换为颜色值，如果解析失败则返回默认颜色
     * @param colorStr 输入的字符串
     * @param defaultColor 默认颜色值
     * @return 转换后的颜色值
     */
    @ColorInt
    fun parseColorOrDefault(colorStr: String, @ColorInt defaultColor: Int): Int {
        // Same parsing as parseColor, but empty or invalid input yields defaultColor. For example,
        // "FF5B00" becomes "#FF5B00" and parses, while "xyz" returns the default.
        return if (TextUtils.isEmpty(colorStr)) {
            defaultColor
        } else try {
            val hexColor = if (colorStr.startsWith("#")) colorStr else "#$colorStr"
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            defaultColor
        }
    }

    /**
     * 通过 资源ID 获取颜色值
     */
    fun getColorById(color: Int): Int {
        // Needs BasicLibApplication's instance to exist, otherwise the !! throws.
        return ContextCompat.getColor(BasicLibApplication.getInstance()!!, color)
    }

    /**
     * 将文本包装为带颜色标签的字符串
     * @param text 要包装的文本
     * @param color 颜色值（不带#号）
     * @return 带颜色标签的字符串
     */
    fun wrapWithFontColor(text: String, color: String): String {
        // The color must lack "#", since one is added. For example, ("Hi", "FF0000") gives <font
        // color=#FF0000>Hi</font>.
        return "<font color=#$color>$text</font>"
    }
}
