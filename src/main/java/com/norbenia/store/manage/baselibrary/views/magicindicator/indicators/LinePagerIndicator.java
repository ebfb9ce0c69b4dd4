/*
 * Draws one filled, optionally rounded bar along the bottom edge of the view, placed from the
 * title bounds handed in by setPositionData. Only onPageScrolled moves it. On each scroll step it
 * computes the bar's left and right edges between the current and next title and optionally blends
 * the colour between two list entries. It then invalidates, so onDraw paints the stored rectangle.
 * Selection and scroll-state callbacks are ignored, and setters take effect on the next scroll
 * step.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.norbenia.store.manage.baselibrary.bean.PositionData;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * A line under the selected title that slides to the next title while the pager scrolls. Its
 * width follows the mode: the whole title, the title's text, or lineWidth.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * The mode picks the bar's horizontal extent: the title's outer bounds, its content bounds, or
     * a bar of mLineWidth centred in the title; any other value acts like MODE_EXACTLY.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    /**
     * Separate interpolators for the left and right edges let the bar stretch and shrink while it
     * moves, when they differ.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    /**
     * 0 by default, giving square corners.
     */
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositionDataList;
    private List<Integer> mColors;
    /**
     * Starts empty, so nothing visible is drawn before the first onPageScrolled.
     */
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // Defaults are 3 dp high and 10 dp wide.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // Colours cycle by position: with two colours, page 2 uses entry 0 and blends toward
            // entry 1 as the offset goes from 0 to 1.
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        // Past the last title the line stays on the last one.
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        float leftX = left(current);
        float nextLeftX = left(next);
        float rightX = right(current);
        float nextRightX = right(next);
        // Example with linear interpolators: current title 0..100, next title 100..220, offset 0.5
        // gives a bar from 50 to 160.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The bar is mLineHeight tall, measured up from the view's current height.
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    private float left(PositionData data) {
        switch (mMode) {
            case MODE_MATCH_EDGE:
                return data.mLeft;
            case MODE_WRAP_CONTENT:
                return data.mContentLeft;
            default:
                // Example: a title at mLeft 200 whose width() is 100, with lineWidth 30, gives a
                // bar from 235 to 265.
                return data.mLeft + (data.width() - mLineWidth) / 2;
        }
    }

    private float right(PositionData data) {
        switch (mMode) {
            case MODE_MATCH_EDGE:
                return data.mRight;
            case MODE_WRAP_CONTENT:
                return data.mContentRight;
            default:
                return data.mLeft + (data.width() + mLineWidth) / 2;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void setPositionData(List<PositionData> dataList) {
        // The list is kept by reference, not copied, so changes to it show on the next scroll
        // step.
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList wraps the given array, so the list has a fixed size.
        mColors = Arrays.asList(colors);
    }
}
