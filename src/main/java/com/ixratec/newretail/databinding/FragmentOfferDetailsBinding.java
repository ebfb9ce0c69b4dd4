/*
 * Binds the fragment_offer_details layout to one final, typed field per child view that has an id,
 * so callers need no findViewById calls. Callers either go through inflate, which builds the view
 * tree and passes its root on, or call bind on a tree they already have. bind looks up the 35
 * required children in a fixed order and stops at the first one that is missing. It then throws
 * with that view's resource name, so a binding is only ever built when every child is present.
 * Instances hold no state beyond these references, and they are shared with whoever keeps the
 * binding.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

/**
 * Holds the views of one inflated layout instance. A fresh binding is needed for each new
 * inflation, because the fields keep pointing at the views they were built with.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the passed root to LinearLayout, so binding a tree
   * whose root is some other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivGuoQi;

  @NonNull
  public final LinearLayout linBuyCount;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final LinearLayout linDZMoney;

  @NonNull
  public final LinearLayout linDZSY;

  @NonNull
  public final LinearLayout linEndTime;

  @NonNull
  public final LinearLayout linOfferStyle;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final LinearLayout lineOfferDetails;

  @NonNull
  public final TextView tvBuyCountContent;

  @NonNull
  public final TextView tvBytCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvDZMoney;

  @NonNull
  public final TextView tvDZMoneyContent;

  @NonNull
  public final TextView tvDZSY;

  @NonNull
  public final TextView tvDZSYContent;

  @NonNull
  public final TextView tvDiscountCount;

  @NonNull
  public final TextView tvEndTimeContent;

  @NonNull
  public final TextView tvEndTimeCount;

  @NonNull
  public final TextView tvGuoQi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOfferDetailsOfferDetails;

  @NonNull
  public final TextView tvOfferStyle;

  @NonNull
  public final TextView tvOfferStyleTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStartTimeContent;

  @NonNull
  public final TextView tvStartTimeCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each argument as it is, with no lookups and no checks of its own. Non-null values are
   * guaranteed only when the binding comes through bind, which passes each view after confirming
   * it was found.
   */
  public FragmentOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull CardView cardView, @NonNull CoilImageView coilImageView,
      @NonNull ConstraintLayout consRoot, @NonNull FrameLayout frameContent,
      @NonNull ImageView ivGuoQi, @NonNull LinearLayout linBuyCount, @NonNull LinearLayout linCount,
      @NonNull LinearLayout linDZMoney, @NonNull LinearLayout linDZSY,
      @NonNull LinearLayout linEndTime, @NonNull LinearLayout linOfferStyle,
      @NonNull LinearLayout linStartTime, @NonNull LinearLayout linTip,
      @NonNull LinearLayout lineOfferDetails, @NonNull TextView tvBuyCountContent,
      @NonNull TextView tvBytCount, @NonNull TextView tvCount, @NonNull TextView tvCountContent,
      @NonNull TextView tvDZMoney, @NonNull TextView tvDZMoneyContent, @NonNull TextView tvDZSY,
      @NonNull TextView tvDZSYContent, @NonNull TextView tvDiscountCount,
      @NonNull TextView tvEndTimeContent, @NonNull TextView tvEndTimeCount,
      @NonNull TextView tvGuoQi, @NonNull TextView tvMoney,
      @NonNull TextView tvOfferDetailsOfferDetails, @NonNull TextView tvOfferStyle,
      @NonNull TextView tvOfferStyleTip, @NonNull TextView tvProductName,
      @NonNull TextView tvStartTimeContent, @NonNull TextView tvStartTimeCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.coilImageView = coilImageView;
    this.consRoot = consRoot;
    this.frameContent = frameContent;
    this.ivGuoQi = ivGuoQi;
    this.linBuyCount = linBuyCount;
    this.linCount = linCount;
    this.linDZMoney = linDZMoney;
    this.linDZSY = linDZSY;
    this.linEndTime = linEndTime;
    this.linOfferStyle = linOfferStyle;
    this.linStartTime = linStartTime;
    this.linTip = linTip;
    this.lineOfferDetails = lineOfferDetails;
    this.tvBuyCountContent = tvBuyCountContent;
    this.tvBytCount = tvBytCount;
    this.tvCount = tvCount;
    this.tvCountContent = tvCountContent;
    this.tvDZMoney = tvDZMoney;
    this.tvDZMoneyContent = tvDZMoneyContent;
    this.tvDZSY = tvDZSY;
    this.tvDZSYContent = tvDZSYContent;
    this.tvDiscountCount = tvDiscountCount;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvEndTimeCount = tvEndTimeCount;
    this.tvGuoQi = tvGuoQi;
    this.tvMoney = tvMoney;
    this.tvOfferDetailsOfferDetails = tvOfferDetailsOfferDetails;
    this.tvOfferStyle = tvOfferStyle;
    this.tvOfferStyleTip = tvOfferStyleTip;
    this.tvProductName = tvProductName;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvStartTimeCount = tvStartTimeCount;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. Callers get the same root object that
   * was passed to the constructor, typed without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater therefore has no parent to build
   * layout params from, so any layout_ attributes on the XML root are not applied. The caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. If LayoutInflater attached the view itself, it
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view. Passing the parent still lets the root's layout params be generated for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The bind step runs after any attaching, so a missing child throws only once the new root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing these ids, for example a tree
   * inflated elsewhere from the same layout. Each child is found by searching below rootView with
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left early by break on the first failed lookup. Control then falls to
    // the code after the block, where id still holds the id that failed. Successful lookups never
    // leave the block except through the return.
    missingId: {
      // Lookups follow this fixed order, so only the first missing view is reported. For example,
      // if both btnShare and tvTime were missing, the message would name btnShare alone.
      id = R.id.btnShare;
      // The generic result is cast to the declared local type at this assignment. A view that has
      // the right id but a different class therefore throws ClassCastException here rather than
      // taking the missing-view path.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coilImageView;
      // CoilImageView comes from a library outside this module. It is looked up and null-checked
      // the same way as the platform views, so a type mismatch fails in the same way.
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.ivGuoQi;
      ImageView ivGuoQi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuoQi == null) {
        break missingId;
      }

      id = R.id.linBuyCount;
      LinearLayout linBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (linBuyCount == null) {
        break missingId;
      }

      id = R.id.linCount;
      LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.linDZMoney;
      LinearLayout linDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (linDZMoney == null) {
        break missingId;
      }

      id = R.id.linDZSY;
      LinearLayout linDZSY = ViewBindings.findChildViewById(rootView, id);
      if (linDZSY == null) {
        break missingId;
      }

      id = R.id.linEndTime;
      LinearLayout linEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linEndTime == null) {
        break missingId;
      }

      id = R.id.linOfferStyle;
      LinearLayout linOfferStyle = ViewBindings.findChildViewById(rootView, id);
      if (linOfferStyle == null) {
        break missingId;
      }

      id = R.id.linStartTime;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      id = R.id.linTip;
      LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
      if (linTip == null) {
        break missingId;
      }

      // The id is lineOfferDetails, not linOfferDetails; the field and lookup must keep that exact
      // spelling to match the layout.
      id = R.id.lineOfferDetails;
      LinearLayout lineOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvBuyCountContent;
      TextView tvBuyCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCountContent == null) {
        break missingId;
      }

      id = R.id.tvBytCount;
      TextView tvBytCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBytCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountContent;
      TextView tvCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountContent == null) {
        break missingId;
      }

      id = R.id.tvDZMoney;
      TextView tvDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoney == null) {
        break missingId;
      }

      id = R.id.tvDZMoneyContent;
      TextView tvDZMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvDZSY;
      TextView tvDZSY = ViewBindings.findChildViewById(rootView, id);
      if (tvDZSY == null) {
        break missingId;
      }

      id = R.id.tvDZSYContent;
      TextView tvDZSYContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDZSYContent == null) {
        break missingId;
      }

      id = R.id.tvDiscountCount;
      TextView tvDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCount == null) {
        break missingId;
      }

      id = R.id.tvEndTimeContent;
      TextView tvEndTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tvEndTimeCount;
      TextView tvEndTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeCount == null) {
        break missingId;
      }

      id = R.id.tvGuoQi;
      TextView tvGuoQi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoQi == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailsOfferDetails;
      TextView tvOfferDetailsOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvOfferStyle;
      TextView tvOfferStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStyle == null) {
        break missingId;
      }

      id = R.id.tvOfferStyleTip;
      TextView tvOfferStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStyleTip == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStartTimeContent;
      TextView tvStartTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tvStartTimeCount;
      TextView tvStartTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeCount == null) {
        break missingId;
      }

      // This is the last of the 35 required lookups. Getting past this check means every child was
      // found and the binding can be built.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. Argument order must
      // match the constructor's parameter list, since many neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentOfferDetailsBinding((LinearLayout) rootView, btnShare, cardView,
          coilImageView, consRoot, frameContent, ivGuoQi, linBuyCount, linCount, linDZMoney,
          linDZSY, linEndTime, linOfferStyle, linStartTime, linTip, lineOfferDetails,
          tvBuyCountContent, tvBytCount, tvCount, tvCountContent, tvDZMoney, tvDZMoneyContent,
          tvDZSY, tvDZSYContent, tvDiscountCount, tvEndTimeContent, tvEndTimeCount, tvGuoQi,
          tvMoney, tvOfferDetailsOfferDetails, tvOfferStyle, tvOfferStyleTip, tvProductName,
          tvStartTimeContent, tvStartTimeCount, tvTime);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName returns
    // the full package:type/entry form, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name. Any other failure during lookup, such as
    // a class mismatch, surfaces as its own exception earlier instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
