/*
 * Gives typed access to the views of the fragment_customer_funding_record layout, whose root is a
 * LinearLayout. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates and passes the root to bind. bind resolves loadingTip, recyclerView and smartRefresh in
 * that order and fails on the first one missing, so a binding returned by bind holds all three.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_customer_funding_record.xml.
 */
public final class FragmentCustomerFundingRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentCustomerFundingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFundingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFundingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent then only sets layout params, and
    // the explicit addView below is the single attach step.
    View root = inflater.inflate(R.layout.fragment_customer_funding_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFundingRecordBinding bind(@NonNull View rootView) {
    // Each check writes its id here before the lookup, so the error path below reports exactly the
    // lookup that returned null.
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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCustomerFundingRecordBinding((LinearLayout) rootView, loadingTip,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
