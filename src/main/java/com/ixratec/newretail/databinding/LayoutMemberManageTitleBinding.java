/*
 * Binds the views of the layout_member_manage_title resource to typed fields. inflate turns that
 * resource into a view tree, and bind resolves six TextViews under its root by id, one after
 * another. The first unresolved id ends the search with an exception; otherwise a new holder keeps
 * the root and every view in final fields.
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

public final class LayoutMemberManageTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvCJCount;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTGCount;

  @NonNull
  public final TextView tvTGNumber;

  public LayoutMemberManageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRootView, @NonNull TextView tvCJCount, @NonNull TextView tvLookNumber,
      @NonNull TextView tvShopId, @NonNull TextView tvShopName, @NonNull TextView tvTGCount,
      @NonNull TextView tvTGNumber) {
    this.rootView = rootView;
    this.linRootView = linRootView;
    this.tvCJCount = tvCJCount;
    this.tvLookNumber = tvLookNumber;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvTGCount = tvTGCount;
    this.tvTGNumber = tvTGNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberManageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberManageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here for layout params, since attachToRoot is false. When attachToParent
    // is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_member_manage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberManageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout linRootView = (LinearLayout) rootView;

      // Setting id before each search is what lets the code after the labelled block report which
      // view was missing, because that code sees only the last id assigned.
      id = R.id.tvCJCount;
      TextView tvCJCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCJCount == null) {
        break missingId;
      }

      id = R.id.tvLookNumber;
      TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNumber == null) {
        break missingId;
      }

      id = R.id.tvShopId;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTGCount;
      TextView tvTGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTGCount == null) {
        break missingId;
      }

      id = R.id.tvTGNumber;
      TextView tvTGNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTGNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every field is non-null.
      return new LayoutMemberManageTitleBinding((LinearLayout) rootView, linRootView, tvCJCount,
          tvLookNumber, tvShopId, tvShopName, tvTGCount, tvTGNumber);
    }
    // The id is turned into its full resource name for the message, for example
    // package:id/tvShopId when tvCJCount and tvLookNumber were found but tvShopId was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
