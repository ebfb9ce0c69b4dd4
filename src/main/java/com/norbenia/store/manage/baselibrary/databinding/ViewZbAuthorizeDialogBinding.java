/*
 * Holds typed references to the views of the view_zb_authorize_dialog layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * seven required children by id, from btnCancel to tvPhone, and builds the instance only if every
 * one is found. The first missing child ends bind with a NullPointerException carrying its
 * resource name. The fields are final, so an instance keeps the same views for its whole life.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;
import com.norbenia.store.manage.baselibrary.views.RegexEditText;

public final class ViewZbAuthorizeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RegexEditText etPhone;

  @NonNull
  public final ImageButton ibSkuClose;

  /**
   * A LinearLayout inside the root, separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhone;

  public ViewZbAuthorizeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull RegexEditText etPhone,
      @NonNull ImageButton ibSkuClose, @NonNull LinearLayout linePhone, @NonNull TextView tvInfo,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.ibSkuClose = ibSkuClose;
    this.linePhone = linePhone;
    this.tvInfo = tvInfo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies none of the root's layout_ attributes, and the view is
   * left unattached.
   */
  @NonNull
  public static ViewZbAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZbAuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView below keeps root as the inflated
    // view itself, since the inflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.view_zb_authorize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZbAuthorizeDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error names the missing view.
    int id;
    // Example: if only tvPhone is missing, all six earlier lookups run and succeed, and id is
    // tvPhone when control leaves the block.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      RegexEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.linePhone;
      LinearLayout linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewZbAuthorizeDialogBinding((LinearLayout) rootView, btnCancel, btnCommit,
          etPhone, ibSkuClose, linePhone, tvInfo, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
