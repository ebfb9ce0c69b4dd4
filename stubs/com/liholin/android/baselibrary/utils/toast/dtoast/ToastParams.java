// Stand-in for DoToast's ToastParams (liholin DoToast library), written from the project's callers.
package com.liholin.android.baselibrary.utils.toast.dtoast;

import com.liholin.android.baselibrary.utils.toast.dtoast.config.IToastStyle;

public class ToastParams {
    public CharSequence message;
    public IToastStyle<?> style;
    public long delayMillis;
}
