/*
 * Binds the views of the layout_goods_details_variant resource to typed fields. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up four TextViews by id
 * and stores them, with the root, in an immutable holder. bind also works on a view inflated
 * elsewhere.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class LayoutGoodsDetailsVariantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvGLSY;

  @NonNull
  public final TextView tvSPrice;

  @NonNull
  public final TextView tvTGSY;

  @NonNull
  public final TextView tvVariantName;

  public LayoutGoodsDetailsVariantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRootView, @NonNull TextView tvGLSY, @NonNull TextView tvSPrice,
      @NonNull TextView tvTGSY, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    // Same object as rootView, since bind casts the root itself instead of looking up a child, so
    // both fields name one view.
    this.linRootView = linRootView;
    this.tvGLSY = tvGLSY;
    this.tvSPrice = tvSPrice;
    this.tvTGSY = tvTGSY;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailsVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailsVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent. Attaching is
    // done below, which keeps root as the inflated view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_goods_details_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailsVariantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout linRootView = (LinearLayout) rootView;

      // id is set before each search, so a break leaves it at the first view not found under
      // rootView, and later ids go unchecked.
      id = R.id.tvGLSY;
      TextView tvGLSY = ViewBindings.findChildViewById(rootView, id);
      if (tvGLSY == null) {
        break missingId;
      }

      id = R.id.tvSPrice;
      TextView tvSPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSPrice == null) {
        break missingId;
      }

      id = R.id.tvTGSY;
      TextView tvTGSY = ViewBindings.findChildViewById(rootView, id);
      if (tvTGSY == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      return new LayoutGoodsDetailsVariantBinding((LinearLayout) rootView, linRootView, tvGLSY,
          tvSPrice, tvTGSY, tvVariantName);
    }
    // Reached only by a break. With tvSPrice absent, the message ends in a name like
    // package:id/tvSPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
