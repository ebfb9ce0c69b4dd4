/*
 * Turns an inflated order-list layout into one object holding typed references to its root and
 * three child views. Both inflate overloads inflate the layout unattached, add the root to the
 * parent if asked, and then hand the root to bind. bind looks up each child by id and throws on
 * the first one missing. The constructor only stores references and checks nothing.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * Binding for R.layout.fragment_order_item with a FrameLayout root. loadingTip, rvOrderManageList
 * and smartRefresh are all required.
 */
public final class FragmentOrderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvOrderManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentOrderItemBinding(@NonNull FrameLayout rootView, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView rvOrderManageList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvOrderManageList = rvOrderManageList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps the returned root as the inflated
    // layout itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out to the shared throw below; the block
    // returns only when all three views are found.
    missingId: {
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, R.id.loadingTip);
      if (loadingTip == null) {
        id = R.id.loadingTip;
        break missingId;
      }

      RecyclerView rvOrderManageList = ViewBindings.findChildViewById(rootView, R.id.rvOrderManageList);
      if (rvOrderManageList == null) {
        id = R.id.rvOrderManageList;
        break missingId;
      }

      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, R.id.smartRefresh);
      if (smartRefresh == null) {
        id = R.id.smartRefresh;
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentOrderItemBinding((FrameLayout) rootView, loadingTip, rvOrderManageList,
          smartRefresh);
    }
    // The lookups stop at the first null, so a layout missing both rvOrderManageList and
    // smartRefresh reports only rvOrderManageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
