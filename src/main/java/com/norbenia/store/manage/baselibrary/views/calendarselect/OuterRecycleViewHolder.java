/*
 * Shows a month header row, filling the outer_title string with the year and a 1-based month,
 * since MonthTimeEntity months start at 0.
 */
package com.norbenia.store.manage.baselibrary.views.calendarselect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbenia.store.manage.baselibrary.R;

public class OuterRecycleViewHolder extends RecyclerView.ViewHolder {
    public TextView monthText;

    public OuterRecycleViewHolder(View itemView) {
        super(itemView);
        monthText = itemView.findViewById(R.id.plan_time_txt_month);
    }

    public void bind(MonthTimeEntity timeEntity) {
        String title = itemView.getContext().getString(R.string.outer_title, String.valueOf(timeEntity.year), String.valueOf(timeEntity.month+1));
        monthText.setText(title);
    }
}
