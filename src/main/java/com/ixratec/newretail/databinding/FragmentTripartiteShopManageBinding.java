/*
 * Gives typed access to the four views of the shop-manage layout, rooted in a FrameLayout. inflate
 * creates R.layout.fragment_tripartite_shop_manage and delegates to bind. bind looks up
 * loadingTip, the two RecyclerViews and the SmartRefreshLayout by id and builds the instance only
 * if all four are found. The fields are final, so one binding stays tied to the single tree it was
 * bound to.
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
 * 第三方店铺管理界面的Java代码片段
 */
public final class FragmentTripartiteShopManageBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot. bind casts the inflated root to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoodsManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentTripartiteShopManageBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGoodsManageList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvCategory = rvCategory;
    this.rvGoodsManageList = rvGoodsManageList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripartiteShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripartiteShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tripartite_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripartiteShopManageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // The lookup order is loadingTip, rvCategory, rvGoodsManageList, smartRefresh. So if both
    // lists are absent, the message names rvCategory.
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      // A root that is not a FrameLayout ends in ClassCastException here.
      return new FragmentTripartiteShopManageBinding((FrameLayout) rootView, loadingTip, rvCategory,
          rvGoodsManageList, smartRefresh);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
