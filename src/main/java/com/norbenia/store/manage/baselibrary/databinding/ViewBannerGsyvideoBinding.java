/*
 * Gives typed access to the view_banner_gsyvideo layout: a RelativeLayout root that holds a
 * CustomizeStandardGSYVideoPlayer and two ImageViews. inflate creates the layout, attaches it to a
 * parent only when asked, and ends in bind. bind resolves the player and both images by ID and
 * throws, naming the first one missing.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;
import com.norbenia.store.manage.baselibrary.views.CustomizeStandardGSYVideoPlayer;

public final class ViewBannerGsyvideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomizeStandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ImageView jingYinImage;

  @NonNull
  public final ImageView youYinImage;

  public ViewBannerGsyvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeStandardGSYVideoPlayer videoPlayer, @NonNull ImageView jingYinImage,
      @NonNull ImageView youYinImage) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.jingYinImage = jingYinImage;
    this.youYinImage = youYinImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerGsyvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerGsyvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params to the root. Attaching happens by hand below, so
    // the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.view_banner_gsyvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerGsyvideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gsyVideoBanner, gsyVideoBannerJingYIn, gsyVideoBannerYouYIn. Any
    // break leaves id at the failing one, so the code after the block can name it.
    missingId: {
      id = R.id.gsyVideoBanner;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // ID but of another class throws ClassCastException.
      CustomizeStandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.gsyVideoBannerJingYIn;
      ImageView jingYinImage = ViewBindings.findChildViewById(rootView, id);
      if (jingYinImage == null) {
        break missingId;
      }

      id = R.id.gsyVideoBannerYouYIn;
      ImageView youYinImage = ViewBindings.findChildViewById(rootView, id);
      if (youYinImage == null) {
        break missingId;
      }

      return new ViewBannerGsyvideoBinding((RelativeLayout) rootView, videoPlayer, jingYinImage,
          youYinImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
