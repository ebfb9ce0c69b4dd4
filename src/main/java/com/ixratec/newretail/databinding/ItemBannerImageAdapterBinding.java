/*
 * Holds references to the item_banner_image_adapter layout: a RelativeLayout root containing a
 * CoilImageView, an ImageView and a StandardGSYVideoPlayer from the GSYVideoPlayer library.
 * inflate builds the tree and passes its root to bind. bind finds each child by id, throws if one
 * is missing, and otherwise passes all three to the constructor, which stores them in final
 * fields. The image and the video player are both bound, so a caller can reach either one through
 * the same object.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemBannerImageAdapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CoilImageView coilImage;
    @NonNull
    public final ImageView ivNeedMute;
    @NonNull
    public final StandardGSYVideoPlayer standardGsYVideo;

    public ItemBannerImageAdapterBinding(@NonNull RelativeLayout rootView,
        @NonNull CoilImageView coilImage, @NonNull ImageView ivNeedMute,
        @NonNull StandardGSYVideoPlayer standardGsYVideo) {
        this.rootView = rootView;
        this.coilImage = coilImage;
        this.ivNeedMute = ivNeedMute;
        this.standardGsYVideo = standardGsYVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned View is the layout root itself; parent, if given,
        // only supplies layout params, and attaching is a separate step.
        View root = inflater.inflate(R.layout.item_banner_image_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerImageAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Checks run coilImage, then ivNeedMute, then standardGsYVideo; the first miss stops the
        // block.
        missingId: {
            id = R.id.coilImage;
            CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
            if (coilImage == null) {
                break missingId;
            }

            id = R.id.ivNeedMute;
            ImageView ivNeedMute = ViewBindings.findChildViewById(rootView, id);
            if (ivNeedMute == null) {
                break missingId;
            }

            // The player is looked up like any other child view and must exist in the layout for
            // binding to succeed.
            id = R.id.standardGsYVideo;
            StandardGSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
            if (standardGsYVideo == null) {
                break missingId;
            }

            // Only reached with all three views found; the cast requires the root to be a
            // RelativeLayout.
            return new ItemBannerImageAdapterBinding((RelativeLayout) rootView, coilImage, ivNeedMute,
                standardGsYVideo);
        }
        // id still names the lookup that came back null. For example, a layout without the video
        // player gets past the first two lookups and reports R.id.standardGsYVideo.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
