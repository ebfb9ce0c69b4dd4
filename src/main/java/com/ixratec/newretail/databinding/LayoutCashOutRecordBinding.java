/*
 * Binds the layout_cash_out_record layout, a LinearLayout root with three text views for a code,
 * an amount and a time, to typed final fields. Unlike the other bindings in this package, one
 * field, linRootView, is the root itself. bind casts the root instead of searching for it, then
 * finds the three text views by id and throws with the name of the first one missing.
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

public final class LayoutCashOutRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; both fields refer to the layout root.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvCashOutCode;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutTime;

  public LayoutCashOutRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRootView, @NonNull TextView tvCashOutCode,
      @NonNull TextView tvCashOutMoney, @NonNull TextView tvCashOutTime) {
    this.rootView = rootView;
    this.linRootView = linRootView;
    this.tvCashOutCode = tvCashOutCode;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutTime = tvCashOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cash_out_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashOutRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cannot be found by ViewBindings.findChildViewById, which searches only below the
      // given view, so it is cast directly. A root that is not a LinearLayout throws a
      // ClassCastException here, before any lookup.
      LinearLayout linRootView = (LinearLayout) rootView;

      id = R.id.tvCashOutCode;
      TextView tvCashOutCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutCode == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvCashOutTime;
      TextView tvCashOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linRootView.
      return new LayoutCashOutRecordBinding((LinearLayout) rootView, linRootView, tvCashOutCode,
          tvCashOutMoney, tvCashOutTime);
    }
    // Only the three text view ids can reach this point, since the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
