/*
 * Provides typed references into the view_toolbar_view layout, a Toolbar root containing a
 * RelativeLayout and three TextViews. Both inflate overloads end in bind. bind checks the four
 * child IDs in sequence and constructs the binding only when all are present, else it throws with
 * the missing view's resource name. The root appears as rootView and again as toolbar, both the
 * same object.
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

public final class ViewToolbarViewBinding implements ViewBinding {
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
   * Same instance as rootView, because bind passes the cast root for this argument too.
   */
  @NonNull
  public final Toolbar toolbar;

  public ViewToolbarViewBinding(@NonNull Toolbar root, @NonNull RelativeLayout reTitle,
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
  public static ViewToolbarViewBinding bind(@NonNull View view) {
    int id;
    // A null result from any lookup breaks to the error path. Because id is assigned first, it
    // then holds the ID that failed, and later IDs are never checked.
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

      // Obtained by casting the root instead of by ID lookup; if the root is not a Toolbar,
      // ClassCastException is thrown before any binding exists.
      Toolbar toolbar = (Toolbar) view;

      return new ViewToolbarViewBinding((Toolbar) view, reTitle, titleBarBackTv, titleBarMoreTv,
          titleBarTitleTv, toolbar);
    }
    // Converts the failed ID into a readable resource name, e.g. one ending in id/re_title when
    // the first lookup fails, for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout's Toolbar root, which bind
    // needs; parent only influences layout params.
    View root = inflater.inflate(R.layout.view_toolbar_view, parent, false);
    // When true, parent must be non-null, and the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
