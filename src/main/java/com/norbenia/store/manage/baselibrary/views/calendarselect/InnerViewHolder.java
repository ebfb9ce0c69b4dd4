/*
 * Draws one day cell of the calendar list: its number, a dot under today, a selection circle, and
 * left and right halves that form the tinted band between a chosen start and end. bind takes one
 * of three paths. Cells with day 0 are blanked, days outside rangeStart..rangeEnd are greyed and
 * disabled, and the rest go through styleSelection. startDay and endDay are the same objects the
 * adapter and click listeners change, so rebinding after a click shows the new selection. Dates
 * are compared as midnight-aligned Calendar millis, and range membership as list positions.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenia.store.manage.baselibrary.R;

import java.util.Calendar;

public class InnerViewHolder extends RecyclerView.ViewHolder {
    // 左右空白View
    public View leftView;
    public View rightView;
    public TextView dateText;//日期
    public View dotView;//底下的小点点

    /**
     * Both calendars are cleared to midnight in the constructor. bind changes only year, month and
     * day, so comparing millis with today compares whole dates.
     */
    public Calendar today; //获取今天的日期
    public Calendar cellDate;//代表了Adapter ViewHolder中的每一天

    // 日历的起止范围（最大起止范围）
    public Calendar rangeStart;
    /**
     * Inclusive limits tested in bind. Days outside them are drawn disabled.
     */
    public Calendar rangeEnd;

    /**
     * 注意：以下这2个变量代表了选择的日期范围
     */
    //选择的开始日期
    public DayTimeEntity startDay;
    /**
     * Shared with the adapter, so each bind reads the current selection without copying it.
     */
    public DayTimeEntity endDay;

    public InnerViewHolder(View itemView, Calendar rangeStart, Calendar rangeEnd, DayTimeEntity startDay, DayTimeEntity endDay) {
        super(itemView);
        leftView = itemView.findViewById(R.id.left_view);
        rightView = itemView.findViewById(R.id.right_view);
        dateText = itemView.findViewById(R.id.date);
        dotView = itemView.findViewById(R.id.dot);

        today = Calendar.getInstance();
        cellDate = Calendar.getInstance();
        /**clear time 将时间调整至当天的起始时间*/
        clearTime(today);
        clearTime(cellDate);

        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    /**
     * 根据日期设置当前格子的样式
     * @param dayTimeEntity
     */
    public void bind(DayTimeEntity dayTimeEntity) {
        cellDate.set(Calendar.YEAR, dayTimeEntity.year);
        cellDate.set(Calendar.MONTH, dayTimeEntity.month);
        cellDate.set(Calendar.DAY_OF_MONTH, dayTimeEntity.day);

        // Day 0 marks a cell with no date. It gets no number and no click, only the band colour
        // when it lies inside the selected range.
        if (dayTimeEntity.day == 0) {
            styleInRange(dayTimeEntity);
            return;
        }

        // Inclusive on both ends, so a day equal to rangeStart or rangeEnd stays selectable.
        boolean isInRange = (cellDate.getTimeInMillis() >= rangeStart.getTimeInMillis()) && (cellDate.getTimeInMillis() <= rangeEnd.getTimeInMillis());
        if (isInRange) {
            styleSelectable(dayTimeEntity);
        } else {
            styleDisabled(dayTimeEntity);
        }
    }

    /**
     * After resetCell, both halves are tinted only when start and end are different set days and
     * this cell's position lies strictly between theirs. This lets the band continue through blank
     * cells inside a range.
     */
    public final void styleInRange(DayTimeEntity dayTimeEntity) {
        resetCell();

        boolean isMoreThanOneDay = startDay.day != 0 && endDay.day != 0;
        boolean isSelectOneDay = startDay.year == endDay.year && startDay.month == endDay.month && startDay.day == endDay.day;
        boolean isInMiddle = dayTimeEntity.position > startDay.position && dayTimeEntity.position < endDay.position;
        int backgroundColor;
        if (isMoreThanOneDay && !isSelectOneDay && isInMiddle) {//多了一天以上，并且不是单选了一天，并且是在中间位置了
            backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_backround_1a1482f0);
        } else {
            backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
        }
        rightView.setBackgroundColor(backgroundColor);
        leftView.setBackgroundColor(backgroundColor);
    }

    /**
     * 在允许选择的范围内
     *
     * @param dayTimeEntity
     */
    public final void styleSelectable(DayTimeEntity dayTimeEntity) {
        // Re-enables the view, because resetCell or styleDisabled may have disabled this recycled
        // holder.
        itemView.setEnabled(true);
        boolean isToday = cellDate.getTimeInMillis() == today.getTimeInMillis();
        styleSelection(dayTimeEntity, isToday);
    }

    /**
     * 在允许选择的范围外
     *
     * @param dayTimeEntity
     */
    public final void styleDisabled(DayTimeEntity dayTimeEntity) {
        // Disabled days cannot be clicked. Their halves and circle are cleared, so no selection
        // band shows outside the allowed range.
        itemView.setEnabled(false);
        int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
        leftView.setBackgroundColor(backgroundColor);
        rightView.setBackgroundColor(backgroundColor);
        int textColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_text_color_dbdbdb);
        dateText.setTextColor(textColor);
        dateText.setBackgroundColor(0);

        // Today keeps its dot, drawn grey, even when it falls outside the range.
        if (cellDate.getTimeInMillis() == today.getTimeInMillis()) {//如果对应上了当前日期
            dateText.setText(Util.formatDay(dayTimeEntity.day));
            dotView.setVisibility(View.VISIBLE);
            dotView.setBackgroundResource(R.drawable.global_drawable_circle_gray);
        } else {
            dateText.setText(Util.formatDay(dayTimeEntity.day));
            dotView.setVisibility(View.GONE);
        }
    }

    //设置某一天的时间范围表现（背景）
    public final void styleSelectedRange(DayTimeEntity dayTimeEntity, boolean isToday) {
        // Positions are -1 when cleared, hence the >= 0 guards. The start cell tints only its
        // right half and the end cell only its left half, while cells strictly between them tint
        // both halves. styleDay runs first because it resets both halves to the default colour.
        if (startDay.position >= 0 && startDay.position == dayTimeEntity.position) {//表示是开始时间
            styleDay(dayTimeEntity, startDay, isToday);
            int rightBackgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_backround_1a1482f0);
            rightView.setBackgroundColor(rightBackgroundColor);
            int leftBackgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
            leftView.setBackgroundColor(leftBackgroundColor);
        } else if (startDay.position >= 0 && endDay.position >= 0 && dayTimeEntity.position > startDay.position && dayTimeEntity.position < endDay.position) {
            // Compared against startDay, a middle day does not match and is drawn without the
            // circle.
            styleDay(dayTimeEntity, startDay, isToday);
            int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_backround_1a1482f0);
            rightView.setBackgroundColor(backgroundColor);
            leftView.setBackgroundColor(backgroundColor);
            dateText.setBackgroundColor(0);
        } else if (endDay.position >= 0 && endDay.position == dayTimeEntity.position) {
            styleDay(dayTimeEntity, endDay, isToday);
            int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_backround_1a1482f0);
            leftView.setBackgroundColor(backgroundColor);
            int backgroundColor1 = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
            rightView.setBackgroundColor(backgroundColor1);
        } else {
            // Days outside the range get plain styling with no band.
            styleDay(dayTimeEntity, startDay, isToday);
        }
    }

    /**
     * Zeroes the time fields so Calendar millis compare whole days.
     */
    public final void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }


    /**
     * 根据选择的日期设置样式
     * 注意同一个日期是会多次调用这个方法的
     *
     * @param dayTimeEntity 当前Viewholder的日期
     * @param isToday       是否是今天
     */
    public final void styleSelection(DayTimeEntity dayTimeEntity, boolean isToday) {
        // Order matters. The equal-ends check runs before the single-end checks, so a start equal
        // to the end is styled as one circled day without a band.
        if (startDay.day == 0 && endDay.day == 0) {
            styleSingle(dayTimeEntity, isToday);
        } else if (startDay.year == endDay.year && startDay.month == endDay.month && startDay.day == endDay.day) {//（都有值）开始和结束是一样的也是，就只显示一个选择
            styleDay(dayTimeEntity, startDay, isToday);
        } else if (startDay.day != 0 && endDay.day == 0) {//当前只开始有值,结束没有值
            styleDay(dayTimeEntity, startDay, isToday);
        } else if (startDay.day == 0 && endDay.day != 0) {//（结束有值，开始没有值）
            styleDay(dayTimeEntity, endDay, isToday);
        } else if (startDay.day != 0 && endDay.day != 0) {//｜都有值
            dateText.setText(Util.formatDay(dayTimeEntity.day));
            styleSelectedRange(dayTimeEntity, isToday);
        }
    }

    /**
     * With nothing selected, only today stands out, in blue with a visible dot. Other days use the
     * default text, and both halves and the circle are reset.
     */
    public final void styleSingle(DayTimeEntity dayTimeEntity, boolean isToday) {
        int textColor;
        if (isToday) {
            //当前选中的日期
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_text_color_1482f0);
            dotView.setVisibility(View.VISIBLE);
            dotView.setBackgroundResource(R.drawable.global_drawable_circle_select);
        } else {
            dotView.setVisibility(View.GONE);
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_text_color);
        }
        dateText.setText(Util.formatDay(dayTimeEntity.day));
        dateText.setTextColor(textColor);
        dateText.setBackgroundColor(0);

        int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
        leftView.setBackgroundColor(backgroundColor);
        rightView.setBackgroundColor(backgroundColor);
    }

    /**
     * day is the selection end to compare against. A matching date gets the filled circle and
     * white text. Otherwise today gets blue text and its dot, and other days get plain text. Both
     * halves are reset first, so callers that tint them must do so afterwards.
     */
    public final void styleDay(DayTimeEntity dayTimeEntity, DayTimeEntity day, boolean isToday) {
        int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_background_color);
        //先将左右View背景重置为默认背景色
        leftView.setBackgroundColor(backgroundColor);
        rightView.setBackgroundColor(backgroundColor);

        dateText.setText(Util.formatDay(dayTimeEntity.day));

        boolean isSelectedDay = day.year == dayTimeEntity.year && day.month == dayTimeEntity.month && day.day == dayTimeEntity.day;
        if (isSelectedDay) {//是选中的日期
            dateText.setBackgroundResource(R.drawable.global_drawable_circle_select);
            dateText.setTextColor(Color.WHITE);
            dotView.setVisibility(View.GONE);
        } else if (isToday) {//只是今天
            dateText.setBackgroundColor(0);
            int textColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_text_color_1482f0);
            dateText.setTextColor(textColor);
            dotView.setVisibility(View.VISIBLE);
        } else { //其它日期
            int textColor = ContextCompat.getColor(itemView.getContext(), R.color.day_mode_text_color);
            dateText.setTextColor(textColor);
            dateText.setBackgroundColor(0);
            dotView.setVisibility(View.GONE);
        }
    }


    /**
     * Used for blank cells. It clears leftover text, dot and circle from the recycled view and
     * disables clicks.
     */
    public final void resetCell() {
        dateText.setText("");
        dotView.setVisibility(View.GONE);
        itemView.setEnabled(false);
        dateText.setBackgroundColor(0);
    }
}
