/*
 * Fixed toast style fallbacks that ignore the style argument. They give centered gravity and zero
 * horizontal and vertical margins, so the toast has no offset from the center. The background and
 * text colors are both Color.TRANSPARENT.
 */
package toaststyle;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.liholin.android.baselibrary.utils.toast.dtoast.config.IToastStyle;

public final class ToastStyleDefaults<V extends View> {

    public static int getGravity(IToastStyle style) {
        return Gravity.CENTER;
    }

    public static float getHorizontalMargin(IToastStyle style) {
        return 0f;
    }

    public static float getVerticalMargin(IToastStyle style) {
        return 0f;
    }

    public static int getBackgroundColor(IToastStyle style) {
        return Color.TRANSPARENT;
    }

    public static int getTextColor(IToastStyle style) {
        return Color.TRANSPARENT;
    }
}
