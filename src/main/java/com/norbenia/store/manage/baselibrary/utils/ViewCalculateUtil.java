/*
 * Sets the size, margins, padding and text size of views from design values, passing each number
 * through UIUtils.scaleWidth or UIUtils.scaleHeight on the instance from requireInstance. The size
 * methods copy -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) unchanged and scale any other value. The
 * isWidthBased flag makes heights and vertical margins use width scaling too, and horizontal
 * margins always use it. The methods that edit layout params change the view's current params in
 * place and pass them back through setLayoutParams. Every method returns without doing anything
 * when the view is null.
 */
package com.norbenia.store.manage.baselibrary.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewCalculateUtil {
    public static final String TAG = "ViewCalculateUtil";

    /**
     * The view must already hold MarginLayoutParams, as a child of a ConstraintLayout does, or the
     * cast fails. Example with isWidthBased true: w=-1 and h=200 give width MATCH_PARENT and
     * height scaleWidth(200).
     */
    public static void applyConstraintLayoutParams(View view, int w, int h, int top, int bottom, int start, int end, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so both sentinels are copied unchanged. Any
        // other value, including 0, is treated as a design size and scaled.
        if (w == -1 || w == ViewGroup.LayoutParams.WRAP_CONTENT || w == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        // Heights follow the same sentinel rule. With isWidthBased, the height is scaled like a
        // width, so height and width use the same scaling.
        if (h == -1 || h == ViewGroup.LayoutParams.WRAP_CONTENT || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        // Vertical margins follow the same flag as the height.
        if (isWidthBased) {
            params.topMargin = UIUtils.requireInstance().scaleWidth(top);
            params.bottomMargin = UIUtils.requireInstance().scaleWidth(bottom);
        } else {
            params.topMargin = UIUtils.requireInstance().scaleHeight(top);
            params.bottomMargin = UIUtils.requireInstance().scaleHeight(bottom);
        }
        // start and end go to the left and right margins, not to the RTL-aware start and end
        // margins, and they always use width scaling.
        params.leftMargin = UIUtils.requireInstance().scaleWidth(start);
        params.rightMargin = UIUtils.requireInstance().scaleWidth(end);
        // Assigning the params again is what requests a new layout; changing the fields alone
        // would not.
        view.setLayoutParams(params);
    }

    /**
     * Same steps as applyConstraintLayoutParams, for children of a FrameLayout, whose params are
     * MarginLayoutParams.
     */
    public static void applyFrameLayoutParams(View view, int w, int h, int top, int bottom, int start, int end, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (w == -1 || w == ViewGroup.LayoutParams.WRAP_CONTENT || w == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        if (h == -1 || h == ViewGroup.LayoutParams.WRAP_CONTENT || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        if (isWidthBased) {
            params.topMargin = UIUtils.requireInstance().scaleWidth(top);
            params.bottomMargin = UIUtils.requireInstance().scaleWidth(bottom);
        } else {
            params.topMargin = UIUtils.requireInstance().scaleHeight(top);
            params.bottomMargin = UIUtils.requireInstance().scaleHeight(bottom);
        }
        params.leftMargin = UIUtils.requireInstance().scaleWidth(start);
        params.rightMargin = UIUtils.requireInstance().scaleWidth(end);
        view.setLayoutParams(params);
    }

    /**
     * Sets only width and height, so any params type works without a cast. The params must still
     * be non-null.
     */
    public static void applyLayoutParams(View view, int w, int h, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (w == -1 || w == -2 || w == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        if (h == -1 || h == -2 || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        view.setLayoutParams(params);
    }

    /**
     * Same steps as applyConstraintLayoutParams. The literals -2 and -1 passed through here are
     * the WRAP_CONTENT and MATCH_PARENT values.
     */
    public static void applyLinearLayoutParams(View view, int w, int h, int top, int bottom, int start, int end, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (w == -2 || w == -1) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        if (h == -2 || h == -1) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        if (isWidthBased) {
            params.topMargin = UIUtils.requireInstance().scaleWidth(top);
            params.bottomMargin = UIUtils.requireInstance().scaleWidth(bottom);
        } else {
            params.topMargin = UIUtils.requireInstance().scaleHeight(top);
            params.bottomMargin = UIUtils.requireInstance().scaleHeight(bottom);
        }
        params.leftMargin = UIUtils.requireInstance().scaleWidth(start);
        params.rightMargin = UIUtils.requireInstance().scaleWidth(end);
        view.setLayoutParams(params);
    }

    /**
     * Sets only the size but still casts to MarginLayoutParams, so the view needs params of that
     * type. BannerImageView therefore adds its image to a LinearLayout before calling this.
     */
    public static void applyLinearLayoutSize(View view, int w, int h, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (w == -1 || w == -2 || w == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        if (h == -1 || h == -2 || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        view.setLayoutParams(params);
    }

    /**
     * Arguments come in the order top, bottom, start, end, while setPadding takes left, top,
     * right, bottom. Horizontal values use width scaling and vertical values use height scaling,
     * with no width-based option.
     */
    public static void applyPadding(View view, int top, int bottom, int start, int end) {
        if (view == null) {
            return;
        }
        view.setPadding(UIUtils.requireInstance().scaleWidth(start), UIUtils.requireInstance().scaleHeight(top), UIUtils.requireInstance().scaleWidth(end), UIUtils.requireInstance().scaleHeight(bottom));
    }

    public static void applyRelativeLayoutParams(View view, int w, int h, int top, int bottom, int start, int end, boolean isWidthBased) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // This is the only method that accepts a view without layout params; it returns and leaves
        // the view unchanged.
        if (params == null) {
            return;
        }
        if (w == -1 || w == -2 || w == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = w;
        } else {
            params.width = UIUtils.requireInstance().scaleWidth(w);
        }
        if (h == -1 || h == -2 || h == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = h;
        } else if (isWidthBased) {
            params.height = UIUtils.requireInstance().scaleWidth(h);
        } else {
            params.height = UIUtils.requireInstance().scaleHeight(h);
        }
        if (isWidthBased) {
            params.topMargin = UIUtils.requireInstance().scaleWidth(top);
            params.bottomMargin = UIUtils.requireInstance().scaleWidth(bottom);
        } else {
            params.topMargin = UIUtils.requireInstance().scaleHeight(top);
            params.bottomMargin = UIUtils.requireInstance().scaleHeight(bottom);
        }
        params.leftMargin = UIUtils.requireInstance().scaleWidth(start);
        params.rightMargin = UIUtils.requireInstance().scaleWidth(end);
        view.setLayoutParams(params);
    }

    public static void applyTextSize(TextView view, int size) {
        if (view == null) {
            return;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled value is applied as raw pixels with
        // no sp conversion. Size 24 becomes scaleHeight(24).
        view.setTextSize(0, UIUtils.requireInstance().scaleHeight(size));
    }
}
