/*
 * Exposes the views of the item_live_order_data layout under a LinearLayout root: two CardViews,
 * cardView and cardView1, and four TextViews, tvOrderNumber, tvOrderPrice, tvPeopleNum and
 * tvZBStarTime. inflate produces the root and calls bind. bind looks up the six children in a
 * fixed order and builds the binding only when none is missing. The first missing child ends the
 * lookup, and its resource name is put into the thrown NullPointerException.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for item_live_order_data.xml.
 */
public final class ItemLiveOrderDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvZBStarTime;

  /**
   * Stores the references without checking them; only bind verifies that each was found.
   */
  public ItemLiveOrderDataBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvZBStarTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPeopleNum = tvPeopleNum;
    this.tvZBStarTime = tvZBStarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOrderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item's own root rather than parent, which bind and
    // its LinearLayout cast depend on.
    View root = inflater.inflate(R.layout.item_live_order_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOrderDataBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are absent. With both
    // cardView1 and tvPeopleNum missing, the exception names cardView1, because the block is left
    // at its check.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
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

      id = R.id.tvZBStarTime;
      TextView tvZBStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZBStarTime == null) {
        break missingId;
      }

      return new ItemLiveOrderDataBinding((LinearLayout) rootView, cardView, cardView1,
          tvOrderNumber, tvOrderPrice, tvPeopleNum, tvZBStarTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so a caller inflating this item sees it from inflate as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
