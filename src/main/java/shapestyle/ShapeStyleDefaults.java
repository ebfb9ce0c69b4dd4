/*
 * Fallback shape colors: solid and stroke both return 0, which is fully transparent, whatever
 * drawable is passed.
 */
package shapestyle;

import com.hjq.shape.styleable.IShapeDrawableStyleable;

public final class ShapeStyleDefaults {

    public static int getDefaultSolidColor(IShapeDrawableStyleable drawable) {
        return 0;
    }

    public static int getDefaultStrokeColor(IShapeDrawableStyleable drawable) {
        return 0x00000000;
    }
}
