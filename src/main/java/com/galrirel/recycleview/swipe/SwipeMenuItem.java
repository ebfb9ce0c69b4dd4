package com.galrirel.recycleview.swipe;

import android.content.Context;

/**
 * One button of a swipe menu. The setters keep the names the app calls them by: s text, u text
 * colour, z width, m background colour, o height (both sizes in px or a LayoutParams constant).
 */
public class SwipeMenuItem {
    final Context context;
    CharSequence text;
    int textColor;
    int width;
    int height;
    int backgroundColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem s(CharSequence text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem u(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem z(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem m(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SwipeMenuItem o(int height) {
        this.height = height;
        return this;
    }
}
