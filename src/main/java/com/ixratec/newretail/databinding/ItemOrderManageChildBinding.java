/*
 * Binds the item_order_manage_child layout by looking up fourteen child views once and keeping
 * them, with the root, in final fields. Eight of the text views are also reachable under a second
 * field name. The inflate overloads load the layout and pass its root to bind. bind searches for
 * each required id in a fixed order and either returns a complete instance or throws, naming the
 * first id it could not find.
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

/**
 * Binding for item_order_manage_child.xml.
 */
public final class ItemOrderManageChildBinding implements ViewBinding {
  /**
   * The layout root, obtained in bind by casting the given view rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The generic lookup result is assigned straight to this library type, so a view of another
   * class under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPriceRebate;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The only text view here without a second name.
   */
  @NonNull
  public final TextView tvReturnGoods;

  @NonNull
  public final TextView tvTime;

  // The same views under the names their adapter uses.
  @NonNull
  public final TextView nameText;

  /**
   * Refers to the same TextView object as tvOrderId, so text set through either field appears in
   * one view; the other alias fields pair with their tv-prefixed fields the same way.
   */
  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView priceRebateText;

  @NonNull
  public final TextView productDesText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productNumText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView timeText;

  public ItemOrderManageChildBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CoilImageView coilImageView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line4, @NonNull TextView tvName,
      @NonNull TextView tvOrderId, @NonNull TextView tvPriceRebate, @NonNull TextView tvProductDes,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvReturnGoods, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coilImageView = coilImageView;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPriceRebate = tvPriceRebate;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvReturnGoods = tvReturnGoods;
    this.tvTime = tvTime;
    // Each alias is given the same argument as its tv field, so the two names cannot point at
    // different views.
    this.nameText = tvName;
    this.orderIdText = tvOrderId;
    this.priceRebateText = tvPriceRebate;
    this.productDesText = tvProductDes;
    this.productNameText = tvProductName;
    this.productNumText = tvProductNum;
    this.productPriceText = tvProductPrice;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for it; attaching
    // happens by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_manage_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManageChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // for example, if the first eleven lookups succeed and tvReturnGoods is absent, the exception
    // names tvReturnGoods and tvTime is never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The lookup only checks the id; the type is enforced by the assignment, as noted on the
      // field.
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

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPriceRebate;
      TextView tvPriceRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRebate == null) {
        break missingId;
      }

      id = R.id.tvProductDes;
      TextView tvProductDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDes == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNum;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnGoods;
      TextView tvReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoods == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast rather than searched
      // for, because findChildViewById looks beneath the root, not at it.
      return new ItemOrderManageChildBinding((LinearLayout) rootView, cardView, coilImageView,
          line1, line2, line4, tvName, tvOrderId, tvPriceRebate, tvProductDes, tvProductName,
          tvProductNum, tvProductPrice, tvReturnGoods, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
