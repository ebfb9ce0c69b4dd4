/*
 * Binds fragment_surprise_list: a FrameLayout root, a LoadingTip, two RecyclerViews, a
 * SmartRefreshLayout and a nested binding for the toolbar. bind looks up five views by ID and
 * hands the toolbar view to ViewToolbarSearchProductBinding.bind. It then passes that nested
 * binding, not the raw view, to the constructor. inflate feeds the freshly inflated root to bind.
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

public final class FragmentSurpriseListBinding implements ViewBinding {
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

  /**
   * A nested binding rather than a view: the toolbar's children are reached through it, and its
   * root is the view found under R.id.toolbarTitle.
   */
  @NonNull
  public final ViewToolbarSearchProductBinding toolbarTitle;

  public FragmentSurpriseListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGoodsManageList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ViewToolbarSearchProductBinding toolbarTitle) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvCategory = rvCategory;
    this.rvGoodsManageList = rvGoodsManageList;
    this.smartRefresh = smartRefresh;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params here; attaching happens afterwards so
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_surprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurpriseListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the exception that names the current id.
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

      id = R.id.toolbarTitle;
      // Typed as plain View because it is only passed on to the nested bind.
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Runs only after all five outer lookups succeed; any exception the nested bind throws
      // propagates out of this bind.
      ViewToolbarSearchProductBinding binding_toolbarTitle = ViewToolbarSearchProductBinding.bind(toolbarTitle);

      // The cast requires rootView to be this layout's FrameLayout root.
      return new FragmentSurpriseListBinding((FrameLayout) rootView, loadingTip, rvCategory,
          rvGoodsManageList, smartRefresh, binding_toolbarTitle);
    }
    // If smartRefresh were absent, three lookups would succeed, the fourth would break with id set
    // to R.id.smartRefresh, the toolbar would never be looked up, and the message would name
    // smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
