/*
 * Handles a tap on a day cell by writing the tapped day into the startDay and endDay objects it
 * shares with the adapter and every InnerViewHolder, then redrawing the list and telling the
 * adapter's callback. The adapter must call setSelectedDay before a click, because onClick throws
 * when no day is set. Mode 1 copies the day into both ends. Mode 2 runs a two-tap range selection
 * in onDaySelected, which picks a helper by which ends currently have a nonzero day, treating day
 * 0 as unset, and compares dates through midnight-aligned Calendars.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

import android.view.View;

import java.util.Calendar;

public class DateOnclickListener implements View.OnClickListener {
    /**
     * The day this listener's cell shows. The adapter reassigns it on each bind because
     * RecyclerView reuses cells for other days.
     */
    public DayTimeEntity selectedDay;//点击了哪天的监听
    /**
     * 1 selects a single day and 2 selects a range. Any other value leaves the selection untouched
     * but still refreshes the list.
     */
    public int mode;//模式
    /**
     * Shared with the adapter and the holders, so writes here change what every cell draws. A day
     * of 0 means that end is unset.
     */
    public DayTimeEntity startDay, endDay;//开始和结束的数据源
    public OuterRecycleAdapter adapter;//容器

    public DateOnclickListener(int mode, DayTimeEntity startDay, DayTimeEntity endDay, OuterRecycleAdapter adapter) {
        this.mode = mode;//是单选还是双选
        this.startDay = startDay;
        this.endDay = endDay;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder calls setSelectedDay, so a cell is only clickable with a day once it
        // has been bound.
        if (selectedDay == null) {
            throw new IllegalStateException("数据源是不能为空的");
        }
        if (mode == 1) {//单选
            setBothDays(selectedDay);
        } else if (mode == 2) {//双选
            onDaySelected(selectedDay);
        }
        // Redraws every cell, since one tap can change both ends and the tinted band between them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (adapter.callback != null) {
            adapter.callback.onSelectionChanged();
        }
    }

    /**
     * Copies all five fields so that start and end become the same day, which InnerViewHolder
     * draws as one circled day without a band.
     */
    public final void setBothDays(DayTimeEntity selectedDay) {
        startDay.year = selectedDay.year;
        endDay.year = selectedDay.year;

        startDay.month = selectedDay.month;
        endDay.month = selectedDay.month;

        startDay.day = selectedDay.day;
        startDay.monthKey = selectedDay.monthKey;
        endDay.monthKey = selectedDay.monthKey;
        endDay.day = selectedDay.day;

        startDay.position = selectedDay.position;
        endDay.position = selectedDay.position;
    }

    /**
     * Both calendars are reset to midnight so the helpers compare only dates. startCalendar gets
     * its year, month and day inside the helper, from either start or end. For example, with start
     * set and end unset, a tap on a later day becomes the end, while a tap on an earlier day
     * becomes the new start and clears the end.
     */
    public final void onDaySelected(DayTimeEntity selectedDay) {
        Calendar selectCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();

        selectCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);

        selectCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.MINUTE, 0);

        selectCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.SECOND, 0);

        selectCalendar.set(Calendar.MILLISECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        selectCalendar.set(Calendar.YEAR, selectedDay.year);
        selectCalendar.set(Calendar.MONTH, selectedDay.month);
        selectCalendar.set(Calendar.DAY_OF_MONTH, selectedDay.day);

        // The branches cover end only, neither, start only and both. With both set, a third tap
        // begins a new range from the tapped day.
        if (endDay.day != 0 && startDay.day == 0) {
            selectByDate(selectedDay, selectCalendar, startCalendar);
        } else if (startDay.day == 0 && endDay.day == 0) {
            setStartAndClearEnd(selectedDay);
        } else if (startDay.day != 0 && endDay.day == 0) {
            selectEndByDate(selectedDay, selectCalendar, startCalendar);
        } else if (startDay.day != 0 && endDay.day != 0) {
            setStartOnly(selectedDay);
        }

    }

    /**
     * Used when only the end is set, so startCalendar holds the end date here. A tap after the end
     * becomes the start and clears the end. A tap on the same day fills both ends. An earlier tap
     * becomes the start and keeps the end.
     */
    public final void selectByDate(DayTimeEntity selectedDay, Calendar selectCalendar, Calendar startCalendar) {
        startCalendar.set(Calendar.YEAR, endDay.year);
        startCalendar.set(Calendar.MONTH, endDay.month);
        startCalendar.set(Calendar.DAY_OF_MONTH, endDay.day);
        //结束日期在开始日期之前
        if (selectCalendar.getTimeInMillis() > startCalendar.getTimeInMillis()) {
            startDay.year = selectedDay.year;
            startDay.month = selectedDay.month;
            startDay.monthKey = selectedDay.monthKey;
            startDay.day = selectedDay.day;
            startDay.position = selectedDay.position;

            // A monthKey and position of -1 mark a cleared end, so position checks such as
            // position >= 0 in InnerViewHolder skip it.
            endDay.monthKey = -1;
            endDay.day = 0;//先将日期重新清零
            endDay.position = -1;
        } else if (selectCalendar.getTimeInMillis() == startCalendar.getTimeInMillis()) {//选择了同一天则2个都是选中的
            startDay.day = selectedDay.day;
            startDay.month = selectedDay.month;
            startDay.year = selectedDay.year;
            startDay.monthKey = selectedDay.monthKey;
            startDay.position = selectedDay.position;

            endDay.year = selectedDay.year;
            endDay.month = selectedDay.month;
            endDay.monthKey = selectedDay.monthKey;
            endDay.day = selectedDay.day;
            endDay.position = selectedDay.position;

        } else {//才点击一次，那就将这个当作开始时间
            startDay.year = selectedDay.year;
            startDay.month = selectedDay.month;
            startDay.monthKey = selectedDay.monthKey;
            startDay.day = selectedDay.day;
            startDay.position = selectedDay.position;
        }
    }

    /**
     * Used when only the start is set. A later day completes the range, the same day makes a
     * one-day range, and an earlier day restarts it.
     */
    public final void selectEndByDate(DayTimeEntity selectedDay, Calendar selectCalendar, Calendar startCalendar) {
        startCalendar.set(Calendar.YEAR, startDay.year);
        startCalendar.set(Calendar.MONTH, startDay.month);
        startCalendar.set(Calendar.DAY_OF_MONTH, startDay.day);
        if (selectCalendar.getTimeInMillis() > startCalendar.getTimeInMillis()) {//当前选中的时间大于开始日期
            endDay.year = selectedDay.year;
            endDay.month = selectedDay.month;
            endDay.monthKey = selectedDay.monthKey;
            endDay.day = selectedDay.day;
            endDay.position = selectedDay.position;
        } else if (selectCalendar.getTimeInMillis() == startCalendar.getTimeInMillis()) {//当前选中的时间与开始日期一致（选的是同一天）
            endDay.day = selectedDay.day;
            endDay.position = selectedDay.position;
            endDay.monthKey = selectedDay.monthKey;
            endDay.year = selectedDay.year;
            endDay.month = selectedDay.month;

            startDay.year = selectedDay.year;
            startDay.month = selectedDay.month;
            startDay.monthKey = selectedDay.monthKey;
            startDay.day = selectedDay.day;
            startDay.position = selectedDay.position;

        } else {//当前选中的时间小于起始日期,则将选择的这天作为新的起始日期
            startDay.year = selectedDay.year;
            startDay.month = selectedDay.month;
            startDay.day = selectedDay.day;
            startDay.monthKey = selectedDay.monthKey;
            startDay.position = selectedDay.position;
            endDay.day = 0;//这种情况需要重新将结束的时间清0
            endDay.monthKey = -1;
            endDay.position = -1;
        }
    }

    /**
     * First tap in range mode. The tapped day becomes the start and the end is cleared, so the
     * next tap goes to selectEndByDate.
     */
    public final void setStartAndClearEnd(DayTimeEntity selectedDay) {
        startDay.year = selectedDay.year;
        startDay.month = selectedDay.month;
        startDay.day = selectedDay.day;
        startDay.monthKey = selectedDay.monthKey;
        startDay.position = selectedDay.position;

        endDay.day = 0;
        endDay.monthKey = -1;
        endDay.position = -1;
    }


    /**
     * Used when both ends are set. The tapped day becomes the new start, and the end's day and
     * position are cleared.
     */
    public final void setStartOnly(DayTimeEntity selectedDay) {
        startDay.year = selectedDay.year;
        startDay.month = selectedDay.month;
        startDay.day = selectedDay.day;
        startDay.monthKey = selectedDay.monthKey;
        startDay.position = selectedDay.position;
        endDay.day = 0;//这种情况需要重新将结束的时间清0
        endDay.position = -1;
    }

    /**
     * Called from onBindViewHolder each time the cell is rebound to another day.
     */
    public void setSelectedDay(DayTimeEntity selectedDayx) {
        this.selectedDay = selectedDayx;
    }
}
