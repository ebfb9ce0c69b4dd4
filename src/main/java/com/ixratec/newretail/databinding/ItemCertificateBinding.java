/*
 * Binds the item_certificate layout, a RelativeLayout holding an image view, a delete icon and a
 * video player view. bind looks up the three children by ID in order and throws with the name of
 * the first missing one. inflate creates the tree and then calls bind.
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

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set from the view with ID addCertificate; the field name differs from the resource ID.
   */
  @NonNull
  public final CoilImageView certificateImage;

  /**
   * Set from the view with ID iv_deleteIcon.
   */
  @NonNull
  public final ImageView deleteIcon;

  /**
   * Set from the view with ID standardGsYVideo.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Parameters carry the resource-ID names but are stored under other field names. Argument order
   * must match the call in bind.
   */
  public ItemCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull CoilImageView addCertificate, @NonNull ImageView ivDeleteIcon,
      @NonNull StandardGSYVideoPlayer standardGsYVideo) {
    this.rootView = rootView;
    this.certificateImage = addCertificate;
    this.deleteIcon = ivDeleteIcon;
    this.videoPlayer = standardGsYVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, which skips the constructor and
    // reaches the throw.
    missingId: {
      id = R.id.addCertificate;
      CoilImageView addCertificate = ViewBindings.findChildViewById(rootView, id);
      if (addCertificate == null) {
        break missingId;
      }

      id = R.id.iv_deleteIcon;
      ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.standardGsYVideo;
      StandardGSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCertificateBinding((RelativeLayout) rootView, addCertificate, ivDeleteIcon,
          standardGsYVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
