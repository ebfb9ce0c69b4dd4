/*
 * Binds the activity_video layout: a RelativeLayout root whose nine child views (close, light and
 * camera-switch icons, the take-video container, a tip text, the photo and time containers, the
 * remaining-time text and a TextureView) are exposed as final fields. inflate builds the tree and
 * hands the root to bind. bind looks the children up one at a time in a fixed order and builds the
 * binding only when every one is found.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLightOn;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout linTakeVideo;

    @NonNull
    public final TextView mTvTip;

    @NonNull
    public final RelativeLayout rlTakePhoto;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final TextView tvBalanceTime;

    @NonNull
    public final TextureView videoTexture;

    /**
     * The argument order here must match the order in which bind passes the views, since several
     * parameters share a type and a swap would still compile.
     */
    public ActivityVideoBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivClose,
            @NonNull ImageView ivLightOn, @NonNull ImageView ivSwitchCamera,
            @NonNull LinearLayout linTakeVideo, @NonNull TextView mTvTip,
            @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
            @NonNull TextView tvBalanceTime, @NonNull TextureView videoTexture) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivLightOn = ivLightOn;
        this.ivSwitchCamera = ivSwitchCamera;
        this.linTakeVideo = linTakeVideo;
        this.mTvTip = mTvTip;
        this.rlTakePhoto = rlTakePhoto;
        this.rlTime = rlTime;
        this.tvBalanceTime = tvBalanceTime;
        this.videoTexture = videoTexture;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, not the parent; the
        // optional addView afterwards attaches it, and throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, and the first null breaks out with id still naming that view.
        // For example, if both iv_lightOn and rl_time are absent, only iv_lightOn is reported,
        // because the block is left before rl_time is tried.
        missingId: {
            id = R.id.iv_close;
            // findChildViewById searches the root's children and returns null on no match; the
            // result is cast to the declared type, so a view of another class under this id throws
            // ClassCastException.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_lightOn;
            ImageView ivLightOn = ViewBindings.findChildViewById(rootView, id);
            if (ivLightOn == null) {
                break missingId;
            }

            id = R.id.iv_switchCamera;
            ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.linTakeVideo;
            LinearLayout linTakeVideo = ViewBindings.findChildViewById(rootView, id);
            if (linTakeVideo == null) {
                break missingId;
            }

            id = R.id.mTvTip;
            TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
            if (mTvTip == null) {
                break missingId;
            }

            // rl_takePhoto and rl_time are RelativeLayout containers, not image or text views.
            id = R.id.rl_takePhoto;
            RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlTakePhoto == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tv_balanceTime;
            TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTime == null) {
                break missingId;
            }

            id = R.id.video_texture;
            // The video surface is a TextureView, which is why it is looked up last with its own
            // type.
            TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
            if (videoTexture == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityVideoBinding((RelativeLayout) rootView, ivClose, ivLightOn,
                    ivSwitchCamera, linTakeVideo, mTvTip, rlTakePhoto, rlTime, tvBalanceTime,
                    videoTexture);
        }
        // Reports the full resource name of whichever id the loop stopped on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
