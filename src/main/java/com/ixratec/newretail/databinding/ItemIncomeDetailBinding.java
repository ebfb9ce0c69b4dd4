/*
 * Keeps typed references to the sixteen children of an item_income_detail layout and to its
 * LinearLayout root. The children are a CardView, a CoilImageView, four LinearLayouts, nine
 * TextViews and one plain View. Callers either inflate the layout, which then goes through bind,
 * or call bind on a view tree they already hold. bind checks each id in declaration order and
 * constructs the binding only after every lookup returns a view; otherwise it throws a
 * NullPointerException naming the first id not found.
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

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemIncomeDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout linePrice;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRebate;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRebateAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so this field gives no widget-specific access; the lookup still requires a
   * view with this id to exist.
   */
  @NonNull
  public final View view1;

  /**
   * Assigns all seventeen references without checks; bind is the route that guarantees each one is
   * non-null.
   */
  public ItemIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CoilImageView coilImageView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout lineBottom,
      @NonNull LinearLayout linePrice, @NonNull TextView tvIncome, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceRebate, @NonNull TextView tvPriceTip,
      @NonNull TextView tvProductName, @NonNull TextView tvRebateAmount, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View view1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coilImageView = coilImageView;
    this.line1 = line1;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.linePrice = linePrice;
    this.tvIncome = tvIncome;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPriceRebate = tvPriceRebate;
    this.tvPriceTip = tvPriceTip;
    this.tvProductName = tvProductName;
    this.tvRebateAmount = tvRebateAmount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params while attachment is done
    // manually below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit to the error code, with id holding
    // the id that failed. Example: with tvPriceTip missing, the ten lookups before it succeed, id
    // is set to R.id.tvPriceTip, the null check breaks out, and the exception names tvPriceTip
    // while the five later ids go unchecked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coilImageView;
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      LinearLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.linePrice;
      LinearLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRebate;
      TextView tvPriceRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRebate == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRebateAmount;
      TextView tvRebateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; because the field is View-typed, any view that carries the id view1 satisfies
      // it.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout fails
      // the cast here.
      return new ItemIncomeDetailBinding((LinearLayout) rootView, cardView, coilImageView, line1,
          line2, lineBottom, linePrice, tvIncome, tvOrderId, tvPrice, tvPriceRebate, tvPriceTip,
          tvProductName, tvRebateAmount, tvTime, tvUserName, view1);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
