/*
 * Shows a pager tab title and reports where its text sits, so an indicator can match the text
 * rather than the whole view. onSelected and onDeselected switch between the two colour fields.
 * onEnter and onLeave do nothing, so the colour changes in one step and never blends during a
 * swipe. The content edges come from the view's size and from the paint's measure of the current
 * text.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.title;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IMeasurablePagerTitleView;

/**
 * Single-line title that shows SELECTED_COLOR when its tab is selected and NORMAL_COLOR otherwise.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    protected int SELECTED_COLOR;
    protected int NORMAL_COLOR;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10 dp in pixels, e.g. 30 px per side at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // A title whose colours are never set keeps the text colour it was made with, not 0 (transparent).
        SELECTED_COLOR = NORMAL_COLOR = getCurrentTextColor();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(SELECTED_COLOR);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(NORMAL_COLOR);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * The content edges are those of the text, measured with the current paint and centred in
     * the view.
     */
    @Override
    public int getContentLeft() {
        Rect bound = textBounds();
        // Horizontal edges add getLeft, so they are in the parent's coordinates. Example: left
        // 200, width 120, text 60 wide gives 200 + 60 - 30 = 230 here and 290 on the right.
        return getLeft() + getWidth() / 2 - bound.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full top-to-bottom height, so every text in this paint gets the same
        // vertical box.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = textBounds();
        return getLeft() + getWidth() / 2 + bound.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }

    private Rect textBounds() {
        Rect bound = new Rect();
        String text = getText().toString();
        // Empty text gives a zero-width bound, so left and right both fall on the centre.
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound;
    }

    public int getSelectedColor() {
        return SELECTED_COLOR;
    }

    public void setSelectedColor(int selectedColor) {
        SELECTED_COLOR = selectedColor;
    }

    public int getNormalColor() {
        return NORMAL_COLOR;
    }

    public void setNormalColor(int normalColor) {
        NORMAL_COLOR = normalColor;
    }
}
