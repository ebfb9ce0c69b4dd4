/*
 * Binds the fragment_self_employed_goods layout: a LoadingTip, a SwipeMenuRecyclerView list and a
 * refresh layout under a FrameLayout root. The layout has no nested binding, so bind's work ends
 * after three lookups and the cast of the root. Any missing view aborts bind with an exception
 * naming that id.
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

public final class FragmentSelfEmployedGoodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * bind assigns the view it finds to this type, so a view of another class under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvGoodsManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentSelfEmployedGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull SwipeMenuRecyclerView rvGoodsManageList,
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
  public static FragmentSelfEmployedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfEmployedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root. addView attaches it only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_employed_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfEmployedGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the exception.
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.rvGoodsManageList;
      SwipeMenuRecyclerView rvGoodsManageList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsManageList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must be a FrameLayout for this cast.
      return new FragmentSelfEmployedGoodsBinding((FrameLayout) rootView, loadingTip,
          rvGoodsManageList, smartRefresh);
    }
    // Converts the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
