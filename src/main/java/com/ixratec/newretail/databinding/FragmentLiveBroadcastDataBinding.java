/*
 * Binds the fragment_live_broadcast_data layout, exposing its LinearLayout root and twelve
 * required children: btnSearch, two LinearLayouts, two RecyclerViews and seven TextViews. Both
 * inflate overloads feed the new tree into bind, which looks up every child by ID in field order.
 * It constructs the object only when all twelve are present and otherwise throws with the first
 * missing ID. Callers keep the returned object and reach the views through its final fields.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentLiveBroadcastDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvOrderData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZBStarTime;

  public FragmentLiveBroadcastDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull LinearLayout linRootView, @NonNull LinearLayout lineTime,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvOrderData,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvZBStarTime) {
    this.root = rootView;
    this.btnSearch = btnSearch;
    this.linRootView = linRootView;
    this.lineTime = lineTime;
    this.rvData = rvData;
    this.rvOrderData = rvOrderData;
    this.tvEndTime = tvEndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvZBStarTime = tvZBStarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveBroadcastDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroadcastDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root equal to the
    // layout's top view; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_live_broadcast_data, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroadcastDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks straight to the throw, leaving id on the view just tried; the return
    // inside is reached only after all twelve lookups succeed.
    missingId: {
      id = R.id.btnSearch;
      // The Button-typed assignment casts the result, so a view with this ID but of another class
      // throws ClassCastException, not the missing-view error.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The search covers rootView's descendants but not rootView itself, so this ID must sit on a
      // LinearLayout inside the root; linRootView is therefore a separate view from root.
      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvOrderData;
      RecyclerView rvOrderData = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderData == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZBStarTime;
      TextView tvZBStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZBStarTime == null) {
        break missingId;
      }

      return new FragmentLiveBroadcastDataBinding((LinearLayout) rootView, btnSearch, linRootView,
          lineTime, rvData, rvOrderData, tvEndTime, tvOrderNumber, tvOrderPrice, tvPeopleNum,
          tvStartTime, tvTime, tvZBStarTime);
    }
    // Example: if the first four lookups succeed and rvOrderData is absent, id is R.id.rvOrderData
    // and the message names its full resource name, of the form package:id/rvOrderData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
