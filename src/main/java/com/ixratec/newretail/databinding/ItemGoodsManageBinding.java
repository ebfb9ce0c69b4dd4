/*
 * Binds an item_goods_manage layout to eleven typed child fields plus its LinearLayout root, among
 * them a CardView, a RelativeLayout and a CoilImageView from the base library. inflate creates the
 * view tree and passes its root to bind. bind searches for each child id in the order the fields
 * are declared and returns an instance only if all of them are found. The first id with no
 * matching view ends the search and is reported by resource name in a NullPointerException, so
 * later ids are not checked.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemGoodsManageBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, and bind gets it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child with resource id checkBox_icon; the field name drops the underscore.
   */
  @NonNull
  public final CheckBox checkBoxIcon;

  /**
   * View type from the base library, found by the id coilStoreHead in the same way as the standard
   * widgets.
   */
  @NonNull
  public final CoilImageView coilStoreHead;

  @NonNull
  public final CardView goodsManageCard;

  @NonNull
  public final RelativeLayout goodsManageRelative;

  @NonNull
  public final LinearLayout linPriceRebateGL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGL;

  @NonNull
  public final TextView tvPriceRebate;

  @NonNull
  public final TextView tvShareYl;

  @NonNull
  public final TextView tvStoreDes;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Takes every reference as given; nothing here checks the views, which is why bind does the
   * lookups and null checks first.
   */
  public ItemGoodsManageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull CoilImageView coilStoreHead,
      @NonNull CardView goodsManageCard, @NonNull RelativeLayout goodsManageRelative,
      @NonNull LinearLayout linPriceRebateGL, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceGL, @NonNull TextView tvPriceRebate, @NonNull TextView tvShareYl,
      @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.coilStoreHead = coilStoreHead;
    this.goodsManageCard = goodsManageCard;
    this.goodsManageRelative = goodsManageRelative;
    this.linPriceRebateGL = linPriceRebateGL;
    this.tvPrice = tvPrice;
    this.tvPriceGL = tvPriceGL;
    this.tvPriceRebate = tvPriceRebate;
    this.tvShareYl = tvShareYl;
    this.tvStoreDes = tvStoreDes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and stays detached.
   */
  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the failing view. Example:
    // if both tvPriceGL and tvStoreName are missing, the search stops at tvPriceGL, the seventh
    // lookup, and only that id appears in the message; once tvPriceGL exists, the next bind
    // reports tvStoreName.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.coilStoreHead;
      CoilImageView coilStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (coilStoreHead == null) {
        break missingId;
      }

      id = R.id.goodsManageCard;
      CardView goodsManageCard = ViewBindings.findChildViewById(rootView, id);
      if (goodsManageCard == null) {
        break missingId;
      }

      id = R.id.goodsManageRelative;
      RelativeLayout goodsManageRelative = ViewBindings.findChildViewById(rootView, id);
      if (goodsManageRelative == null) {
        break missingId;
      }

      id = R.id.linPriceRebateGL;
      LinearLayout linPriceRebateGL = ViewBindings.findChildViewById(rootView, id);
      if (linPriceRebateGL == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceGL;
      TextView tvPriceGL = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGL == null) {
        break missingId;
      }

      id = R.id.tvPriceRebate;
      TextView tvPriceRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRebate == null) {
        break missingId;
      }

      id = R.id.tvShareYl;
      TextView tvShareYl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYl == null) {
        break missingId;
      }

      id = R.id.tvStoreDes;
      TextView tvStoreDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDes == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All eleven children were found. The cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ItemGoodsManageBinding((LinearLayout) rootView, checkBoxIcon, coilStoreHead,
          goodsManageCard, goodsManageRelative, linPriceRebateGL, tvPrice, tvPriceGL,
          tvPriceRebate, tvShareYl, tvStoreDes, tvStoreName);
    }
    // Converts the failing numeric id into a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
