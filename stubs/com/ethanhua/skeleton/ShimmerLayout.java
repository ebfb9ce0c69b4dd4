// Stand-in for Skeleton 1.x (not served): only the members this app calls.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

/** Draws its children, then a band of the shimmer color sweeping across them. */
final class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int angle;
    private final ValueAnimator animator;

    ShimmerLayout(Context context, int color, int duration, int angle) {
        super(context);
        this.color = color;
        // Any angle is accepted here, whereas the shimmer layout that Skeleton uses rejects angles
        // outside -45 to 45 degrees with an IllegalArgumentException.
        this.angle = angle;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        Object progress = animator.getAnimatedValue();
        float x = (progress instanceof Float ? (Float) progress : 0f) * width;
        float band = width / 3f;
        int clear = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
        paint.setShader(new LinearGradient(x - band, 0, x, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.rotate(angle, width / 2f, height / 2f);
        canvas.drawRect(-width, -height, 2 * width, 2 * height, paint);
        canvas.restore();
        canvas.restoreToCount(layer);
    }
}
