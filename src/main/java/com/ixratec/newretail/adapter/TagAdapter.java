/*
 * Builds one label view per CreateStoreLabelRequestItem for a list-style widget and styles it by
 * the item's checked flag and the system night mode. Callers append items through addLabels, which
 * triggers a redraw. getLabels hands back the same backing list, so any change made through it
 * shows only after the adapter is notified again.
 */
package com.ixratec.newretail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norbenia.store.manage.baselibrary.utils.ViewCalculateUtil;
import com.norbenia.store.manage.baselibrary.viewext.ViewExtKt;
import com.norbenia.store.manage.networklibrary.bean.CreateStoreLabelRequestItem;
import com.ixratec.newretail.R;
import com.ixratec.newretail.utils.TabThemeTextColor;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter{
    public final Context context;
    public final List<CreateStoreLabelRequestItem> labels;

    public TagAdapter(Context context) {
        this.context = context;
        labels = new ArrayList<>();
    }

    /**
     * Appends without removing duplicates, so an item added twice is shown twice.
     */
    public void addLabels(List<CreateStoreLabelRequestItem> lables) {
        this.labels.addAll(lables);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_store_label, null);
        TextView tvLable = view.findViewById(R.id.tvLabelName);

        // Position indexes the backing list directly and stays below getCount.
        final String tag = labels.get(position).getLabelName();
        tvLable.setText(tag);

        // 动态设置标签字体大小
        ViewCalculateUtil.applyTextSize(tvLable,45);

        // 选中 变色
        if (labels.get(position).getChecked()) {
            tvLable.setBackgroundResource(R.drawable.shap_theme_click);
            tvLable.setTextColor(Color.WHITE);
        } else {
            tvLable.setBackgroundResource( ViewExtKt.isSystemNightMode(context)?R.drawable.shap_theme_night:R.drawable.shap_theme);
            tvLable.setTextColor(TabThemeTextColor.INSTANCE.setTextColor(context));
        }
        // The label name is stored as the view tag so it can be read back from the view.
        view.setTag(tag);
        return view;
    }

    public List<CreateStoreLabelRequestItem> getLabels() {
        return labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if the list order changes.
        return position;
    }
}
