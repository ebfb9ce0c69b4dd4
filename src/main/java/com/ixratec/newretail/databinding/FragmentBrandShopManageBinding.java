/*
 * Binds the fragment_brand_shop_manage layout, with the same children and types as
 * fragment_branch_store: loadingTip, a SwipeMenuRecyclerView named rvBrandShopList, and
 * smartRefresh under a FrameLayout root. Each inflate overload ends in bind. bind finds the three
 * in order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrirel.recycleview.swipe.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

public final class FragmentBrandShopManageBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's outermost view must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final SwipeMenuRecyclerView rvBrandShopList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentBrandShopManageBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull SwipeMenuRecyclerView rvBrandShopList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvBrandShopList = rvBrandShopList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent; addView below does
    // any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandShopManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id takes each ID before its lookup; e.g. if rvBrandShopList is missing, id holds
      // R.id.rvBrandShopList at the break and smartRefresh is skipped.
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvBrandShopList;
      SwipeMenuRecyclerView rvBrandShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandShopList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all three views were found.
      return new FragmentBrandShopManageBinding((FrameLayout) rootView, loadingTip,
          rvBrandShopList, smartRefresh);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
