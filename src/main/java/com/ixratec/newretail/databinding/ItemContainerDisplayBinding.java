/*
 * Binds the views of the item_container_display layout, a LinearLayout root holding an image, a
 * card, a relative layout and two text views. inflate creates the tree and delegates to bind,
 * which resolves the five required children by id. bind then either returns an immutable holder or
 * throws, naming the first child it could not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemContainerDisplayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to LinearLayout, so the layout's outermost view
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CoilImageView from the base library, found by id like the other children.
   */
  @NonNull
  public final CoilImageView coilStoreHead;

  @NonNull
  public final CardView goodsManageCard;

  @NonNull
  public final RelativeLayout goodsManageRelative;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  public ItemContainerDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull CoilImageView coilStoreHead, @NonNull CardView goodsManageCard,
      @NonNull RelativeLayout goodsManageRelative, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.coilStoreHead = coilStoreHead;
    this.goodsManageCard = goodsManageCard;
    this.goodsManageRelative = goodsManageRelative;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false. The optional attach is done separately by addView, so
    // the value returned is the item view and not its parent.
    View root = inflater.inflate(R.layout.item_container_display, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerDisplayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it pointing at
    // the missing view. Children are checked in the order listed, and the first absent one decides
    // the error.
    missingId: {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All five children were present, so construction cannot see a null field.
      return new ItemContainerDisplayBinding((LinearLayout) rootView, coilStoreHead, goodsManageCard,
          goodsManageRelative, tvPrice, tvStoreName);
    }
    // Resolves the failing id to its resource name for a readable message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
