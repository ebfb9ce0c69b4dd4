/*
 * Holds typed references to the views of the fragment_add_self_employed_goods layout: a
 * FrameLayout root holding a LoadingTip, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by
 * id, then either builds the binding or throws naming the first id that is absent. The fields are
 * final and set once in the constructor.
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

public final class FragmentAddSelfEmployedGoodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvAddGoodsList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentAddSelfEmployedGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvAddGoodsList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvAddGoodsList = rvAddGoodsList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSelfEmployedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build the root's layout params from, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSelfEmployedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the layout's own root comes back (not the
    // parent) and is what bind searches.
    View root = inflater.inflate(R.layout.fragment_add_self_employed_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSelfEmployedGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvAddGoodsList;
      RecyclerView rvAddGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddGoodsList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentAddSelfEmployedGoodsBinding((FrameLayout) rootView, loadingTip,
          rvAddGoodsList, smartRefresh);
    }
    // Reached only after a break; id still holds the lookup that came back null, e.g.
    // R.id.rvAddGoodsList if loadingTip was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
