/*
 * Gives typed, non-null references to the views of the fragment_cancellation layout, so callers do
 * not look views up by id themselves. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which
 * resolves all seventeen child views by id and only then calls the constructor. The binding holds
 * nothing beyond these references, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Every field is final and non-null once built, because bind reaches the constructor only after
 * each lookup has succeeded; the references stay tied to the one inflated view tree they came
 * from.
 */
public final class FragmentCancellationBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to LinearLayout, so a layout
   * whose root is any other type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final ConstraintLayout conAccountQY;

  @NonNull
  public final ConstraintLayout conCondition;

  @NonNull
  public final ImageView ivConditionFour;

  @NonNull
  public final ImageView ivConditionOne;

  @NonNull
  public final ImageView ivConditionThree;

  @NonNull
  public final ImageView ivConditionTwo;

  @NonNull
  public final ImageView ivTipOne;

  @NonNull
  public final ImageView ivTipTwo;

  @NonNull
  public final TextView tvAccountQY;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionFour;

  @NonNull
  public final TextView tvConditionOne;

  @NonNull
  public final TextView tvConditionThree;

  @NonNull
  public final TextView tvConditionTwo;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Only stores the references and checks nothing; the NonNull marks are annotations, so a null
   * argument passed here directly would be kept as is.
   */
  public FragmentCancellationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancellation,
      @NonNull ConstraintLayout conAccountQY, @NonNull ConstraintLayout conCondition,
      @NonNull ImageView ivConditionFour, @NonNull ImageView ivConditionOne,
      @NonNull ImageView ivConditionThree, @NonNull ImageView ivConditionTwo,
      @NonNull ImageView ivTipOne, @NonNull ImageView ivTipTwo, @NonNull TextView tvAccountQY,
      @NonNull TextView tvCondition, @NonNull TextView tvConditionFour,
      @NonNull TextView tvConditionOne, @NonNull TextView tvConditionThree,
      @NonNull TextView tvConditionTwo, @NonNull TextView tvTipOne, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.conAccountQY = conAccountQY;
    this.conCondition = conCondition;
    this.ivConditionFour = ivConditionFour;
    this.ivConditionOne = ivConditionOne;
    this.ivConditionThree = ivConditionThree;
    this.ivConditionTwo = ivConditionTwo;
    this.ivTipOne = ivTipOne;
    this.ivTipTwo = ivTipTwo;
    this.tvAccountQY = tvAccountQY;
    this.tvCondition = tvCondition;
    this.tvConditionFour = tvConditionFour;
    this.tvConditionOne = tvConditionOne;
    this.tvConditionThree = tvConditionThree;
    this.tvConditionTwo = tvConditionTwo;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which is what bind needs; the parent, when given, is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cancellation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; the labeled block lets any failed lookup jump
   * past the constructor call to the error path at the end.
   */
  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnCancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.conAccountQY;
      ConstraintLayout conAccountQY = ViewBindings.findChildViewById(rootView, id);
      if (conAccountQY == null) {
        break missingId;
      }

      id = R.id.conCondition;
      ConstraintLayout conCondition = ViewBindings.findChildViewById(rootView, id);
      if (conCondition == null) {
        break missingId;
      }

      id = R.id.ivConditionFour;
      ImageView ivConditionFour = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionFour == null) {
        break missingId;
      }

      id = R.id.ivConditionOne;
      ImageView ivConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionOne == null) {
        break missingId;
      }

      id = R.id.ivConditionThree;
      ImageView ivConditionThree = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionThree == null) {
        break missingId;
      }

      id = R.id.ivConditionTwo;
      ImageView ivConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionTwo == null) {
        break missingId;
      }

      id = R.id.ivTipOne;
      ImageView ivTipOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOne == null) {
        break missingId;
      }

      id = R.id.ivTipTwo;
      ImageView ivTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTwo == null) {
        break missingId;
      }

      id = R.id.tvAccountQY;
      TextView tvAccountQY = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountQY == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionFour;
      TextView tvConditionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionFour == null) {
        break missingId;
      }

      id = R.id.tvConditionOne;
      TextView tvConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionOne == null) {
        break missingId;
      }

      id = R.id.tvConditionThree;
      TextView tvConditionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionThree == null) {
        break missingId;
      }

      id = R.id.tvConditionTwo;
      TextView tvConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTwo == null) {
        break missingId;
      }

      id = R.id.tvTipOne;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tvTipTwo;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new FragmentCancellationBinding((LinearLayout) rootView, btnCancellation, conAccountQY,
          conCondition, ivConditionFour, ivConditionOne, ivConditionThree, ivConditionTwo, ivTipOne,
          ivTipTwo, tvAccountQY, tvCondition, tvConditionFour, tvConditionOne, tvConditionThree,
          tvConditionTwo, tvTipOne, tvTipTwo);
    }
    // For example, if btnCancellation is found but conAccountQY is not, id is R.id.conAccountQY
    // here and the message carries that entry's full resource name; when several views are
    // missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
