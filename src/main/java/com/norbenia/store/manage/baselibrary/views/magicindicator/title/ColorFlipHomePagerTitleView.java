/*
 * Tab title view that snaps between a normal style and a bold selected style as a pager scrolls,
 * instead of blending the colors gradually. onEnter and onLeave compare the scroll fraction with
 * changePercent. They then swap the typeface, the pixel text size and the inherited color, and
 * also set a blue or gray background drawable when textBack is set. onSelected and onDeselected do
 * nothing, so the tab's look depends only on the two scroll callbacks.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.title;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.norbenia.store.manage.baselibrary.R;

/**
 * 首页中的MagicIndicator标题分类字体颜色切换
 */
public class ColorFlipHomePagerTitleView extends SimplePagerTitleView {

    /**
     * Threshold for the flip: with 0.5, an enterPercent of exactly 0.5 already gives the selected
     * look because the test is >=, while 0.49 keeps the normal look.
     */
    public float changePercent = 0.5F;
    /**
     * Both sizes are applied as raw pixels and stay 0 until their setters are called.
     */
    public int normalTextSize;
    public int selectedTextSize;
    public boolean backCircle;
    public boolean textBack; //是否添加背景图

    public ColorFlipHomePagerTitleView(Context context) {
        super(context);
        // A pill a finger can hit; its background is inset 4dp a side, so the text keeps 10dp.
        float density = context.getResources().getDisplayMetrics().density;
        setMinHeight((int) (34 * density));
        setPadding((int) (14 * density), 0, (int) (14 * density), 0);
    }

    /**
     * @param index           序号
     * @param totalCount      对应的总的数量
     * @param enterPercent    进入的百分比
     * @param leftToRight     是否从左边移动到右边
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Example with changePercent 0.5: an enterPercent of 0.7 sets bold, selectedTextSize,
        // SELECTED_COLOR and the blue background, while 0.3 restores the normal style.
        if (enterPercent >= changePercent) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextColor(SELECTED_COLOR);
            if (textBack) {
                setBackgroundResource(R.drawable.home_text_blue_circle);
            }
        } else {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            setTextColor(NORMAL_COLOR);
            if (textBack) {
                setBackgroundResource(R.drawable.home_text_gray_circle);
            }
        }
    }

    /**
     * @param index           序号
     * @param totalCount      对应的总的数量
     * @param leavePercent    退出的百分比
     * @param leftToRight     是否从左边移动到右边
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirror of onEnter: reaching the threshold means the tab has mostly left, so it drops to
        // the normal style, and at exactly 0.5 it is already normal.
        if (leavePercent >= changePercent) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            setTextColor(NORMAL_COLOR);
            if (textBack) {
                setBackgroundResource(R.drawable.home_text_gray_circle);
            }
        } else {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextColor(SELECTED_COLOR);
            if (textBack) {
                setBackgroundResource(R.drawable.home_text_blue_circle);
            }

        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    public boolean isBackCircle() {
        return backCircle;
    }
    public float getChangePercent() {
        return changePercent;
    }

    public boolean isTextBack() {
        return textBack;
    }

    public void setBackCircle(boolean backCircle) {
        this.backCircle = backCircle;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setTextBack(boolean textBack) {
        this.textBack = textBack;
    }
}
