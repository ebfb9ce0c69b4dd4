/*
 * Gives typed access to the share_item layout: a LinearLayout root with a ScaleImageView and an
 * AppCompatTextView. inflate creates the layout, adds it to a parent only when attachToParent is
 * true, and hands it to bind. bind finds both children by ID and throws if either is missing.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;
import com.norbenia.store.manage.baselibrary.views.ScaleImageView;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScaleImageView shareImage;

  @NonNull
  public final AppCompatTextView shareText;

  public ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView shareImage,
      @NonNull AppCompatTextView shareText) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text. If both are missing, the exception names
    // iv_share_image, because id keeps the value of the first failed lookup.
    missingId: {
      id = R.id.iv_share_image;
      ScaleImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Both children have been found at this point. Only the root cast can still fail, with
      // ClassCastException, if the layout root is not a LinearLayout.
      return new ShareItemBinding((LinearLayout) rootView, shareImage, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
