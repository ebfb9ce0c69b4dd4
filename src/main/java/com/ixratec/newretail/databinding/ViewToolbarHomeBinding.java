/*
 * Holds typed references to the views of the view_toolbar_home layout: a MagicIndicator, a
 * RelativeLayout and three TextViews inside a Toolbar root. The inflate overloads build the layout
 * and call bind. bind resolves the five children by ID in a fixed order and reuses the root as
 * toolbarTitle. A lookup that returns null ends binding with a NullPointerException naming that
 * ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

/**
 * ViewBinding for view_toolbar_home.xml layout
 */
public final class ViewToolbarHomeBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView titleBarBackTv;

  @NonNull
  public final TextView titleBarMoreTv;

  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final Toolbar toolbarTitle;

  public ViewToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout reTitle, @NonNull TextView titleBarBackTv,
      @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv,
      @NonNull Toolbar toolbarTitle) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.reTitle = reTitle;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarMoreTv = titleBarMoreTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is done by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing child;
    // the binding is built only when all five are found.
    missingId: {
      id = R.id.magicIndicator;
      // The result is cast to MagicIndicator on assignment, so a view with this ID of another type
      // throws ClassCastException rather than yielding null.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView titleBarBackTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackTv == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView titleBarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreTv == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar, after all five child lookups have
      // succeeded.
      Toolbar toolbarTitle = (Toolbar) rootView;

      return new ViewToolbarHomeBinding((Toolbar) rootView, magicIndicator, reTitle, titleBarBackTv,
          titleBarMoreTv, titleBarTitleTv, toolbarTitle);
    }
    // For example, if re_title is absent, id still holds R.id.re_title and the message ends in
    // ":id/re_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
