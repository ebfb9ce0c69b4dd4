/*
 * Wraps the fragment_choose_branch_store layout in a typed holder for its root FrameLayout, a
 * LoadingTip, a SwipeMenuRecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called directly on a root that is already
 * inflated. bind looks up the three children by id and builds the holder only when all of them are
 * found, so the final fields stay tied to the one view tree they came from.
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

public final class FragmentChooseBranchStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final SwipeMenuRecyclerView brandShopList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentChooseBranchStoreBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull SwipeMenuRecyclerView brandShopList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.brandShopList = brandShopList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBranchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not generated from any container, and
    // false means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBranchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The layout is inflated detached, with parent only
    // supplying layout parameters, and is attached by addView below; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_choose_branch_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBranchStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvBrandShopList;
      SwipeMenuRecyclerView brandShopList = ViewBindings.findChildViewById(rootView, id);
      if (brandShopList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when all three
      // children were found.
      return new FragmentChooseBranchStoreBinding((FrameLayout) rootView, loadingTip,
          brandShopList, smartRefresh);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
