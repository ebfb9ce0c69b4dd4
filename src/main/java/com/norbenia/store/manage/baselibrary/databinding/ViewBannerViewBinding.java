/*
 * Binds the view_banner_view layout to typed fields: a LinearLayout, a RelativeLayout, a TextView
 * and a ViewPager under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id, casts the root and returns a holder, or
 * throws naming the first absent id. The fields are final and set once, so a holder stays tied to
 * the tree it was bound from.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewBannerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mPointRealContainerLl;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final ViewPager viewPager;

  public ViewBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mPointRealContainerLl, @NonNull RelativeLayout relayout,
      @NonNull TextView tvPointNumber, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mPointRealContainerLl = mPointRealContainerLl;
    this.relayout = relayout;
    this.tvPointNumber = tvPointNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while false
    // keeps the root detached. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mPointRealContainerLl;
      LinearLayout mPointRealContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mPointRealContainerLl == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tv_pointNumber;
      TextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here, after every child was found.
      return new ViewBannerViewBinding((LinearLayout) rootView, mPointRealContainerLl, relayout,
          tvPointNumber, viewPager);
    }
    // Example: if tv_pointNumber is the first absent view, id still holds R.id.tv_pointNumber, so
    // the message ends with its full resource name in the package:id/tv_pointNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
