/*
 * Stateless companion helpers. They read screen size from the system display metrics rather than a
 * Context, convert dp to pixels, pass bar heights on to StatusUtils, check phone numbers and
 * installed packages, and parse and format dates. Each call reads the given Context or the system
 * resources again and keeps nothing.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import com.norbenia.store.manage.baselibrary.viewext.buildRelativeSizeSpan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 屏幕尺寸、单位换算与常用校验
 */
class DensityUtil {
    companion object {
        fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
         * 27.5 + 0.5 = 28.
         */
        fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        fun getStatusBarHeight(context: Context): Int = StatusUtils.getStatusBarHeight(context)

        fun getNavigationBarHeight(context: Context): Int = StatusUtils.getNavigationBarHeight(context)

        // 中国大陆手机号：1 开头，第二位 3-9，共 11 位
        fun isMobilePhone(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

        /**
         * getPackageInfo throws NameNotFoundException when the package cannot be found, and that
         * exception becomes false.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        /**
         * 按格式解析日期，为空或格式不符时返回 null
         */
        fun parseDate(pattern: String, source: String?): Date? = try {
            // A null source short-circuits to null. Each call builds a new SimpleDateFormat in the
            // default locale, and text left over after a matching prefix does not cause a
            // ParseException.
            source?.let { SimpleDateFormat(pattern).parse(it) }
        } catch (e: ParseException) {
            null
        }

        /**
         * A null date yields an empty string without calling DataUtils.
         */
        fun formatDate(pattern: String, date: Date?): String = if (date == null) "" else DataUtils.formatDate(date, pattern)

        fun relativeSizeText(text: String, proportion: Float, start: Int, end: Int): CharSequence =
            text.buildRelativeSizeSpan(proportion, start, end)
    }
}
