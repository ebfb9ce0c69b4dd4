/*
 * Binds the fragment_search_orders layout: a LoadingTip, the order RecyclerView, its refresh
 * layout, and a search toolbar held as a nested binding. Inflating follows the same path as the
 * other bindings here. bind checks four children in order and throws on the first one that is
 * absent.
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

public final class FragmentSearchOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvOrderManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Wraps the included toolbar view, so the toolbar's own children are read through this nested
   * binding.
   */
  @NonNull
  public final ViewToolbarSearchProductBinding toolbarTitle;

  public FragmentSearchOrdersBinding(@NonNull FrameLayout rootView, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView rvOrderManageList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ViewToolbarSearchProductBinding toolbarTitle) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvOrderManageList = rvOrderManageList;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if requested, happens next via
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvOrderManageList;
      RecyclerView rvOrderManageList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderManageList == null) {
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
      // Built last, after all four lookups in the outer layout have succeeded.
      ViewToolbarSearchProductBinding binding_toolbarTitle = ViewToolbarSearchProductBinding.bind(toolbarTitle);

      // Fails with ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentSearchOrdersBinding((FrameLayout) rootView, loadingTip, rvOrderManageList,
          smartRefresh, binding_toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
