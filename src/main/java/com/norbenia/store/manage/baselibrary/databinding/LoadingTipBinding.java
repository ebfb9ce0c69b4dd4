/*
 * Holds typed references to an AVLoadingIndicatorView, the llEmpty and llInternetError containers
 * and three texts inside a RelativeLayout inflated from loading_tip. Both inflate methods pass the
 * new tree to bind, which resolves six children by id and fails on the first absent one. The root
 * is also exposed a second time as rootLayout.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.norbenia.store.manage.baselibrary.R;

public final class LoadingTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llInternetError;

  /**
   * Same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRefresh;

  public LoadingTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView indicatorView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llInternetError, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvNoData, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llEmpty = llEmpty;
    this.llInternetError = llInternetError;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvNoData = tvNoData;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs; attaching
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six ids are checked in the order indicatorView, llEmpty, llInternetError, tvContent,
    // tvNoData, tvRefresh; if llEmpty and tvRefresh are both absent, only llEmpty is reported.
    missingId: {
      id = R.id.indicatorView;
      AVLoadingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llInternetError;
      LinearLayout llInternetError = ViewBindings.findChildViewById(rootView, id);
      if (llInternetError == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is the root, so it can never be the
      // missing id; a root that is not a RelativeLayout throws ClassCastException here, after the
      // first three lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LoadingTipBinding((RelativeLayout) rootView, indicatorView, llEmpty,
          llInternetError, rootLayout, tvContent, tvNoData, tvRefresh);
    }
    // id still holds the failed lookup's value, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
