/*
 * Holds typed references to the views of the fragment_customer_funding_item layout under a
 * FrameLayout root. Both inflate overloads inflate the layout and hand the root to bind, and bind
 * can also wrap a view inflated elsewhere. bind looks up the loading tip, the recycler view and
 * the refresh layout by id and builds the binding only when all three are found. The fields are
 * final, so each keeps the view found at bind time.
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
 * Binding for fragment_customer_funding_item.xml.
 */
public final class FragmentCustomerFundingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentCustomerFundingItemBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFundingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFundingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, so the parent only supplies layout params and
    // adding is left to the addView below; passing true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_customer_funding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFundingItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so on any break it names the view that was not found; for
    // example, a layout without smartRefresh passes the first two checks and reports
    // R.id.smartRefresh.
    int id;
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-view path.
      return new FragmentCustomerFundingItemBinding((FrameLayout) rootView, loadingTip,
          recyclerView, smartRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
