/*
 * A tab title for a pager indicator that snaps between a normal and a selected look as a swipe
 * crosses a threshold, instead of blending between them. onEnter and onLeave compare swipe
 * progress with changePercent. The result picks either bold text, selectedTextSize and
 * SELECTED_COLOR, or normal text, normalTextSize and NORMAL_COLOR. onSelected and onDeselected do
 * nothing, so the look comes only from these progress callbacks. When textBottom is set, a
 * drawable under the text is swapped as well. bottomIcon records which drawable is showing, so the
 * same one is not loaded again.
 */
package com.ixratec.newretail.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.norbenia.store.manage.baselibrary.views.magicindicator.title.SimplePagerTitleView;
import com.ixratec.newretail.R;

public class PointColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Stored and returned through its accessors, but the styling code in this class never reads
     * it.
     */
    public boolean textBack ;
    /**
     * Both onEnter and onLeave compare with >= here, so the switch happens at this exact value
     * rather than after it.
     */
    public float   changePercent = 0.5f; //选中/未选中样式切换的阈值
    /**
     * Only when true are the bottom drawables loaded. While false, bottomIcon stays 0 and no
     * compound drawable is set.
     */
    public boolean textBottom ; //文字底部显示
    // The bar under the text now: setting the same one again re-lays the title out, on every layout pass.
    private int bottomIcon;

    /**
     * Applied with COMPLEX_UNIT_PX, so these are pixel sizes, not sp. Both stay 0 until their
     * setters are called.
     */
    public int normalTextSize ;
    public int selectedTextSize ;

    public PointColorFlipPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Entering tab: at or above changePercent it gets bold, selectedTextSize and the selected color. With
     * 0.5, progress 0.4 stays normal and 0.5 switches.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        if (enterPercent >= changePercent) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setTextSize(TypedValue.COMPLEX_UNIT_PX,selectedTextSize);
            setTextColor(SELECTED_COLOR);
            // Skips reloading when the selected bar is already showing, so repeated progress
            // callbacks above the threshold change only the text.
            if (textBottom && bottomIcon != R.mipmap.icon_zhishi) {
                bottomIcon = R.mipmap.icon_zhishi;
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.icon_zhishi, null);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are first set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                setCompoundDrawables(null, null, null, drawable);//画在文字的下方
            }
        }else{
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            setTextColor(NORMAL_COLOR);
            // Same guard for the unselected bar. It is checked separately because the two branches
            // set different drawables.
            if (textBottom && bottomIcon != R.mipmap.icon_zhishi_tm) {
                bottomIcon = R.mipmap.icon_zhishi_tm;
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.icon_zhishi_tm, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                setCompoundDrawables(null, null, null, drawable);//画在文字的下方
            }
        }

    }

    /**
     * Empty; styling changes only in onEnter and onLeave.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /**
     * Mirrors onEnter: a leaving tab turns normal at or above changePercent, so at exactly 0.5 the
     * entering tab is bold and the leaving one normal.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= changePercent) {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            setTextColor(NORMAL_COLOR);
            if (textBottom && bottomIcon != R.mipmap.icon_zhishi_tm) {
                bottomIcon = R.mipmap.icon_zhishi_tm;
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.icon_zhishi_tm, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                setCompoundDrawables(null, null, null, drawable);//画在文字的下方
            }
        }else{
            // Below the threshold the leaving tab keeps the selected look. For example,
            // leavePercent 0.3 with changePercent 0.5 stays bold.
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            setTextSize(TypedValue.COMPLEX_UNIT_PX,selectedTextSize);
            setTextColor(SELECTED_COLOR);
            if (textBottom && bottomIcon != R.mipmap.icon_zhishi) {
                bottomIcon = R.mipmap.icon_zhishi;
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.icon_zhishi, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                setCompoundDrawables(null, null, null, drawable);//画在文字的下方
            }
        }
    }

    /**
     * Empty. A tab selected without any progress callback keeps whatever look it last had.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    public boolean isTextBack() {
        return textBack;
    }

    public float getChangePercent() {
        return changePercent;
    }

    public boolean isTextBottom() {
        return textBottom;
    }

    /**
     * There is no range check. The new value applies from the next onEnter or onLeave call, and
     * the current look stays until then.
     */
    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    /**
     * The size is taken in pixels and is not applied until the next progress callback.
     */
    public void setNormalTextSize(int size) {
        normalTextSize = size;
    }
    public void setSelectedTextSize(int size) {
        selectedTextSize = size;
    }
    public void setTextBack(boolean textBack) {
        this.textBack = textBack;
    }

    public void setTextBottom(boolean textBottom) {
        this.textBottom = textBottom;
    }
}
