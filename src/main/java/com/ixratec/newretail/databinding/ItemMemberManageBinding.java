/*
 * Binds the item_member_manage layout, a RelativeLayout root with cardView, dividerView and two
 * views, manageContent and manageTitle, that are themselves wrapped in
 * LayoutMemberManageTitleBinding. bind looks the four IDs up in order. For the last two it passes
 * the found view to LayoutMemberManageTitleBinding.bind and stores the returned binding rather
 * than the raw view. Any missing ID stops the process and raises a NullPointerException naming it.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for item_member_manage.xml. cardView and the two included rows sit in RelativeLayouts, whose layout params the adapter sets.
 */
public final class ItemMemberManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LayoutMemberManageTitleBinding manageContent;

  @NonNull
  public final LayoutMemberManageTitleBinding manageTitle;

  public ItemMemberManageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull View dividerView, @NonNull LayoutMemberManageTitleBinding manageContent,
      @NonNull LayoutMemberManageTitleBinding manageTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.manageContent = manageContent;
    this.manageTitle = manageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the RelativeLayout item itself, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.item_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // manageContent is read as a plain View because its children are bound through
      // LayoutMemberManageTitleBinding rather than by this class.
      id = R.id.manageContent;
      View manageContent = ViewBindings.findChildViewById(rootView, id);
      if (manageContent == null) {
        break missingId;
      }
      // The nested bind runs before manageTitle is looked up, so any exception from it is raised
      // before this class checks manageTitle.
      LayoutMemberManageTitleBinding binding_manageContent = LayoutMemberManageTitleBinding.bind(manageContent);

      id = R.id.manageTitle;
      View manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }
      // Both fields hold separate instances of the same binding type, one per included view.
      LayoutMemberManageTitleBinding binding_manageTitle = LayoutMemberManageTitleBinding.bind(manageTitle);

      // The cast requires the bound root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new ItemMemberManageBinding((RelativeLayout) rootView, cardView, dividerView,
          binding_manageContent, binding_manageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
