/*
 * Binds the fragment_branch_goods_item layout, whose FrameLayout root holds a loadingTip, the
 * rvGoodsManageList RecyclerView and a SmartRefreshLayout. Inflating passes the root to bind,
 * which looks up the three children in order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first ID not found.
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

public final class FragmentBranchGoodsItemBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the given root to that type before constructing.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvGoodsManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentBranchGoodsItemBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBranchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; when attachToParent is
    // true the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_branch_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: with loadingTip present and rvGoodsManageList absent, id
      // still holds R.id.rvGoodsManageList at the break, so smartRefresh is not checked and the
      // error names rvGoodsManageList.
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

      // Only reached once loadingTip, rvGoodsManageList and smartRefresh have all been found.
      return new FragmentBranchGoodsItemBinding((FrameLayout) rootView, loadingTip,
          rvGoodsManageList, smartRefresh);
    }
    // The ID left in id is the one whose lookup returned null; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
