/*
 * Binds the item_dataoke_goods layout, a LinearLayout root with an image, a card, a relative
 * layout, a price row and four text views. Callers either inflate a fresh tree or pass an existing
 * one to bind. bind looks up eight required children by id in a fixed order and fails on the first
 * missing one. When it succeeds it returns an object whose final fields point straight at those
 * views. getRoot returns the outermost view for adding to a container or returning from an
 * adapter.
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

public final class ItemDataokeGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView coilStoreHead;

  @NonNull
  public final CardView goodsManageCard;

  @NonNull
  public final RelativeLayout goodsManageRelative;

  /**
   * Child LinearLayout found by its id, separate from the outer root.
   */
  @NonNull
  public final LinearLayout linPrice;

  /**
   * tvOldPrice and tvPrice are two different views with different ids; swapping them in bind or
   * the constructor would show values in the wrong place.
   */
  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreDes;

  @NonNull
  public final TextView tvStoreName;

  public ItemDataokeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CoilImageView coilStoreHead, @NonNull CardView goodsManageCard,
      @NonNull RelativeLayout goodsManageRelative, @NonNull LinearLayout linPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvStoreDes,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.coilStoreHead = coilStoreHead;
    this.goodsManageCard = goodsManageCard;
    this.goodsManageRelative = goodsManageRelative;
    this.linPrice = linPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvStoreDes = tvStoreDes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataokeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root keeps only the layout params it was
    // inflated with.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataokeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so the returned root is the item view. Attaching is
    // done afterwards by addView when the flag asks for it.
    View root = inflater.inflate(R.layout.item_dataoke_goods, parent, false);
    // parent is declared Nullable but must be non-null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataokeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before the lookup, so a break out of this labelled block lands below
    // with id naming the absent view. Order matters for reporting: if linPrice and tvPrice were
    // both missing, the message would name linPrice, which is checked first.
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

      id = R.id.linPrice;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView type.
      return new ItemDataokeGoodsBinding((LinearLayout) rootView, coilStoreHead, goodsManageCard,
          goodsManageRelative, linPrice, tvOldPrice, tvPrice, tvStoreDes, tvStoreName);
    }
    // Converts the failing id into its resource name so the thrown NullPointerException identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
