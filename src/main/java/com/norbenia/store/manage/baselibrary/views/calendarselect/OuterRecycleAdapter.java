/*
 * Feeds one RecyclerView that mixes month header rows and day cells. monthMap, whose keys are
 * header positions, tells them apart and locates each day's month. The selection lives in startDay
 * and endDay, which are handed to every day holder and click listener; clicks change them and
 * redraw the list. Day lists per month are built through Util on first bind and kept in dayCache
 * until update replaces the data. items must be a two-element list holding the total item count
 * and the month map.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenia.store.manage.baselibrary.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OuterRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**选中的日期*/
    public DayTimeEntity startDay;
    public DayTimeEntity endDay;

    /**
     * Total rows, headers included, taken from items.get(0).
     */
    public int itemCount = 0;

    //Key为月份标题在列表中的position，value为对应的月份
    public Map<Integer, MonthTimeEntity> monthMap;

    public Calendar rangeStart;// 日历的起止范围
    public Calendar rangeEnd;//日历的起止范围
    public int mode;

    //方便重新更新
    public Map<Integer, List<DayTimeEntity>> dayCache = new HashMap<>();

    /**
     * notifySelection asks it to scroll to the selected month, and DateOnclickListener tells it
     * about selection changes.
     */
    public CalendarSelectUpdateCallback callback;

    /**
     * @param mode
     * @param rangeStart
     * @param rangeEnd
     * @param startDay  默认的开始日期
     * @param endDay    默认的结束日期
     */
    public OuterRecycleAdapter(List<Object> items, int mode, Calendar rangeStart, Calendar rangeEnd, DayTimeEntity startDay, DayTimeEntity endDay) {
        try {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.startDay = startDay;
            this.endDay = endDay;
            this.mode = mode;
            // With missing or malformed items the adapter keeps 0 rows. Exceptions such as a
            // failed cast are only printed.
            if (items == null || items.size() != 2) {
                return;
            }
            this.itemCount = (int) items.get(0);
            this.monthMap = (Map<Integer, MonthTimeEntity>) items.get(1);
            assignMonthPositions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置start或end所在那个月
    public final void assignMonthPositions() {
        // Recomputes position and monthKey for each set end from its year and month: position =
        // header key + Util's start offset for that day + day. For example, header key 0, offset 3
        // and day 1 give position 4, which onBindViewHolder maps back to index 3 of that month's
        // list. An end whose month is not in monthMap keeps its old values.
        if (startDay.day != 0) {
            for (Integer key : monthMap.keySet()) {
                MonthTimeEntity month = monthMap.get(key);
                if (month.year == startDay.year && month.month == startDay.month) {
                    int position = key + Util.getMonthStartOffset(startDay) + startDay.day;
                    startDay.position = position;
                    startDay.monthKey = key;
                    break;
                }
            }

        }
        if (endDay.day != 0) {
            for (Integer key : monthMap.keySet()) {
                MonthTimeEntity month = monthMap.get(key);
                if (month.year == endDay.year && month.month == endDay.month) {
                    int position = key + Util.getMonthStartOffset(endDay) + endDay.day;
                    endDay.position = position;
                    endDay.monthKey = key;
                    break;
                }
            }
        }
    }

    /**
     * 根据全局position角标获取当前这天所在月份的标题position
     *
     * @param position
     * @return 返回所在月份在monthMap上的key
     */
    public final int findMonthHeader(int position) {
        // Walks the keys, keeping the previous one, and stops at the first key beyond position, so
        // it expects keys in ascending order. With keys 0, 36 and 70, position 40 returns 36. A
        // position past the last header returns the last key, and an empty map returns -1.
        int lastKey = -1;//上一个key
        for (Integer key : monthMap.keySet()) {
            if (lastKey == -1) {//第一个设置上一个key
                lastKey = key;
                continue;
            }

            int lastPosition = lastKey;
            int currentPosition = key;
            if (position > lastPosition && position < currentPosition) {
                break;
            } else {
                lastKey = key;
            }
        }
        return lastKey;
    }


    public void update(List<Object> items) {
        try {
            if (items == null || items.size() != 2) {
                return;
            }
            this.itemCount = (int) items.get(0);
            this.monthMap = (Map<Integer, MonthTimeEntity>) items.get(1);
            //将中间的缓存置空，然后重新刷新
            dayCache.clear();

            // Positions are recomputed before redrawing so the selection matches the new layout,
            // then the list scrolls to it.
            assignMonthPositions();
            notifyDataSetChanged();
            notifySelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position0) {
        // A header's adapter position is its monthMap key, as getItemViewType also relies on.
        if (holder instanceof OuterRecycleViewHolder) {//顶部
            ((OuterRecycleViewHolder) holder).bind(monthMap.get(position0));
        } else if (holder instanceof InnerViewHolder) {//日期
            int position = findMonthHeader(position0);
            List<DayTimeEntity> components;
            if (dayCache.containsKey(position)) {
                components = dayCache.get(position);
            } else {
                components = Util.getDaysOfMonth(monthMap.get(position), position);
                dayCache.put(position, components);
            }
            // The month's list starts right after its header, so the header position plus 1 maps
            // to index 0.
            int index = position0 - position - 1;//一个月的first天的position都是header的position,即前的一个
            ((InnerViewHolder) holder).bind(components.get(index));
            // The listener stored in the tag by onCreateViewHolder is pointed at the newly bound
            // day, so a click selects this cell's date.
            DateOnclickListener onclickListener = (DateOnclickListener) holder.itemView.getTag();
            if (onclickListener != null) {
                onclickListener.setSelectedDay(components.get(index));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            //月份标题部分
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.global_recycler_item_outer, parent, false);
            return new OuterRecycleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.global_recycler_item_inner, parent, false);
            RecyclerView.ViewHolder viewholder = new InnerViewHolder(view, rangeStart, rangeEnd, startDay, endDay);
            // Each day holder gets its own listener sharing startDay and endDay. The tag lets
            // onBindViewHolder reach it later.
            DateOnclickListener onclickListener = new DateOnclickListener(mode, startDay, endDay, this);
            //添加单项监听事件
            viewholder.itemView.setOnClickListener(onclickListener);
            //将监听封装进view里面处理相关业务
            viewholder.itemView.setTag(onclickListener);
            return viewholder;
        }
    }

    public Map<Integer, MonthTimeEntity> getMonthMap() {
        return monthMap;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are exactly the monthMap keys: type 1 is a header and type 2 is a day.
        return monthMap.containsKey(position) ? 1 : 2;
    }

    public void setCallback(CalendarSelectUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Recomputes positions from the current startDay and endDay dates and scrolls to them, without
     * redrawing cells.
     */
    public void refresh() {
        assignMonthPositions();
        notifySelection();
    }

    public void notifySelection() {
        if (this.callback != null) {
            // Start takes priority. The end is used only when no start is set, and with neither
            // set nothing scrolls.
            if (startDay.day != 0) {
                callback.scrollToMonth(startDay.monthKey);
            } else if (endDay.day != 0) {
                callback.scrollToMonth(endDay.monthKey);
            }
        }
    }

}
