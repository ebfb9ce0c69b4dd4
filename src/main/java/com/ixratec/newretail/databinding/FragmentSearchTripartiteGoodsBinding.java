/*
 * Binds the fragment_search_tripartite_goods layout, which has the same shape as the search-orders
 * binding but names its list rvGoodsManageList. bind finds the LoadingTip, list, refresh layout
 * and toolbar in that order. It nests the toolbar in its own binding and throws naming the first
 * missing id.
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

public final class FragmentSearchTripartiteGoodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvGoodsManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nested binding for the toolbar view; bind builds it from the view it found.
   */
  @NonNull
  public final ViewToolbarSearchProductBinding toolbarTitle;

  /**
   * Stores views that bind has already checked as non-null; the constructor performs no lookups
   * itself.
   */
  public FragmentSearchTripartiteGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvGoodsManageList,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ViewToolbarSearchProductBinding toolbarTitle) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvGoodsManageList = rvGoodsManageList;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout root of this layout, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentSearchTripartiteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTripartiteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as this layout's root, so bind receives the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_search_tripartite_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTripartiteGoodsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which is the missing one when the block breaks.
    int id;
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      // Example: if loadingTip is found and this lookup returns null, the error message names
      // rvGoodsManageList and smartRefresh is never looked up.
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

      id = R.id.toolbarTitle;
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      ViewToolbarSearchProductBinding binding_toolbarTitle = ViewToolbarSearchProductBinding.bind(toolbarTitle);

      return new FragmentSearchTripartiteGoodsBinding((FrameLayout) rootView, loadingTip,
          rvGoodsManageList, smartRefresh, binding_toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
