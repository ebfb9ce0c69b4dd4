/*
 * Binds fragment_aftermarket, a LinearLayout root carrying 26 required views: three CardViews, a
 * CoilImageView, a ConstraintLayout, two ImageViews, four LinearLayouts and fifteen TextViews.
 * Either inflate overload builds the view tree and passes its root to bind, the one place where
 * references are resolved. bind walks the ids in the same order as the constructor's parameters
 * and throws on the first absent one, so an instance exists only when all 26 were found. No nested
 * bindings are involved; each field is a view found under the root.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentAftermarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineReturn;

  @NonNull
  public final LinearLayout lineReturnMon;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReturnGoodsSH;

  @NonNull
  public final TextView tvTHContent;

  @NonNull
  public final TextView tvTHTK;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvshJG;

  @NonNull
  public final TextView tvshJGContent;

  @NonNull
  public final TextView tvshTime;

  @NonNull
  public final TextView tvshTimeContent;

  @NonNull
  public final TextView tvslyj;

  @NonNull
  public final TextView tvslyjContent;

  public FragmentAftermarketBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CoilImageView coilImageView,
      @NonNull ConstraintLayout constraint2, @NonNull ImageView iv2, @NonNull ImageView ivRight,
      @NonNull LinearLayout lin2, @NonNull LinearLayout line1, @NonNull LinearLayout lineReturn,
      @NonNull LinearLayout lineReturnMon, @NonNull TextView tvOrderId, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvProductName,
      @NonNull TextView tvReturnGoodsSH, @NonNull TextView tvTHContent, @NonNull TextView tvTHTK,
      @NonNull TextView tvTip, @NonNull TextView tvType, @NonNull TextView tvshJG,
      @NonNull TextView tvshJGContent, @NonNull TextView tvshTime,
      @NonNull TextView tvshTimeContent, @NonNull TextView tvslyj,
      @NonNull TextView tvslyjContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.coilImageView = coilImageView;
    this.constraint2 = constraint2;
    this.iv2 = iv2;
    this.ivRight = ivRight;
    this.lin2 = lin2;
    this.line1 = line1;
    this.lineReturn = lineReturn;
    this.lineReturnMon = lineReturnMon;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvProductName = tvProductName;
    this.tvReturnGoodsSH = tvReturnGoodsSH;
    this.tvTHContent = tvTHContent;
    this.tvTHTK = tvTHTK;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.tvshJG = tvshJG;
    this.tvshJGContent = tvshJGContent;
    this.tvshTime = tvshTime;
    this.tvshTimeContent = tvshTimeContent;
    this.tvslyj = tvslyj;
    this.tvslyjContent = tvslyjContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAftermarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAftermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so root is the layout's own
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_aftermarket, parent, false);
    if (attachToParent) {
      // Attaches after inflating; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftermarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below, while full success
    // returns from inside it.
    missingId: {
      // Lookups run in constructor-parameter order, which decides which id is reported: if tvPrice
      // and tvTip were both absent, tvPrice (checked 13th) would be named, not tvTip (19th).
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.coilImageView;
      // The generic result is cast at this assignment, so a view of another class at this id
      // throws ClassCastException instead of reaching the null check.
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineReturn;
      LinearLayout lineReturn = ViewBindings.findChildViewById(rootView, id);
      if (lineReturn == null) {
        break missingId;
      }

      id = R.id.lineReturnMon;
      LinearLayout lineReturnMon = ViewBindings.findChildViewById(rootView, id);
      if (lineReturnMon == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      // The fifteen TextView lookups start here; each is a separate required id with no fallback
      // between them.
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tvReturnGoodsSH;
      TextView tvReturnGoodsSH = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsSH == null) {
        break missingId;
      }

      id = R.id.tvTHContent;
      TextView tvTHContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTHContent == null) {
        break missingId;
      }

      id = R.id.tvTHTK;
      TextView tvTHTK = ViewBindings.findChildViewById(rootView, id);
      if (tvTHTK == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvshJG;
      TextView tvshJG = ViewBindings.findChildViewById(rootView, id);
      if (tvshJG == null) {
        break missingId;
      }

      id = R.id.tvshJGContent;
      TextView tvshJGContent = ViewBindings.findChildViewById(rootView, id);
      if (tvshJGContent == null) {
        break missingId;
      }

      id = R.id.tvshTime;
      TextView tvshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvshTime == null) {
        break missingId;
      }

      id = R.id.tvshTimeContent;
      TextView tvshTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvshTimeContent == null) {
        break missingId;
      }

      id = R.id.tvslyj;
      TextView tvslyj = ViewBindings.findChildViewById(rootView, id);
      if (tvslyj == null) {
        break missingId;
      }

      // Last of the 26 lookups; passing it means every required view exists.
      id = R.id.tvslyjContent;
      TextView tvslyjContent = ViewBindings.findChildViewById(rootView, id);
      if (tvslyjContent == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView happens only here, after all children were found.
      return new FragmentAftermarketBinding((LinearLayout) rootView, cardView, cardView1, cardView2,
          coilImageView, constraint2, iv2, ivRight, lin2, line1, lineReturn, lineReturnMon, tvOrderId,
          tvPrice, tvPriceTip, tvProductName, tvReturnGoodsSH, tvTHContent, tvTHTK, tvTip, tvType,
          tvshJG, tvshJGContent, tvshTime, tvshTimeContent, tvslyj, tvslyjContent);
    }
    // id holds the last value assigned before the break, i.e. the failing lookup; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so it surfaces wherever bind or either
    // inflate was called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
