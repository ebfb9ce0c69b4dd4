/*
 * Binds the views of the layout_pay_record resource to typed fields. Inflation and binding run in
 * that order: inflate creates the tree, optionally adds it to a parent, and calls bind. bind finds
 * six TextViews by id and returns a holder exposing them, while a missing view aborts binding with
 * a NullPointerException naming its id.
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

public final class LayoutPayRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: it is rootView again, cast in bind.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayJG;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRemark;

  public LayoutPayRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRootView,
      @NonNull TextView tvAccountName, @NonNull TextView tvPayAccount, @NonNull TextView tvPayJG,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.linRootView = linRootView;
    this.tvAccountName = tvAccountName;
    this.tvPayAccount = tvPayAccount;
    this.tvPayJG = tvPayJG;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a non-LinearLayout root throws ClassCastException
      // even if every child id exists.
      LinearLayout linRootView = (LinearLayout) rootView;

      // Each search scans the views under rootView for the id, and each null result breaks out
      // with id still set. On failure, id names exactly one view, the earliest missing in this
      // order.
      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvPayAccount;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tvPayJG;
      TextView tvPayJG = ViewBindings.findChildViewById(rootView, id);
      if (tvPayJG == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Builds the holder only after all six lookups succeeded.
      return new LayoutPayRecordBinding((LinearLayout) rootView, linRootView, tvAccountName,
          tvPayAccount, tvPayJG, tvPayStatus, tvPayTime, tvRemark);
    }
    // With tvPayJG missing, id is R.id.tvPayJG and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
