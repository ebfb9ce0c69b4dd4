/*
 * Holds typed references to the views of the fragment_create_discount layout, so callers reach
 * them as fields instead of doing their own ID lookups. Callers get an instance from one of the
 * inflate overloads, or call bind directly on a view that already holds the layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child under
 * that root and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final, so a binding never
 * changes which views it points at.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Implements ViewBinding, so code typed against that interface can reach the layout root through
 * getRoot.
 */
public final class FragmentCreateDiscountBinding implements ViewBinding {
  /**
   * Root of the layout: the same object that was passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etBuyGoodsCountMax;

  @NonNull
  public final EditText etBuyGoodsCountMine;

  @NonNull
  public final EditText etCouponCount;

  @NonNull
  public final EditText etCouponMoney;

  @NonNull
  public final LinearLayout lineBuyGoodsCount;

  @NonNull
  public final LinearLayout lineCouponCount;

  @NonNull
  public final LinearLayout lineCouponPrice;

  @NonNull
  public final LinearLayout lineEndTime;

  @NonNull
  public final LinearLayout lineStartDate;

  @NonNull
  public final LinearLayout lineYGSY;

  @NonNull
  public final TextView tvBuyGoodsCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponEndTime;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponMoneyFW;

  @NonNull
  public final TextView tvYGSY;

  @NonNull
  public final TextView tvCouponStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGMFW;

  @NonNull
  public final TextView tvMineMax;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYGSYContent;

  /**
   * Arguments are matched by position, and twelve of them are TextView. The call in bind must
   * therefore follow this parameter order, which differs from the field declaration order: tvYGSY
   * is declared before tvCouponStartTime but comes after it here. Swapping two same-typed
   * arguments would still compile and would silently bind the wrong views.
   */
  public FragmentCreateDiscountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardView, @NonNull EditText etBuyGoodsCountMax,
      @NonNull EditText etBuyGoodsCountMine, @NonNull EditText etCouponCount,
      @NonNull EditText etCouponMoney, @NonNull LinearLayout lineBuyGoodsCount,
      @NonNull LinearLayout lineCouponCount, @NonNull LinearLayout lineCouponPrice,
      @NonNull LinearLayout lineEndTime, @NonNull LinearLayout lineStartDate,
      @NonNull LinearLayout lineYGSY, @NonNull TextView tvBuyGoodsCount,
      @NonNull TextView tvCouponCount, @NonNull TextView tvCouponEndTime,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponMoneyFW,
      @NonNull TextView tvCouponStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvGMFW,
      @NonNull TextView tvMineMax, @NonNull TextView tvStartTime, @NonNull TextView tvYGSY,
      @NonNull TextView tvYGSYContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardView = cardView;
    this.etBuyGoodsCountMax = etBuyGoodsCountMax;
    this.etBuyGoodsCountMine = etBuyGoodsCountMine;
    this.etCouponCount = etCouponCount;
    this.etCouponMoney = etCouponMoney;
    this.lineBuyGoodsCount = lineBuyGoodsCount;
    this.lineCouponCount = lineCouponCount;
    this.lineCouponPrice = lineCouponPrice;
    this.lineEndTime = lineEndTime;
    this.lineStartDate = lineStartDate;
    this.lineYGSY = lineYGSY;
    this.tvBuyGoodsCount = tvBuyGoodsCount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponEndTime = tvCouponEndTime;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponMoneyFW = tvCouponMoneyFW;
    this.tvCouponStartTime = tvCouponStartTime;
    this.tvEndTime = tvEndTime;
    this.tvGMFW = tvGMFW;
    this.tvMineMax = tvMineMax;
    this.tvStartTime = tvStartTime;
    this.tvYGSY = tvYGSY;
    this.tvYGSYContent = tvYGSYContent;
  }

  /**
   * Returns the exact view handed to bind. When attachToParent was true, that view is already a
   * child of the given parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root is inflated without parent-supplied
   * layout parameters, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. When parent is non-null it still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.fragment_create_discount, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true and parent null, this addView
    // call throws NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the IDs below. findChildViewById returns null for an
   * absent ID, which is reported as missing. A view found with the right ID but of another class
   * fails the implicit cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentCreateDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id is written before each lookup, so when a break happens it still holds the ID that
      // failed. Lookups run in alphabetical order of ID name, so when several views are absent the
      // alphabetically first one is reported.
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etBuyGoodsCountMax;
      EditText etBuyGoodsCountMax = ViewBindings.findChildViewById(rootView, id);
      if (etBuyGoodsCountMax == null) {
        break missingId;
      }

      id = R.id.etBuyGoodsCountMine;
      EditText etBuyGoodsCountMine = ViewBindings.findChildViewById(rootView, id);
      if (etBuyGoodsCountMine == null) {
        break missingId;
      }

      id = R.id.etCouponCount;
      EditText etCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCount == null) {
        break missingId;
      }

      id = R.id.etCouponMoney;
      EditText etCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (etCouponMoney == null) {
        break missingId;
      }

      id = R.id.lineBuyGoodsCount;
      LinearLayout lineBuyGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (lineBuyGoodsCount == null) {
        break missingId;
      }

      id = R.id.lineCouponCount;
      LinearLayout lineCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (lineCouponCount == null) {
        break missingId;
      }

      id = R.id.lineCouponPrice;
      LinearLayout lineCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineCouponPrice == null) {
        break missingId;
      }

      id = R.id.lineEndTime;
      LinearLayout lineEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lineEndTime == null) {
        break missingId;
      }

      id = R.id.lineStartDate;
      LinearLayout lineStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lineStartDate == null) {
        break missingId;
      }

      id = R.id.lineYGSY;
      LinearLayout lineYGSY = ViewBindings.findChildViewById(rootView, id);
      if (lineYGSY == null) {
        break missingId;
      }

      id = R.id.tvBuyGoodsCount;
      TextView tvBuyGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponEndTime;
      TextView tvCouponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEndTime == null) {
        break missingId;
      }

      id = R.id.tvCouponMoney;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvCouponMoneyFW;
      TextView tvCouponMoneyFW = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoneyFW == null) {
        break missingId;
      }

      id = R.id.tvCouponStartTime;
      TextView tvCouponStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGMFW;
      TextView tvGMFW = ViewBindings.findChildViewById(rootView, id);
      if (tvGMFW == null) {
        break missingId;
      }

      id = R.id.tvMineMax;
      TextView tvMineMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMax == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvYGSY;
      TextView tvYGSY = ViewBindings.findChildViewById(rootView, id);
      if (tvYGSY == null) {
        break missingId;
      }

      id = R.id.tvYGSYContent;
      TextView tvYGSYContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYGSYContent == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast of rootView throws ClassCastException
      // if the layout's top-level view is not a LinearLayout.
      return new FragmentCreateDiscountBinding((LinearLayout) rootView, btnCommit, cardView,
          etBuyGoodsCountMax, etBuyGoodsCountMine, etCouponCount, etCouponMoney, lineBuyGoodsCount,
          lineCouponCount, lineCouponPrice, lineEndTime, lineStartDate, lineYGSY, tvBuyGoodsCount,
          tvCouponCount, tvCouponEndTime, tvCouponMoney, tvCouponMoneyFW, tvCouponStartTime,
          tvEndTime, tvGMFW, tvMineMax, tvStartTime, tvYGSY, tvYGSYContent);
    }
    // Worked case: if every view through tvEndTime is found but tvGMFW is not, the break leaves id
    // as R.id.tvGMFW. getResourceName then turns it into a package:type/entry name ending in
    // id/tvGMFW for the message below, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
