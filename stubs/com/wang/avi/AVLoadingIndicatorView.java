// Stand-in for AVLoadingIndicatorView (not served): only the members this app calls.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Three dots pulsing one after another in the theme's accent color while shown. */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private boolean running;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The library's indicatorName and indicatorColor attributes are not read here. This always
     * draws three dots in the theme's accent color, or gray when the theme has none.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(v -> invalidate());
    }

    /** Hides the indicator and stops its animation. */
    public void hide() {
        running = false;
        animator.cancel();
        setVisibility(GONE);
    }

    /** Shows the indicator and starts its animation. */
    public void show() {
        running = true;
        setVisibility(VISIBLE);
        if (isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(45 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float radius = Math.min(step, getHeight()) / 2f * 0.8f;
        float progress = animator.isRunning() ? animator.getAnimatedFraction() : 0f;
        for (int dot = 0; dot < 3; dot++) {
            float phase = (progress + dot / 3f) % 1f;
            float scale = 0.4f + 0.6f * Math.abs(1f - 2f * phase);
            canvas.drawCircle(step * dot + step / 2f, getHeight() / 2f, radius * scale, paint);
        }
    }
}
