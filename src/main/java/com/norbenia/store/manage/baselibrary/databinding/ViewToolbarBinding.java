/*
 * Wraps the view_toolbar layout, whose root is a Toolbar holding a RelativeLayout and three
 * TextViews found by ID. inflate builds the layout and passes the root to bind. bind checks for
 * the four children in order and throws with the name of the first one missing. The root is
 * exposed twice, as rootView and as toolbar, and both refer to the same Toolbar.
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

public final class ViewToolbarBinding implements ViewBinding {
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
   * Refers to the same object as rootView, since bind passes the root view for both arguments.
   */
  @NonNull
  public final Toolbar toolbar;

  public ViewToolbarBinding(@NonNull Toolbar root, @NonNull RelativeLayout reTitle,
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
  public static ViewToolbarBinding bind(@NonNull View view) {
    int id;
    // Every lookup records its ID first, so the error after this block can name whichever view
    // came back null; only the first missing ID is reported.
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

      // toolbar is taken from the root by a cast instead of a lookup. A root that is not a Toolbar
      // throws ClassCastException here, after all four children were found.
      Toolbar toolbar = (Toolbar) view;

      return new ViewToolbarBinding((Toolbar) view, reTitle, titleBarBackTv, titleBarMoreTv,
          titleBarTitleTv, toolbar);
    }
    // Reached only through a break. If re_title and titleBar_back_tv exist but titleBar_more_tv
    // does not, the message carries the resource name ending in id/titleBar_more_tv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so that bind receives the
    // inflated Toolbar and not the parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
