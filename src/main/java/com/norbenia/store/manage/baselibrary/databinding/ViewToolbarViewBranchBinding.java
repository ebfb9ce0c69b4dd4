/*
 * Gives typed access to the view_toolbar_view_branch layout: a Toolbar root holding a
 * RelativeLayout and three TextViews. inflate builds the layout and passes its root to bind. bind
 * searches for the four child IDs in order and calls the constructor only if every one is found.
 * Otherwise it throws a NullPointerException carrying the first missing view's resource name.
 * rootView and toolbar always point at the same Toolbar.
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

public final class ViewToolbarViewBranchBinding implements ViewBinding {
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
   * Not a separate child: bind supplies the root Toolbar here, so this equals rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  public ViewToolbarViewBranchBinding(@NonNull Toolbar root, @NonNull RelativeLayout reTitle,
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
  public static ViewToolbarViewBranchBinding bind(@NonNull View view) {
    int id;
    // Each step assigns id, then searches; the break keeps that id, letting the error path name
    // the view that was not found, with only the first missing one reported.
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

      // The root is cast to Toolbar rather than looked up; a root of another type throws
      // ClassCastException once all four children have been found.
      Toolbar toolbar = (Toolbar) view;

      return new ViewToolbarViewBranchBinding((Toolbar) view, reTitle, titleBarBackTv,
          titleBarMoreTv, titleBarTitleTv, toolbar);
    }
    // Runs only after a break. If re_title is found but titleBar_back_tv is not, the message
    // includes the name ending in id/titleBar_back_tv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToolbarViewBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarViewBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the returned view is the Toolbar root rather than
    // the parent; parent still determines the layout params.
    View root = inflater.inflate(R.layout.view_toolbar_view_branch, parent, false);
    // A true value needs a non-null parent. The root is added before bind runs, so a failed bind
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
