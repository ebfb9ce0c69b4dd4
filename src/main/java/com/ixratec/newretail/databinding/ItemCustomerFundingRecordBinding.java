/*
 * Binds the item_customer_funding_record layout: a LinearLayout root with a card, a constraint
 * layout and two text views. inflate builds the tree and optionally adds it to a parent, then
 * calls bind. bind resolves the four required children in a fixed order. The resulting object
 * keeps final references, so views are looked up once per bind and not on every use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemCustomerFundingRecordBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the item, exposed through getRoot. bind casts the given view to this
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child found by id, not the root. The card sits inside the LinearLayout root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  public ItemCustomerFundingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout consRoot,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.consRoot = consRoot;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerFundingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root then lacks layout params a container would
    // have supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerFundingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the item view. The manual addView below
    // keeps the return value the same whether or not attaching was requested.
    View root = inflater.inflate(R.layout.item_customer_funding_record, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerFundingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break from this block leaves the missing view's
    // id in place. If several children are absent, only the first in this order is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all four children were found.
      return new ItemCustomerFundingRecordBinding((LinearLayout) rootView, cardView, consRoot,
          tvMessage, tvTime);
    }
    // Builds the message from the id's resource name, of the form package:id/name, and signals the
    // missing view as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
