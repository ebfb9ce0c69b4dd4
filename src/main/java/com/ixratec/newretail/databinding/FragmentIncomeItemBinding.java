/*
 * Holds the views of the fragment_income_item layout: a LoadingTip, a RecyclerView, a
 * SmartRefreshLayout and a TextView under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which resolves each child id in a fixed order and either returns the holder
 * or throws, naming the first id it could not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

public final class FragmentIncomeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView rvOrderManageList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvIncome;

  public FragmentIncomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView rvOrderManageList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.rvOrderManageList = rvOrderManageList;
    this.smartRefresh = smartRefresh;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from its XML attributes; a container
    // that later adds getRoot() supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run loadingTip, rvOrderManageList, smartRefresh, tvIncome, and id is set before
      // each find so it names the view being checked. Example: with loadingTip present and
      // rvOrderManageList absent, the block exits with id equal to R.id.rvOrderManageList and
      // smartRefresh is never looked up.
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

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      return new FragmentIncomeItemBinding((LinearLayout) rootView, loadingTip, rvOrderManageList,
          smartRefresh, tvIncome);
    }
    // getResourceName turns the int id into its package:type/name form, so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
