// Stand-in for DoToast's IToastStyle (liholin DoToast library), written from the project's callers.
package com.liholin.android.baselibrary.utils.toast.dtoast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();
}
