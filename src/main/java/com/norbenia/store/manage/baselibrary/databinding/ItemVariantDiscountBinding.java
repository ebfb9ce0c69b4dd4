/*
 * Holds typed references to a check box, a CardView and the tvDiscountRange, tvPriceIncome and
 * tvVariantName texts inside a LinearLayout inflated from item_variant_discount. Inflate routes
 * the new tree through bind, and bind can also be given an existing root. Either way, every child
 * is resolved by id before the holder exists.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ItemVariantDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final CardView goodsManageCard;

  @NonNull
  public final TextView tvDiscountRange;

  @NonNull
  public final TextView tvPriceIncome;

  @NonNull
  public final TextView tvVariantName;

  public ItemVariantDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull CardView goodsManageCard,
      @NonNull TextView tvDiscountRange, @NonNull TextView tvPriceIncome,
      @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.goodsManageCard = goodsManageCard;
    this.tvDiscountRange = tvDiscountRange;
    this.tvPriceIncome = tvPriceIncome;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but attachToRoot is false so the returned view is this
    // layout's root; with attachToParent true it is then added, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_variant_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go checkBox_icon, goodsManageCard, tvDiscountRange, tvPriceIncome, tvVariantName; if
    // goodsManageCard and tvVariantName are both absent, goodsManageCard is reported.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.goodsManageCard;
      // goodsManageCard is typed as CardView, so a different widget under that id throws
      // ClassCastException on this assignment.
      CardView goodsManageCard = ViewBindings.findChildViewById(rootView, id);
      if (goodsManageCard == null) {
        break missingId;
      }

      id = R.id.tvDiscountRange;
      TextView tvDiscountRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRange == null) {
        break missingId;
      }

      id = R.id.tvPriceIncome;
      TextView tvPriceIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIncome == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVariantDiscountBinding((LinearLayout) rootView, checkBoxIcon, goodsManageCard,
          tvDiscountRange, tvPriceIncome, tvVariantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
