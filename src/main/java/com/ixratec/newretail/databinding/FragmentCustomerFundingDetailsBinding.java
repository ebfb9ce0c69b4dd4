/*
 * Gives typed access to the views of the fragment_customer_funding_details layout, all under a
 * LinearLayout root. These are three SettingBar rows, a CardView, two EditText fields, four
 * LinearLayout containers, one RelativeLayout and nine TextViews. Instances come from inflate,
 * which inflates the layout and passes its root to bind, or from calling bind on an existing tree.
 * bind checks each id in field order and returns a binding only when all twenty are found;
 * otherwise it throws with the name of the first missing one. The fields are final, so a binding
 * keeps the same views for its whole life.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentCustomerFundingDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after the twenty lookups succeed, so a tree with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barCity;

  @NonNull
  public final SettingBar barPhone;

  @NonNull
  public final SettingBar barTime;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvDGT;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWXXX;

  @NonNull
  public final TextView tvWYY;

  @NonNull
  public final TextView tvYYX;

  public FragmentCustomerFundingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barCity, @NonNull SettingBar barPhone, @NonNull SettingBar barTime,
      @NonNull CardView cardView1, @NonNull EditText etRemark, @NonNull EditText etUserName,
      @NonNull LinearLayout linUserName, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull RelativeLayout relayout, @NonNull TextView tvDGT,
      @NonNull TextView tvRecord, @NonNull TextView tvRemark, @NonNull TextView tvRemarkNum,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull TextView tvWXXX,
      @NonNull TextView tvWYY, @NonNull TextView tvYYX) {
    this.rootView = rootView;
    this.barCity = barCity;
    this.barPhone = barPhone;
    this.barTime = barTime;
    this.cardView1 = cardView1;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linUserName = linUserName;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.relayout = relayout;
    this.tvDGT = tvDGT;
    this.tvRecord = tvRecord;
    this.tvRemark = tvRemark;
    this.tvRemarkNum = tvRemarkNum;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvWXXX = tvWXXX;
    this.tvWYY = tvWYY;
    this.tvYYX = tvYYX;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. Nothing is attached, and the root's layout attributes
   * have no parent to produce layout params from.
   */
  @NonNull
  public static FragmentCustomerFundingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFundingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent. A
    // non-null parent still supplies layout params. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_funding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and which contains all twenty ids, such as
   * one inflated from this layout.
   */
  @NonNull
  public static FragmentCustomerFundingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Declaring id outside the labelled block keeps it readable after a break. Each found view
    // stays local to the block and is used only if every lookup succeeds.
    missingId: {
      id = R.id.barCity;
      // Each lookup is assigned to its declared type, so an id bound to a view of a different
      // class raises a ClassCastException here instead of returning null.
      SettingBar barCity = ViewBindings.findChildViewById(rootView, id);
      if (barCity == null) {
        break missingId;
      }

      id = R.id.barPhone;
      SettingBar barPhone = ViewBindings.findChildViewById(rootView, id);
      if (barPhone == null) {
        break missingId;
      }

      id = R.id.barTime;
      SettingBar barTime = ViewBindings.findChildViewById(rootView, id);
      if (barTime == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // etRemark is looked up before tvRemark and tvRemarkNum. If both etRemark and tvRemarkNum
      // were absent, only etRemark would be named, because the block is left at the first null.
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.linUserName;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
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

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvDGT;
      TextView tvDGT = ViewBindings.findChildViewById(rootView, id);
      if (tvDGT == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWXXX;
      TextView tvWXXX = ViewBindings.findChildViewById(rootView, id);
      if (tvWXXX == null) {
        break missingId;
      }

      id = R.id.tvWYY;
      TextView tvWYY = ViewBindings.findChildViewById(rootView, id);
      if (tvWYY == null) {
        break missingId;
      }

      id = R.id.tvYYX;
      TextView tvYYX = ViewBindings.findChildViewById(rootView, id);
      if (tvYYX == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new FragmentCustomerFundingDetailsBinding((LinearLayout) rootView, barCity, barPhone,
          barTime, cardView1, etRemark, etUserName, linUserName, line1, line2, line3, relayout,
          tvDGT, tvRecord, tvRemark, tvRemarkNum, tvStatus, tvUserName, tvWXXX, tvWYY, tvYYX);
    }
    // For a missing tvStatus, the resource name has the form <package>:id/tvStatus, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
