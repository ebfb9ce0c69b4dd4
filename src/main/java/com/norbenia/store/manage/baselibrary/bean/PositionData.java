package com.norbenia.store.manage.baselibrary.bean;

/**
 * Where one pager title sits in its container: the outer edges of the view and the edges of its
 * content (the text), both in the container's coordinates.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
