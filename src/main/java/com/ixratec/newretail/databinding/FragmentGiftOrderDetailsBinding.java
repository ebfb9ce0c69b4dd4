/*
 * Gives typed access to the fragment_gift_order_details layout, a LinearLayout root with
 * twenty-nine required children: two CardViews, two CoilImageViews, five ImageViews, four
 * LinearLayouts, a NestedScrollView, two RelativeLayouts and thirteen TextViews. inflate builds
 * the tree and passes it to bind, which resolves every child by id in declaration order and hands
 * all of them to the constructor. A single missing id stops the lookups and raises an exception
 * naming it, so callers never receive a partly filled holder. The holder keeps no state beyond its
 * final view fields.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

/**
 * A holder made by bind or inflate has no null fields, since bind builds one only after all
 * twenty-nine lookups return a view.
 */
public final class FragmentGiftOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final CoilImageView coilProduct;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivWuliu;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linPro;

  @NonNull
  public final LinearLayout linProNa;

  /**
   * A NestedScrollView found beneath the root and separate from rootView; getRoot returns the
   * outer LinearLayout, so code that needs the scrolling container has to go through this field.
   */
  @NonNull
  public final NestedScrollView linRootView;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RelativeLayout reWuliu;

  @NonNull
  public final RelativeLayout relayoutAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWLStat;

  @NonNull
  public final TextView tvWLStatContent;

  @NonNull
  public final TextView tvWuLiuDetail;

  /**
   * Parameter order must match the argument list in bind; thirteen parameters share the TextView
   * type and five share ImageView, so two swapped arguments would still compile and put a view in
   * the wrong field.
   */
  public FragmentGiftOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CoilImageView coilImageView,
      @NonNull CoilImageView coilProduct, @NonNull ImageView ivCopy, @NonNull ImageView ivLocal,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight1, @NonNull ImageView ivWuliu,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linPro,
      @NonNull LinearLayout linProNa, @NonNull NestedScrollView linRootView,
      @NonNull LinearLayout linTitle, @NonNull RelativeLayout reWuliu,
      @NonNull RelativeLayout relayoutAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvConsignee, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdTip,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvShopName, @NonNull TextView tvVariantName,
      @NonNull TextView tvWLStat, @NonNull TextView tvWLStatContent, @NonNull TextView tvWuLiuDetail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.coilImageView = coilImageView;
    this.coilProduct = coilProduct;
    this.ivCopy = ivCopy;
    this.ivLocal = ivLocal;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivWuliu = ivWuliu;
    this.linAddress = linAddress;
    this.linPro = linPro;
    this.linProNa = linProNa;
    this.linRootView = linRootView;
    this.linTitle = linTitle;
    this.reWuliu = reWuliu;
    this.relayoutAddress = relayoutAddress;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTip = tvOrderIdTip;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvShopName = tvShopName;
    this.tvVariantName = tvVariantName;
    this.tvWLStat = tvWLStat;
    this.tvWLStatContent = tvWLStatContent;
    this.tvWuLiuDetail = tvWuLiuDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent while still
    // using parent for layout params; attaching is then done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each null lookup stores its id and breaks out,
    // skipping the remaining lookups and the constructor, so id is always assigned before it is
    // read below.
    missingId: {
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      // Lookups run in field order and only the first failure is reported; if cardView is found
      // but cardView1 is not, id becomes R.id.cardView1 and the other twenty-seven lookups never
      // run.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, R.id.cardView1);
      if (cardView1 == null) {
        id = R.id.cardView1;
        break missingId;
      }

      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, R.id.coilImageView);
      if (coilImageView == null) {
        id = R.id.coilImageView;
        break missingId;
      }

      CoilImageView coilProduct = ViewBindings.findChildViewById(rootView, R.id.coilProduct);
      if (coilProduct == null) {
        id = R.id.coilProduct;
        break missingId;
      }

      ImageView ivCopy = ViewBindings.findChildViewById(rootView, R.id.ivCopy);
      if (ivCopy == null) {
        id = R.id.ivCopy;
        break missingId;
      }

      ImageView ivLocal = ViewBindings.findChildViewById(rootView, R.id.ivLocal);
      if (ivLocal == null) {
        id = R.id.ivLocal;
        break missingId;
      }

      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
      if (ivRight == null) {
        id = R.id.ivRight;
        break missingId;
      }

      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, R.id.ivRight1);
      if (ivRight1 == null) {
        id = R.id.ivRight1;
        break missingId;
      }

      ImageView ivWuliu = ViewBindings.findChildViewById(rootView, R.id.ivWuliu);
      if (ivWuliu == null) {
        id = R.id.ivWuliu;
        break missingId;
      }

      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, R.id.linAddress);
      if (linAddress == null) {
        id = R.id.linAddress;
        break missingId;
      }

      LinearLayout linPro = ViewBindings.findChildViewById(rootView, R.id.linPro);
      if (linPro == null) {
        id = R.id.linPro;
        break missingId;
      }

      LinearLayout linProNa = ViewBindings.findChildViewById(rootView, R.id.linProNa);
      if (linProNa == null) {
        id = R.id.linProNa;
        break missingId;
      }

      // The scroll view is matched by id among rootView's descendants like the others; if the
      // layout's root itself carried this id instead, the lookup would not see it and bind would
      // fail here.
      NestedScrollView linRootView = ViewBindings.findChildViewById(rootView, R.id.linRootView);
      if (linRootView == null) {
        id = R.id.linRootView;
        break missingId;
      }

      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, R.id.linTitle);
      if (linTitle == null) {
        id = R.id.linTitle;
        break missingId;
      }

      RelativeLayout reWuliu = ViewBindings.findChildViewById(rootView, R.id.reWuliu);
      if (reWuliu == null) {
        id = R.id.reWuliu;
        break missingId;
      }

      RelativeLayout relayoutAddress = ViewBindings.findChildViewById(rootView, R.id.relayoutAddress);
      if (relayoutAddress == null) {
        id = R.id.relayoutAddress;
        break missingId;
      }

      // From here thirteen TextView lookups follow; each stores its own id on failure, so the
      // message points at the specific text view the layout lacks.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        id = R.id.tvAddress;
        break missingId;
      }

      TextView tvConsignee = ViewBindings.findChildViewById(rootView, R.id.tvConsignee);
      if (tvConsignee == null) {
        id = R.id.tvConsignee;
        break missingId;
      }

      TextView tvOrderId = ViewBindings.findChildViewById(rootView, R.id.tvOrderId);
      if (tvOrderId == null) {
        id = R.id.tvOrderId;
        break missingId;
      }

      TextView tvOrderIdTip = ViewBindings.findChildViewById(rootView, R.id.tvOrderIdTip);
      if (tvOrderIdTip == null) {
        id = R.id.tvOrderIdTip;
        break missingId;
      }

      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        id = R.id.tvPhone;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      TextView tvQuantity = ViewBindings.findChildViewById(rootView, R.id.tvQuantity);
      if (tvQuantity == null) {
        id = R.id.tvQuantity;
        break missingId;
      }

      TextView tvShopName = ViewBindings.findChildViewById(rootView, R.id.tvShopName);
      if (tvShopName == null) {
        id = R.id.tvShopName;
        break missingId;
      }

      TextView tvVariantName = ViewBindings.findChildViewById(rootView, R.id.tvVariantName);
      if (tvVariantName == null) {
        id = R.id.tvVariantName;
        break missingId;
      }

      TextView tvWLStat = ViewBindings.findChildViewById(rootView, R.id.tvWLStat);
      if (tvWLStat == null) {
        id = R.id.tvWLStat;
        break missingId;
      }

      TextView tvWLStatContent = ViewBindings.findChildViewById(rootView, R.id.tvWLStatContent);
      if (tvWLStatContent == null) {
        id = R.id.tvWLStatContent;
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty-nine views were found.
      TextView tvWuLiuDetail = ViewBindings.findChildViewById(rootView, R.id.tvWuLiuDetail);
      if (tvWuLiuDetail == null) {
        id = R.id.tvWuLiuDetail;
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a different root type throws
      // ClassCastException before any holder is returned.
      return new FragmentGiftOrderDetailsBinding((LinearLayout) rootView, cardView, cardView1,
          coilImageView, coilProduct, ivCopy, ivLocal, ivRight, ivRight1, ivWuliu, linAddress,
          linPro, linProNa, linRootView, linTitle, reWuliu, relayoutAddress, tvAddress, tvConsignee,
          tvOrderId, tvOrderIdTip, tvPhone, tvPrice, tvProductName, tvQuantity, tvShopName,
          tvVariantName, tvWLStat, tvWLStatContent, tvWuLiuDetail);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so a missing
    // tvWuLiuDetail produces a message ending in id/tvWuLiuDetail rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, thrown to the caller of
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
