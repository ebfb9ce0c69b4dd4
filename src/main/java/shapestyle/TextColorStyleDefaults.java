/*
 * Fallback text color of 0x00000000, fully transparent, whichever styleable is passed in.
 */
package shapestyle;

import com.hjq.shape.styleable.ITextColorStyleable;

public final class TextColorStyleDefaults {

    public static int getDefaultTextColor(ITextColorStyleable textColorStyleable) {
        return 0x00000000;
    }
}
