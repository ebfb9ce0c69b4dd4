/*
 * One month of the calendar list, by year and 0-based month, stored as a monthMap value.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

public class MonthTimeEntity {

    /**
     * 第几个月,注意：month是从0开始的。
     */
    public int month;
    /**
     * 年份
     */
    public int year;

    public MonthTimeEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
