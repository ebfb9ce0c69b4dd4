// Stand-in for DoToast's DoToast (liholin DoToast library), written from the project's callers.
package com.liholin.android.baselibrary.utils.toast.dtoast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class DoToast {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private DoToast() {
    }

    // Shows the message in the style's custom view on the main thread, after delayMillis; a newer toast replaces the one showing.
    public static void show(ToastParams params) {
        Runnable show = () -> showNow(params);
        if (params.delayMillis > 0) MAIN.postDelayed(show, params.delayMillis);
        else if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }

    @SuppressWarnings("deprecation")
    private static void showNow(ToastParams params) {
        Context context = application();
        View view = params.style.createView(context);
        TextView text = textView(view);
        if (text != null) text.setText(params.message == null ? "" : params.message);
        if (current != null) current.cancel();
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(params.style.getGravity(), params.style.getXOffset(), params.style.getYOffset());
        toast.show();
        current = toast;
    }

    private static TextView textView(View view) {
        if (view instanceof TextView) return (TextView) view;
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) return (TextView) message;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to show a toast in", e);
        }
    }
}
