/*
 * Wraps one inflated item_discount_lb layout and keeps typed references to its LinearLayout root
 * and eight child views, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id in a fixed order and
 * builds the instance only when all of them are present. A missing child stops the search at once
 * and throws a NullPointerException naming that id, so an instance returned by bind has every
 * field set.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemDiscountLbBinding implements ViewBinding {
  /**
   * Root of the layout and the same view bind received; getRoot returns it. bind casts its
   * argument to LinearLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child with resource id checkBox_icon; the field name drops the underscore that the id has.
   */
  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final LinearLayout lineRoot;

  @NonNull
  public final TextView tvDiscountCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given, without any check; bind verifies that each one exists before it
   * calls this constructor.
   */
  public ItemDiscountLbBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull ConstraintLayout consRoot,
      @NonNull LinearLayout linTip, @NonNull LinearLayout lineRoot,
      @NonNull TextView tvDiscountCount, @NonNull TextView tvMoney,
      @NonNull TextView tvProductName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.consRoot = consRoot;
    this.linTip = linTip;
    this.lineRoot = lineRoot;
    this.tvDiscountCount = tvDiscountCount;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemDiscountLbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountLbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_discount_lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountLbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. id
    // always holds the id being searched, so after a break it names the first missing view.
    // Example: if tvMoney is absent, the five earlier checks pass, id becomes R.id.tvMoney, and
    // the message ends with a name of the form package:id/tvMoney.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemDiscountLbBinding((LinearLayout) rootView, checkBoxIcon, consRoot, linTip,
          lineRoot, tvDiscountCount, tvMoney, tvProductName, tvTime);
    }
    // Turns the numeric id left by the failed lookup into its resource name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
