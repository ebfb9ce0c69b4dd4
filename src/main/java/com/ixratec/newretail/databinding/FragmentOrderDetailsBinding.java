/*
 * Gives typed, ready-made references to every view in the order-details layout, so callers can
 * skip repeated id lookups. The two inflate overloads build the layout and pass its root to bind;
 * bind can also be called on a root that was inflated elsewhere. bind searches the root for each
 * view by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the constructor, which stores each
 * view in a final field. Nothing in the instance changes after that.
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
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind fills it by casting the view it was given, so the layout's
   * root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * When the binding comes from bind, this and every later view field holds a view that was found
   * under the root, because bind returns nothing if any lookup fails.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView4;

  /**
   * A view from the shared base library, found by id and stored in the same way as the platform
   * widgets.
   */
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
  public final LinearLayout linDetails;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final LinearLayout linPro;

  @NonNull
  public final LinearLayout linProNa;

  /**
   * A NestedScrollView found by id inside the layout; it is a separate view from the rootView
   * field, which holds the outer LinearLayout.
   */
  @NonNull
  public final NestedScrollView linRootView;

  @NonNull
  public final LinearLayout linSFK;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linYH;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout linyf;

  /**
   * RelativeLayout containers are bound like the rest, so callers can toggle visibility or attach
   * click listeners without their own lookups.
   */
  @NonNull
  public final RelativeLayout reWuliu;

  @NonNull
  public final RelativeLayout relayoutAddress;

  /**
   * The TextView fields share one type, so the compiler cannot catch a mix-up between them; each
   * gets its value from the lookup of its matching id in bind.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmountactually;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreatedOnUtc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOrderAllPrice;

  @NonNull
  public final TextView tvOrderAllPriceContent;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTip;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderYF;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSFKContent;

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

  @NonNull
  public final TextView tvYHQ;

  /**
   * Stores each argument in the field of the same name with no checks of its own. Because many
   * parameters share a type, swapping two TextView arguments here or in bind still compiles but
   * wires the wrong views, so the order must match the call in bind.
   */
  public FragmentOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CardView cardView4, @NonNull CoilImageView coilImageView,
      @NonNull CoilImageView coilProduct, @NonNull ImageView ivCopy, @NonNull ImageView ivLocal,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight1, @NonNull ImageView ivWuliu,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linDetails,
      @NonNull LinearLayout linPay, @NonNull LinearLayout linPro, @NonNull LinearLayout linProNa,
      @NonNull NestedScrollView linRootView, @NonNull LinearLayout linSFK,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linYH, @NonNull LinearLayout line1,
      @NonNull LinearLayout linyf, @NonNull RelativeLayout reWuliu,
      @NonNull RelativeLayout relayoutAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAmountactually, @NonNull TextView tvConsignee, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreatedOnUtc, @NonNull TextView tvDetail, @NonNull TextView tvFreight,
      @NonNull TextView tvOrderAllPrice, @NonNull TextView tvOrderAllPriceContent,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdTip, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderYF, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeTip,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvSFKContent, @NonNull TextView tvShopName,
      @NonNull TextView tvVariantName, @NonNull TextView tvWLStat,
      @NonNull TextView tvWLStatContent, @NonNull TextView tvWuLiuDetail,
      @NonNull TextView tvYHQ) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView4 = cardView4;
    this.coilImageView = coilImageView;
    this.coilProduct = coilProduct;
    this.ivCopy = ivCopy;
    this.ivLocal = ivLocal;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivWuliu = ivWuliu;
    this.linAddress = linAddress;
    this.linDetails = linDetails;
    this.linPay = linPay;
    this.linPro = linPro;
    this.linProNa = linProNa;
    this.linRootView = linRootView;
    this.linSFK = linSFK;
    this.linTitle = linTitle;
    this.linYH = linYH;
    this.line1 = line1;
    this.linyf = linyf;
    this.reWuliu = reWuliu;
    this.relayoutAddress = relayoutAddress;
    this.tvAddress = tvAddress;
    this.tvAmountactually = tvAmountactually;
    this.tvConsignee = tvConsignee;
    this.tvCoupon = tvCoupon;
    this.tvCreatedOnUtc = tvCreatedOnUtc;
    this.tvDetail = tvDetail;
    this.tvFreight = tvFreight;
    this.tvOrderAllPrice = tvOrderAllPrice;
    this.tvOrderAllPriceContent = tvOrderAllPriceContent;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTip = tvOrderIdTip;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderYF = tvOrderYF;
    this.tvPayType = tvPayType;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSFKContent = tvSFKContent;
    this.tvShopName = tvShopName;
    this.tvVariantName = tvVariantName;
    this.tvWLStat = tvWLStat;
    this.tvWLStatContent = tvWLStatContent;
    this.tvWuLiuDetail = tvWuLiuDetail;
    this.tvYHQ = tvYHQ;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, which is safe because the
   * constructor only accepts a LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind. After a plain inflate this is a detached view that
    // the caller must still add to a window or parent.
    return rootView;
  }

  /**
   * Convenience form for a caller with no parent, for example when the binding's root is returned
   * as a fragment's view. With a null parent, inflation gets no parent to derive layout parameters
   * from.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the one-argument form from reaching the addView branch, which would
    // otherwise dereference the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call throws before any view is bound.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller wants attaching. LayoutInflater
    // then returns the layout's own root rather than the parent, and that root is what bind
    // expects. Passing the parent still lets the inflater derive layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own root, not the
    // parent container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs all lookups on the inflated tree. A layout missing any required id fails here with the
    // exception from bind, after the view may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on a view from either inflate overload or from any other source. The view must be a
   * LinearLayout holding every required id, or this method throws. It does not add the view to any
   * parent.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the success path leaves by returning, and each failed lookup leaves by break.
    // Control reaches the code after the block only when some view was absent, and the id variable
    // then holds that view's id.
    missingId: {
      // Assigning id before each search is what makes the error exact. For example, if cardView
      // and cardView1 are found but cardView4 is not, the break leaves id equal to R.id.cardView4,
      // and the message names that entry.
      id = R.id.cardView;
      // findChildViewById is generic, so the result is cast to the declared local type. A view
      // with this id but of another class fails with ClassCastException here rather than returning
      // null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.coilImageView;
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.coilProduct;
      CoilImageView coilProduct = ViewBindings.findChildViewById(rootView, id);
      if (coilProduct == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLocal;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivWuliu;
      ImageView ivWuliu = ViewBindings.findChildViewById(rootView, id);
      if (ivWuliu == null) {
        break missingId;
      }

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.linDetails;
      LinearLayout linDetails = ViewBindings.findChildViewById(rootView, id);
      if (linDetails == null) {
        break missingId;
      }

      id = R.id.linPay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.linPro;
      LinearLayout linPro = ViewBindings.findChildViewById(rootView, id);
      if (linPro == null) {
        break missingId;
      }

      id = R.id.linProNa;
      LinearLayout linProNa = ViewBindings.findChildViewById(rootView, id);
      if (linProNa == null) {
        break missingId;
      }

      // Looked up like any child, so an id placed on the outermost element instead of inside it
      // would not be found here and would abort the bind.
      id = R.id.linRootView;
      NestedScrollView linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.linSFK;
      LinearLayout linSFK = ViewBindings.findChildViewById(rootView, id);
      if (linSFK == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.linYH;
      LinearLayout linYH = ViewBindings.findChildViewById(rootView, id);
      if (linYH == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linyf;
      LinearLayout linyf = ViewBindings.findChildViewById(rootView, id);
      if (linyf == null) {
        break missingId;
      }

      // RelativeLayout lookups follow the same pattern: a null result ends the block, and a
      // different class ends it with ClassCastException.
      id = R.id.reWuliu;
      RelativeLayout reWuliu = ViewBindings.findChildViewById(rootView, id);
      if (reWuliu == null) {
        break missingId;
      }

      id = R.id.relayoutAddress;
      RelativeLayout relayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (relayoutAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmountactually;
      TextView tvAmountactually = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountactually == null) {
        break missingId;
      }

      id = R.id.tvConsignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCreatedOnUtc;
      TextView tvCreatedOnUtc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedOnUtc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvOrderAllPrice;
      TextView tvOrderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderAllPriceContent;
      TextView tvOrderAllPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllPriceContent == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTip;
      TextView tvOrderIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTip == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderYF;
      TextView tvOrderYF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderYF == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeTip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSFKContent;
      TextView tvSFKContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSFKContent == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvWLStat;
      TextView tvWLStat = ViewBindings.findChildViewById(rootView, id);
      if (tvWLStat == null) {
        break missingId;
      }

      id = R.id.tvWLStatContent;
      TextView tvWLStatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWLStatContent == null) {
        break missingId;
      }

      id = R.id.tvWuLiuDetail;
      TextView tvWuLiuDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWuLiuDetail == null) {
        break missingId;
      }

      // Last lookup. Falling past this check means every earlier search returned a view, so all
      // the locals passed below are non-null.
      id = R.id.tvYHQ;
      TextView tvYHQ = ViewBindings.findChildViewById(rootView, id);
      if (tvYHQ == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups have succeeded, so a root of another
      // type fails with ClassCastException here, not with the missing-view message. The argument
      // order must match the constructor's parameter order exactly.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, cardView, cardView1,
          cardView4, coilImageView, coilProduct, ivCopy, ivLocal, ivRight, ivRight1, ivWuliu,
          linAddress, linDetails, linPay, linPro, linProNa, linRootView, linSFK, linTitle, linYH,
          line1, linyf, reWuliu, relayoutAddress, tvAddress, tvAmountactually, tvConsignee, tvCoupon,
          tvCreatedOnUtc, tvDetail, tvFreight, tvOrderAllPrice, tvOrderAllPriceContent, tvOrderId,
          tvOrderIdTip, tvOrderTime, tvOrderYF, tvPayType, tvPayTypeTip, tvPhone, tvPrice,
          tvProductName, tvQuantity, tvSFKContent, tvShopName, tvVariantName, tvWLStat,
          tvWLStatContent, tvWuLiuDetail, tvYHQ);
    }
    // Reached only through a break, so id names the first view that was missing. getResourceName
    // gives the package:type/entry form, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException for a required view that is absent. No binding is returned,
    // so callers never receive an instance with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
