/*
 * Holds typed references to the views of the view_toolbar_goods layout: a RelativeLayout and three
 * TextViews inside a Toolbar root. The inflate overloads build the layout and call bind. bind
 * looks up the four children by ID and reuses the root as toolbarTitle; the first child not found
 * ends binding with a NullPointerException naming its ID.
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

import com.ixratec.newretail.R;

/**
 * ViewBinding for view_toolbar_goods.xml layout
 */
public final class ViewToolbarGoodsBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView titleBarBackTv;

  @NonNull
  public final TextView titleBarMoreTv;

  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * Same object as rootView, filled from the root in bind rather than by a lookup.
   */
  @NonNull
  public final Toolbar toolbarTitle;

  public ViewToolbarGoodsBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout reTitle,
      @NonNull TextView titleBarBackTv, @NonNull TextView titleBarMoreTv,
      @NonNull TextView titleBarTitleTv, @NonNull Toolbar toolbarTitle) {
    this.rootView = rootView;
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
  public static ViewToolbarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; the root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming the missing
    // view; the block returns only when all four are found.
    missingId: {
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

      // Throws ClassCastException if the root is not a Toolbar; this runs only after the four
      // child lookups succeed.
      Toolbar toolbarTitle = (Toolbar) rootView;

      return new ViewToolbarGoodsBinding((Toolbar) rootView, reTitle, titleBarBackTv,
          titleBarMoreTv, titleBarTitleTv, toolbarTitle);
    }
    // For example, with titleBar_more_tv absent, the message ends in ":id/titleBar_more_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
