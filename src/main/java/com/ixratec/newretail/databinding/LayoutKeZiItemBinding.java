/*
 * Binds the views of the layout_ke_zi_item resource to typed fields. inflate builds the tree from
 * that resource, and bind then looks up six TextViews by id in a fixed order, stopping at the
 * first one that is missing. On success the root and all six views are stored in final fields of a
 * new holder whose getRoot returns the root.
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

public final class LayoutKeZiItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type, and any other root fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public LayoutKeZiItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRootView,
      @NonNull TextView tvCity, @NonNull TextView tvDetail, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.linRootView = linRootView;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeZiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root and attaches
    // nothing; callers add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeZiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ke_zi_item, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeZiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type fails before the missing-view
      // check.
      LinearLayout linRootView = (LinearLayout) rootView;

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // If tvCity, tvDetail, tvPhone and tvStatus are found but tvTime is not, the break leaves id
      // as R.id.tvTime and tvUserName is never searched.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutKeZiItemBinding((LinearLayout) rootView, linRootView, tvCity, tvDetail,
          tvPhone, tvStatus, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
