/*
 * Gives typed, non-null access to the view_qr_code_dialog layout: a LinearLayout root and the four
 * views under it that the fields name. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each child by ID and hands them all to the constructor, and it also
 * accepts a root inflated elsewhere. Every field is final, so a binding always points at the views
 * it was built with.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvInfo;

  public ViewQrCodeDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnCommit,
      @NonNull ImageButton ibSkuClose, @NonNull ImageView ivQrcode, @NonNull TextView tvInfo) {
    this.rootView = root;
    this.btnCommit = btnCommit;
    this.ibSkuClose = ibSkuClose;
    this.ivQrcode = ivQrcode;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrCodeDialogBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. Checks run in a fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(view, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(view, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(view, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(view, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewQrCodeDialogBinding((LinearLayout) view, btnCommit, ibSkuClose, ivQrcode,
          tvInfo);
    }
    // Turns the numeric ID into its package-qualified resource name, e.g. one ending in
    // id/ivQrcode when only that view is absent, so the exception names the view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent.
    // Attaching stays false so the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_qr_code_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
