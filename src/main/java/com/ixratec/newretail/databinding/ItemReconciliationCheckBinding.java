/*
 * Binds the item_reconciliation_check layout, keeping a card, a row layout and three text views in
 * final fields with the root. Every one of the three text views is also exposed under a second
 * name. The inflate overloads load the layout and pass its root to bind. bind resolves the five
 * required ids in order and either returns a full instance or throws, naming the first id it could
 * not find.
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
 * Binding for item_reconciliation_check.xml.
 */
public final class ItemReconciliationCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The row layout keeps its single name here; only the text views have aliases.
   */
  @NonNull
  public final LinearLayout lineRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  // The same views under the names their adapter uses.
  @NonNull
  public final TextView statusText;

  /**
   * Same object as tvTime, as statusText and totalAmountText are the same objects as tvStatus and
   * tvTotalAmount.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalAmountText;

  public ItemReconciliationCheckBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout lineRecord, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineRecord = lineRecord;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
    // Each alias takes the same argument as its tv field, so paired names cannot point at
    // different views.
    this.statusText = tvStatus;
    this.timeText = tvTime;
    this.totalAmountText = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconciliationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout_ attributes with no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconciliationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below runs when attachToParent is true and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reconciliation_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconciliationCheckBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed; for example, with
    // cardView and lineRecord found but tvStatus absent, the message names tvStatus and tvTime and
    // tvTotalAmount are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lineRecord;
      LinearLayout lineRecord = ViewBindings.findChildViewById(rootView, id);
      if (lineRecord == null) {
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

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast rather than looked up, since
      // the lookup searches beneath it.
      return new ItemReconciliationCheckBinding((LinearLayout) rootView, cardView, lineRecord,
          tvStatus, tvTime, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
