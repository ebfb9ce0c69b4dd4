/*
 * Holds typed references to the views of the item_cash_out_record layout: a LinearLayout root, a
 * CardView, eight LinearLayouts and sixteen TextViews. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when every one is found. The binding holds no data of its own, and every field
 * is final, so callers fill the TextViews after getting it.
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

import com.ixratec.newretail.R;

/**
 * 用户提现记录（我的提现）
 */
public final class ItemCashOutRecordBinding implements ViewBinding {
  /**
   * This is the same view bind received, so getRoot returns the view the caller inflated or passed
   * in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout line6;

  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBHLY;

  @NonNull
  public final TextView tvBHLYContent;

  @NonNull
  public final TextView tvCLZT;

  @NonNull
  public final TextView tvCashAccount;

  @NonNull
  public final TextView tvCashStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvJinE;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSQCode;

  @NonNull
  public final TextView tvSQTime;

  @NonNull
  public final TextView tvTXName;

  @NonNull
  public final TextView tvZH;

  @NonNull
  public final TextView tvZHContent;

  /**
   * Arguments arrive in the order bind passes them: root, card, the LinearLayouts, then the
   * TextViews. Each is stored as given with no checks, so a direct caller must supply non-null
   * views itself.
   */
  public ItemCashOutRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout line, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull LinearLayout line6, @NonNull LinearLayout lineCode, @NonNull TextView tvAccount,
      @NonNull TextView tvBHLY, @NonNull TextView tvBHLYContent, @NonNull TextView tvCLZT,
      @NonNull TextView tvCashAccount, @NonNull TextView tvCashStatus, @NonNull TextView tvCode,
      @NonNull TextView tvCreateTime, @NonNull TextView tvJinE, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvSQCode, @NonNull TextView tvSQTime,
      @NonNull TextView tvTXName, @NonNull TextView tvZH, @NonNull TextView tvZHContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lineCode = lineCode;
    this.tvAccount = tvAccount;
    this.tvBHLY = tvBHLY;
    this.tvBHLYContent = tvBHLYContent;
    this.tvCLZT = tvCLZT;
    this.tvCashAccount = tvCashAccount;
    this.tvCashStatus = tvCashStatus;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvJinE = tvJinE;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSQCode = tvSQCode;
    this.tvSQTime = tvSQTime;
    this.tvTXName = tvTXName;
    this.tvZH = tvZH;
    this.tvZHContent = tvZHContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated root. With true the inflater would return the
    // parent, and bind would then search the parent's children instead.
    View root = inflater.inflate(R.layout.item_cash_out_record, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first child ID not found under rootView ends the search and becomes a
   * NullPointerException whose message carries that ID's resource name.
   */
  @NonNull
  public static ItemCashOutRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and tells the code
    // below which view was missing.
    int id;
    // A break skips the return at the end of this block, so the code after the block runs only
    // when some lookup came back null.
    missingId: {
      // id is always set before its lookup. If the CardView is missing, id still equals
      // R.id.cardView when the break runs.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Checks run in this fixed order. If both line3 and tvCode are absent, the message names
      // line3, because the search stops there.
      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      LinearLayout line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.lineCode;
      LinearLayout lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type fixes the cast. A view with this ID but
      // an incompatible class throws ClassCastException at this assignment instead of returning
      // null.
      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBHLY;
      TextView tvBHLY = ViewBindings.findChildViewById(rootView, id);
      if (tvBHLY == null) {
        break missingId;
      }

      id = R.id.tvBHLYContent;
      TextView tvBHLYContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBHLYContent == null) {
        break missingId;
      }

      id = R.id.tvCLZT;
      TextView tvCLZT = ViewBindings.findChildViewById(rootView, id);
      if (tvCLZT == null) {
        break missingId;
      }

      id = R.id.tvCashAccount;
      TextView tvCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccount == null) {
        break missingId;
      }

      id = R.id.tvCashStatus;
      TextView tvCashStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCashStatus == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvJinE;
      TextView tvJinE = ViewBindings.findChildViewById(rootView, id);
      if (tvJinE == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSQCode;
      TextView tvSQCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSQCode == null) {
        break missingId;
      }

      id = R.id.tvSQTime;
      TextView tvSQTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSQTime == null) {
        break missingId;
      }

      id = R.id.tvTXName;
      TextView tvTXName = ViewBindings.findChildViewById(rootView, id);
      if (tvTXName == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 25 children were found.
      id = R.id.tvZHContent;
      TextView tvZHContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZHContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here even though every child was found.
      return new ItemCashOutRecordBinding((LinearLayout) rootView, cardView, line, line1, line2,
          line3, line4, line5, line6, lineCode, tvAccount, tvBHLY, tvBHLYContent, tvCLZT,
          tvCashAccount, tvCashStatus, tvCode, tvCreateTime, tvJinE, tvMoney, tvName, tvSQCode,
          tvSQTime, tvTXName, tvZH, tvZHContent);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, for example
    // one ending in id/tvMoney when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
