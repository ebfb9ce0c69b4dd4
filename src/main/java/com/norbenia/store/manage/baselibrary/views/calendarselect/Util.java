package com.norbenia.store.manage.baselibrary.views.calendarselect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the calendar list. In the list a month is its header followed by one empty cell
 * per weekday before the 1st (weeks start on Sunday) and then one cell per day.
 */
public class Util {

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /** Today's day of the month. */
    public static String getCurrentDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** The cell text of a day; the empty cells (day 0) show nothing. */
    public static String formatDay(int day) {
        return day == 0 ? "" : String.valueOf(day);
    }

    /** Number of empty cells before the 1st of the day's month. */
    public static int getMonthStartOffset(DayTimeEntity day) {
        return firstWeekdayOffset(day.year, day.month);
    }

    /** The cells after a month's header at monthKey: the empty ones, then every day. */
    public static List<DayTimeEntity> getDaysOfMonth(MonthTimeEntity month, int monthKey) {
        List<DayTimeEntity> days = new ArrayList<>();
        int offset = firstWeekdayOffset(month.year, month.month);
        for (int i = 0; i < offset; i++) {
            days.add(new DayTimeEntity(0, 0, 0, monthKey + i + 1, monthKey));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.year, month.month, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= count; day++) {
            days.add(new DayTimeEntity(month.year, month.month, day, monthKey + offset + day, monthKey));
        }
        return days;
    }

    private static int firstWeekdayOffset(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }
}
