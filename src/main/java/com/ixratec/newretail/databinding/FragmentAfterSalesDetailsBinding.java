/*
 * Binds the fragment_after_sales_details layout, whose LinearLayout root holds two CardViews, an
 * ImageView, four TextViews and an included view that gets its own ViewAftermarketDetailBinding.
 * inflate creates the tree without attaching it, adds it to the parent only on request, then calls
 * bind. bind looks up each id in a fixed order and stops at the first one missing. Only when every
 * lookup succeeds are the nested binding built and all references passed to the constructor, so no
 * partly filled instance is returned.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentAfterSalesDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewShippingDetails;

  @NonNull
  public final CardView cardViewStatus;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShippingDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewAftermarketDetailBinding viewAftermarketDetail;

  public FragmentAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewShippingDetails, @NonNull CardView cardViewStatus,
      @NonNull ImageView ivRight, @NonNull TextView tvMoney, @NonNull TextView tvShippingDetails,
      @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull ViewAftermarketDetailBinding viewAftermarketDetail) {
    this.rootView = rootView;
    this.cardViewShippingDetails = cardViewShippingDetails;
    this.cardViewStatus = cardViewStatus;
    this.ivRight = ivRight;
    this.tvMoney = tvMoney;
    this.tvShippingDetails = tvShippingDetails;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewAftermarketDetail = viewAftermarketDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_after_sales_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cardViewShippingDetails;
      CardView cardViewShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShippingDetails == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      CardView cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvShippingDetails;
      TextView tvShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewAftermarketDetail;
      // Looked up as a plain View because only the container is needed here; its typed children
      // are resolved by the nested bind below.
      View viewAftermarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAftermarketDetail == null) {
        break missingId;
      }
      // Runs after all eight lookups, so a missing sibling is reported first; anything the nested
      // bind throws leaves this method without building a binding.
      ViewAftermarketDetailBinding binding_viewAftermarketDetail = ViewAftermarketDetailBinding.bind(viewAftermarketDetail);

      // The root is cast to LinearLayout only here, so a tree with a different root type fails
      // with ClassCastException after all children were found.
      return new FragmentAfterSalesDetailsBinding((LinearLayout) rootView, cardViewShippingDetails,
          cardViewStatus, ivRight, tvMoney, tvShippingDetails, tvStatus, tvTime,
          binding_viewAftermarketDetail);
    }
    // Reached only through a break; for example, if tvMoney is missing, id is R.id.tvMoney and the
    // message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
