// Stand-in for DoToast's CustomViewToastStyle (liholin DoToast library), written from the project's callers.
package com.liholin.android.baselibrary.utils.toast.dtoast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.liholin.android.baselibrary.utils.toast.dtoast.config.IToastStyle;

public class CustomViewToastStyle implements IToastStyle<View> {
    private final int layoutId;
    private final int gravity;
    private final int xOffset;
    private final int yOffset;

    public CustomViewToastStyle(int layoutId, int gravity, int xOffset, int yOffset) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
