/*
 * Binds the item_discount layout, a LinearLayout root whose ten required children include a
 * button, an image, two inner LinearLayouts and five text views. Both inflate methods create the
 * tree and hand it to bind. bind checks the children one by one in a fixed order and throws at the
 * first id it cannot find. Otherwise it returns a holder whose final fields give direct access to
 * each view for the rest of the item's life.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemDiscountBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot. bind casts the bound view to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivGuoQi;

  @NonNull
  public final LinearLayout linTip;

  /**
   * A child LinearLayout looked up by id. It is not the same view as rootView, despite the similar
   * name.
   */
  @NonNull
  public final LinearLayout lineRoot;

  @NonNull
  public final TextView tvDiscountCount;

  @NonNull
  public final TextView tvGuoQi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor assigns its arguments without checks. bind guarantees none is null, but a
   * direct caller must supply all eleven views itself.
   */
  public ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView ivGuoQi, @NonNull LinearLayout linTip,
      @NonNull LinearLayout lineRoot, @NonNull TextView tvDiscountCount,
      @NonNull TextView tvGuoQi, @NonNull TextView tvMoney, @NonNull TextView tvProductName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.consRoot = consRoot;
    this.ivGuoQi = ivGuoQi;
    this.linTip = linTip;
    this.lineRoot = lineRoot;
    this.tvDiscountCount = tvDiscountCount;
    this.tvGuoQi = tvGuoQi;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the item view is what gets bound. The optional attach
    // happens below through addView.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break from this block leaves the missing view's id
    // for the error below. The checks run in field order, so with several views absent the first
    // one listed is reported.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.ivGuoQi;
      ImageView ivGuoQi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuoQi == null) {
        break missingId;
      }

      id = R.id.linTip;
      LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
      if (linTip == null) {
        break missingId;
      }

      id = R.id.lineRoot;
      LinearLayout lineRoot = ViewBindings.findChildViewById(rootView, id);
      if (lineRoot == null) {
        break missingId;
      }

      id = R.id.tvDiscountCount;
      TextView tvDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCount == null) {
        break missingId;
      }

      id = R.id.tvGuoQi;
      TextView tvGuoQi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoQi == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Argument order must follow the constructor,
      // because many parameters share the TextView or LinearLayout type.
      return new ItemDiscountBinding((LinearLayout) rootView, btnShare, consRoot, ivGuoQi, linTip,
          lineRoot, tvDiscountCount, tvGuoQi, tvMoney, tvProductName, tvTime);
    }
    // Maps the id to its resource name, of the form package:id/name, and reports the gap as a
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
