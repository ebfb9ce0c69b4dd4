/*
 * Holds one calendar day together with its list position and the position of its month header, and
 * can be passed through a Parcel. A day of 0 means an unset selection or a blank cell to the code
 * that reads it. Both date-string methods replace a day of 0 with the current day.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

import android.os.Parcel;
import android.os.Parcelable;

public class DayTimeEntity implements Parcelable {
    /**
     * 就是哪天
     */
    public int day;
    /**
     * 第几个月,注意：month是从0开始的。
     */
    public int month;
    /**
     * 年份
     */
    public int year;

    /**
     * 当前日期在父容器中的位置
     */
    public int position;

    /**
     * 所在月份标题在列表中的位置(monthMap的key)
     */
    public int monthKey;

    /**
     * Arguments come in the order year, month, day, position, monthKey, which differs from the
     * parcel order.
     */
    public DayTimeEntity(int year, int month, int day, int position, int monthKey) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.position = position;
        this.monthKey = monthKey;
    }

    /**
     * 返回年-月-日的格式
     */
    public String toDateString() {
        // Overwrites day on this object with today's day parsed from Util.getCurrentDay(), so the
        // entity stays changed after the call.
        if (day == 0) {
            day = Integer.parseInt(Util.getCurrentDay());
        }
        String result = "";
        // Adds 1 to the 0-based month and zero-pads month and day to two digits. For example,
        // month 2 and day 5 give year-03-05. The four checks cover every pairing, so exactly one
        // of them assigns result.
        if ((month + 1) < 10 && day < 10) {//小于10月，并且天数小于10天
            result = year + "-0" + (month + 1) + "-0" + day;
        }

        if ((month + 1) < 10 && day > 9) {//小于10月，大于9天
            result = year + "-0" + (month + 1) + "-" + day;
        }

        if ((month + 1) > 9 && day > 9) {
            result = year + "-" + (month + 1) + "-" + day;
        }
        if ((month + 1) > 9 && day < 10) {
            result = year + "-" + (month + 1) + "-0" + day;
        }
        return result;
    }

    /**
     * 返回年-月-日的格式
     */
    public String toDateStringWithDefault() {
        // Gives the same output as toDateString, including the in-place fill of a day of 0.
        if (day == 0) {
            day = Integer.parseInt(Util.getCurrentDay());
        }
        String result = "";
        if ((month + 1) < 10 && day < 10) {//小于10月，并且天数小于10天
            result = year + "-0" + (month + 1) + "-0" + day;
        }

        if ((month + 1) < 10 && day > 9) {//小于10月，大于9天
            result = year + "-0" + (month + 1) + "-" + day;
        }

        if ((month + 1) > 9 && day > 9) {
            result = year + "-" + (month + 1) + "-" + day;
        }
        if ((month + 1) > 9 && day < 10) {
            result = year + "-" + (month + 1) + "-0" + day;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order day, month, year, position, monthKey. The Parcel constructor
        // reads them back in the same order.
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeInt(position);
        dest.writeInt(monthKey);
    }

    public static final Creator<DayTimeEntity> CREATOR = new Creator<DayTimeEntity>() {
        @Override
        public DayTimeEntity createFromParcel(Parcel source) {
            return new DayTimeEntity(source);
        }

        @Override
        public DayTimeEntity[] newArray(int size) {
            return new DayTimeEntity[size];
        }
    };

    public DayTimeEntity(Parcel in) {
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        position = in.readInt();
        monthKey = in.readInt();
    }
}
