/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone. Two of
 * them format a date shifted from now by days or months, one turns an elapsed time into a short
 * Chinese label, and two convert between text and millisecond timestamps. Each call builds its own
 * formatter and Calendar, so the helpers share no state.
 */
package com.norbenia.store.manage.baselibrary.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DataUtils {

    /**
     * 获取以现在时间起N 天的日期
     */
    fun formatDaysFromNow(manyDays: Int, pattern: String = "yyyy-MM-dd"): String? {
        val sdf = SimpleDateFormat(pattern)
        val c = Calendar.getInstance()
        c.time = Date()
        // Calendar.add carries into the next month and year, so adding 1 day to Jan 31 gives Feb
        // 1. Negative counts move backwards.
        c.add(Calendar.DAY_OF_MONTH, manyDays)
        return sdf.format(c.time)
    }

    /**
     * 获取以现在时间起N 月份的日期
     */
    fun formatMonthsFromNow(manyMonths: Int, pattern: String = "yyyy-MM-dd"): String? {
        val sdf = SimpleDateFormat(pattern)
        val c = Calendar.getInstance()
        c.time = Date()
        // Adding months clamps the day to the length of the target month, so Jan 31 plus 1 month
        // gives the last day of February.
        c.add(Calendar.MONTH, manyMonths)
        return sdf.format(c.time)
    }

    /**
     * 返回几分钟前、几小时前或刚刚；超过一天返回 null
     */
    fun describeElapsed(mill: Long): String? {
        val date = Date(mill)
        var text: String? = null
        val minute = (60 * 1000).toLong()
        val hour = 60 * minute
        val day = hour * 24
        val month = day * 31
        val year = month * 12
        // This is negative for future timestamps, which then pass every check below and end as 刚刚.
        val diff = Date().time - date.time
        var r: Long
        if (diff > year) {
            r = diff / year
            return text
        }
        if (diff > month) {
            r = diff / month
            return text
        }
        if (diff > day) {
            r = diff / day
            return text
        }
        // The comparisons are strict and the division truncates. A 90-minute gap gives 1小时前, while
        // exactly 60 minutes is not over an hour and gives 60分钟前.
        if (diff > hour) {
            r = diff / hour
            return "" + r + "小时前"
        }
        // Gaps of one minute or less, including exactly 60 seconds, yield 刚刚.
        text = if (diff > minute) {
            r = diff / minute
            "" + r + "分钟前"
        } else {
            "刚刚"
        }
        return text
    }


    /**
     * 把时间根据时间格式转换为时间戳，时间为空时返回 0
     */
    fun parseToMillis(pattern: String, source: String?): Long {
        if (source.isNullOrEmpty()) {
            return 0
        }
        val simpleDateFormat = SimpleDateFormat(pattern)
        // Only null or empty maps to 0; text that does not match pattern throws ParseException.
        val date = simpleDateFormat.parse(source)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // This equals the parsed Date's own millisecond value; the text was read in the default
        // time zone.
        return calendar.timeInMillis
    }

    fun formatDate(date: Date?, pattern: String? = "yyyy-MM-dd"): String {
        // A null date gives an empty string instead of reaching the formatter.
        if (date == null) {
            return ""
        }
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }

}
