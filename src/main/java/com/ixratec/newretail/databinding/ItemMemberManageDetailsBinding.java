/*
 * Binds the item_member_manage_details layout: a RelativeLayout root with dividerView and one
 * included view, manageTitle, which is wrapped in a LayoutMemberManageTitleBinding. inflate builds
 * the tree and calls bind. bind finds dividerView, then manageTitle, binds the latter and returns
 * the combined binding, or throws naming the missing ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for item_member_manage_details.xml.
 */
public final class ItemMemberManageDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutMemberManageTitleBinding manageTitle;

  public ItemMemberManageDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull LayoutMemberManageTitleBinding manageTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.manageTitle = manageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new RelativeLayout rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_manage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.manageTitle;
      View manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }
      // The found view is handed to LayoutMemberManageTitleBinding.bind, and the binding it
      // returns is what the manageTitle field holds.
      LayoutMemberManageTitleBinding binding_manageTitle = LayoutMemberManageTitleBinding.bind(manageTitle);

      return new ItemMemberManageDetailsBinding((RelativeLayout) rootView, dividerView,
          binding_manageTitle);
    }
    // With dividerView present but manageTitle absent, id is R.id.manageTitle here and the message
    // ends in id/manageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
