/*
 * Binds the item_shop_owner_evaluation layout, whose LinearLayout root holds one CoilImageView and
 * one StandardGSYVideoPlayer, to typed final fields. The inflate overloads inflate the layout and
 * delegate to bind, which finds both children by id and throws with the name of the first one
 * absent.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

/**
 * 单个评论
 */
public final class ItemShopOwnerEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  /**
   * 单个视频播放功能
   */
  @NonNull
  public final StandardGSYVideoPlayer standardGsYVideo;

  public ItemShopOwnerEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CoilImageView coilImage, @NonNull StandardGSYVideoPlayer standardGsYVideo) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.standardGsYVideo = standardGsYVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOwnerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the standalone root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_owner_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOwnerEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The image is checked before the video player, so a layout lacking both reports coilImage.
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.standardGsYVideo;
      StandardGSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      // Both children were found; the root itself is cast rather than looked up, so it must be a
      // LinearLayout.
      return new ItemShopOwnerEvaluationBinding((LinearLayout) rootView, coilImage,
          standardGsYVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name returned by getResourceName, in the
    // package:type/entry form, which helps locate the layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
