/*
 * Chained setters store a button's text, colours and size in package fields, which
 * SwipeMenuLayout.bindMenu reads to build a TextView.
 */
package com.galrirel.recycleview.swipe;

import android.content.Context;

/**
 * One button of a swipe menu. Its width and height are in px or a LayoutParams constant.
 */
public class SwipeMenuItem {
    final Context context;
    CharSequence text;
    int textColor;
    /**
     * Passed unchanged as the button's LinearLayout width; left at 0, the button takes no width.
     */
    int width;
    /**
     * 0 means unset, and bindMenu turns it into MATCH_PARENT.
     */
    int height;
    int backgroundColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
