/*
 * Binds the view_toolbar_member_manage layout: a Toolbar root with one ImageView and eight
 * TextViews located by ID. Either inflate overload produces the root and hands it to bind. bind
 * resolves the nine IDs in a fixed order and builds the binding only when all exist. Otherwise it
 * throws with the name of the first one missing. The root Toolbar is stored both as rootView and
 * as toolbar.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewToolbarMemberManageBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivEditZQ;

  @NonNull
  public final TextView titleBarBackTv;

  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so toolbar and rootView are the
   * same object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSOName;

  @NonNull
  public final TextView tvSONumber;

  @NonNull
  public final TextView tvShopOwnerName;

  @NonNull
  public final TextView tvShopOwnerNumber;

  @NonNull
  public final TextView tvZQ;

  @NonNull
  public final TextView tvZQTime;

  /**
   * Assigns the views as passed, without null checks; only bind ensures each one is a real view
   * under root.
   */
  public ViewToolbarMemberManageBinding(@NonNull Toolbar root, @NonNull ImageView ivEditZQ,
      @NonNull TextView titleBarBackTv, @NonNull TextView titleBarTitleTv,
      @NonNull Toolbar toolbar, @NonNull TextView tvSOName, @NonNull TextView tvSONumber,
      @NonNull TextView tvShopOwnerName, @NonNull TextView tvShopOwnerNumber,
      @NonNull TextView tvZQ, @NonNull TextView tvZQTime) {
    this.rootView = root;
    this.ivEditZQ = ivEditZQ;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbar = toolbar;
    this.tvSOName = tvSOName;
    this.tvSONumber = tvSONumber;
    this.tvShopOwnerName = tvShopOwnerName;
    this.tvShopOwnerNumber = tvShopOwnerNumber;
    this.tvZQ = tvZQ;
    this.tvZQTime = tvZQTime;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMemberManageBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor, with id still set to the
    // ID that failed.
    missingId: {
      id = R.id.ivEditZQ;
      ImageView ivEditZQ = ViewBindings.findChildViewById(view, id);
      if (ivEditZQ == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView titleBarBackTv = ViewBindings.findChildViewById(view, id);
      if (titleBarBackTv == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(view, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a Toolbar throws ClassCastException
      // only after the first three IDs are found. If one of those three is missing, the
      // NullPointerException comes first.
      Toolbar toolbar = (Toolbar) view;

      // Six more lookups follow, each updating id first; a layout lacking only tvZQ therefore
      // reports a name ending in id/tvZQ.
      id = R.id.tvSOName;
      TextView tvSOName = ViewBindings.findChildViewById(view, id);
      if (tvSOName == null) {
        break missingId;
      }

      id = R.id.tvSONumber;
      TextView tvSONumber = ViewBindings.findChildViewById(view, id);
      if (tvSONumber == null) {
        break missingId;
      }

      id = R.id.tvShopOwnerName;
      TextView tvShopOwnerName = ViewBindings.findChildViewById(view, id);
      if (tvShopOwnerName == null) {
        break missingId;
      }

      id = R.id.tvShopOwnerNumber;
      TextView tvShopOwnerNumber = ViewBindings.findChildViewById(view, id);
      if (tvShopOwnerNumber == null) {
        break missingId;
      }

      id = R.id.tvZQ;
      TextView tvZQ = ViewBindings.findChildViewById(view, id);
      if (tvZQ == null) {
        break missingId;
      }

      id = R.id.tvZQTime;
      TextView tvZQTime = ViewBindings.findChildViewById(view, id);
      if (tvZQTime == null) {
        break missingId;
      }

      // The root is cast again here, and both rootView and toolbar receive that same object.
      return new ViewToolbarMemberManageBinding((Toolbar) view, ivEditZQ, titleBarBackTv,
          titleBarTitleTv, toolbar, tvSOName, tvSONumber, tvShopOwnerName, tvShopOwnerNumber, tvZQ,
          tvZQTime);
    }
    // Resolves the failed ID to its package-qualified resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToolbarMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, which bind
    // requires; parent still provides layout params.
    View root = inflater.inflate(R.layout.view_toolbar_member_manage, parent, false);
    // Attaching needs a non-null parent, and it happens before bind, so a bind failure leaves the
    // view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
