/*
 * Binds the fragment_branch_store layout: a FrameLayout root with a loadingTip, the
 * rvBrandShopList SwipeMenuRecyclerView and a smartRefresh SmartRefreshLayout. Either inflate
 * overload hands the inflated root to bind. bind finds the three children in that order, builds
 * the binding when all exist, and otherwise throws a NullPointerException with the first missing
 * ID's name.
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

public final class FragmentBranchStoreBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the root passed in must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * Typed as SwipeMenuRecyclerView, so the layout must declare that view class under this ID for
   * the binding's field to match.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvBrandShopList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentBranchStoreBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBranchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens only
    // through addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_branch_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID before searching; e.g. if only smartRefresh is missing, both
      // earlier lookups succeed and id equals R.id.smartRefresh when the break leaves the block.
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

      // Reached only when all three lookups succeeded.
      return new FragmentBranchStoreBinding((FrameLayout) rootView, loadingTip, rvBrandShopList,
          smartRefresh);
    }
    // Looks up the name of the failed ID so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
