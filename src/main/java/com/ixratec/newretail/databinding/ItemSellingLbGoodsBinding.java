/*
 * Holds typed references to the views of the item_selling_lb_goods layout: a LinearLayout root
 * with a check box, a move button, two nested LinearLayouts and three text views. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on an already inflated root. bind resolves every child by id and builds the
 * object through the constructor. All fields are final and set once, so an instance stays tied to
 * the one view tree it was bound to.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemSellingLbGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ImageButton ibMove;

  @NonNull
  public final LinearLayout linCheck;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQ;

  @NonNull
  public final TextView tvPrice;

  public ItemSellingLbGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull ImageButton ibMove, @NonNull LinearLayout linCheck,
      @NonNull LinearLayout linRootView, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQ,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.ibMove = ibMove;
    this.linCheck = linCheck;
    this.linRootView = linRootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQ = tvGoodsQ;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingLbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container; use the
    // three-argument form when the view will live inside a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingLbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below, so when attachToParent is
    // true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_selling_lb_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingLbGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both ibMove and tvPrice are missing, only ibMove is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.ibMove;
      ImageButton ibMove = ViewBindings.findChildViewById(rootView, id);
      if (ibMove == null) {
        break missingId;
      }

      id = R.id.linCheck;
      LinearLayout linCheck = ViewBindings.findChildViewById(rootView, id);
      if (linCheck == null) {
        break missingId;
      }

      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsQ;
      TextView tvGoodsQ = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQ == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all children were already found.
      return new ItemSellingLbGoodsBinding((LinearLayout) rootView, checkBoxIcon, ibMove, linCheck,
          linRootView, tvGoodsName, tvGoodsQ, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
