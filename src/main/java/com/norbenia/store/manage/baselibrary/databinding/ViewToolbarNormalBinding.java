/*
 * Exposes the view_toolbar_normal layout as typed fields: a Toolbar root, a RelativeLayout and
 * three TextViews. inflate creates the layout and passes the root to bind. bind finds the four
 * children by ID in a fixed order, then hands them with the root to the constructor. A missing
 * child stops the process with a NullPointerException naming it. rootView and toolbar hold the
 * same Toolbar instance.
 */
package com.norbenia.store.manage.baselibrary.databinding;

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

import com.norbenia.store.manage.baselibrary.R;

public final class ViewToolbarNormalBinding implements ViewBinding {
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
   * Holds the root Toolbar again rather than a separately found child; it is identical to
   * rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  public ViewToolbarNormalBinding(@NonNull Toolbar root, @NonNull RelativeLayout reTitle,
      @NonNull TextView titleBarBackTv, @NonNull TextView titleBarMoreTv,
      @NonNull TextView titleBarTitleTv, @NonNull Toolbar toolbar) {
    this.rootView = root;
    this.reTitle = reTitle;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarMoreTv = titleBarMoreTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNormalBinding bind(@NonNull View view) {
    int id;
    // id is set before each search and left unchanged on a break, which is how the code after the
    // block knows which view was absent.
    missingId: {
      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(view, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView titleBarBackTv = ViewBindings.findChildViewById(view, id);
      if (titleBarBackTv == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView titleBarMoreTv = ViewBindings.findChildViewById(view, id);
      if (titleBarMoreTv == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(view, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup only covers descendants; a
      // non-Toolbar root fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) view;

      return new ViewToolbarNormalBinding((Toolbar) view, reTitle, titleBarBackTv, titleBarMoreTv,
          titleBarTitleTv, toolbar);
    }
    // Only reached when a lookup returned null. For example, a layout missing titleBar_title_tv
    // yields a message ending in id/titleBar_title_tv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the inflater returns the Toolbar root itself, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_toolbar_normal, parent, false);
    // Requires a non-null parent when true; the root joins the parent before bind validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
