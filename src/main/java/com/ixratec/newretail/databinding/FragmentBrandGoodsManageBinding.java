/*
 * Binds the fragment_brand_goods_manage layout. The same three IDs and view types are used for
 * fragment_branch_goods_item: loadingTip, rvGoodsManageList and smartRefresh under a FrameLayout
 * root. Inflation leads to bind, which requires every child to be found before constructing. If
 * one is missing, bind throws a NullPointerException naming the first absent ID.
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

public final class FragmentBrandGoodsManageBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvGoodsManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentBrandGoodsManageBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvGoodsManageList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvGoodsManageList = rvGoodsManageList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned; with attachToParent true,
    // addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_brand_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandGoodsManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go loadingTip, rvGoodsManageList, smartRefresh; if loadingTip alone is absent, id
      // is R.id.loadingTip at the break and neither later view is searched.
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvGoodsManageList;
      RecyclerView rvGoodsManageList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsManageList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentBrandGoodsManageBinding((FrameLayout) rootView, loadingTip,
          rvGoodsManageList, smartRefresh);
    }
    // The resource name of the failed ID replaces the bare number in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
