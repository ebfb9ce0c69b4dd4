// Stand-in for cameralibrary (not served; the camera is a device): only the members this app calls.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * The recording screen without a camera: it shows the tip, a shutter button and a back button.
 * Pressing the shutter reports ErrorListener.onError(), as opening a camera would fail here.
 */
public class JCameraView extends FrameLayout {

    private final TextView tipView;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;
        int shutterSize = Math.round(72 * density);
        int margin = Math.round(32 * density);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = shutterSize + 2 * margin;
        addView(tipView, tipParams);

        ImageView shutter = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        shutter.setBackground(circle);
        LayoutParams shutterParams = new LayoutParams(shutterSize, shutterSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutterParams.bottomMargin = margin;
        addView(shutter, shutterParams);
        shutter.setOnClickListener(v -> reportNoCamera());
        shutter.setOnLongClickListener(v -> {
            reportNoCamera();
            return true;
        });

        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        LayoutParams backParams = new LayoutParams(shutterSize / 2, shutterSize / 2, Gravity.BOTTOM | Gravity.START);
        backParams.leftMargin = margin;
        backParams.bottomMargin = margin + shutterSize / 4;
        addView(back, backParams);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
    }

    /** Accepted; nothing is recorded without a camera. */
    public void setSaveVideoPath(String path) {
    }

    /** Accepted; nothing is recorded without a camera. */
    public void setFeatures(int state) {
    }

    /** Accepted; nothing is recorded without a camera. */
    public void setMediaQuality(int quality) {
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** Accepted; no capture or recording ever succeeds without a camera. */
    public void setJCameraLisenter(JCameraListener jCameraListener) {
    }

    public void setLeftClickListener(ClickListener clickListener) {
        leftClickListener = clickListener;
    }

    private void reportNoCamera() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }
}
