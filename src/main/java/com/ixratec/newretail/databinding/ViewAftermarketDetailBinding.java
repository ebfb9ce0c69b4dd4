/*
 * Holds typed references to the views of the view_aftermarket_detail layout, so callers can use
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by ID and passes them all to the constructor; callers that
 * already have an inflated root can call bind directly. The binding keeps no state beyond these
 * final references, and all of them are resolved once, when bind runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * ViewBinding for view_aftermarket_detail.xml layout
 */
public final class ViewAftermarketDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewYY;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linTK;

  @NonNull
  public final LinearLayout linTKYY;

  @NonNull
  public final TextView tvChengDan;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJS;

  @NonNull
  public final TextView tvJinE;

  @NonNull
  public final TextView tvTKJE;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view1;

  public ViewAftermarketDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewYY,
      @NonNull ImageView ivRight, @NonNull LinearLayout linTK, @NonNull LinearLayout linTKYY,
      @NonNull TextView tvChengDan, @NonNull TextView tvChoose, @NonNull TextView tvContent,
      @NonNull TextView tvJS, @NonNull TextView tvJinE, @NonNull TextView tvTKJE,
      @NonNull TextView tvTip, @NonNull View view1) {
    this.rootView = rootView;
    this.cardViewYY = cardViewYY;
    this.ivRight = ivRight;
    this.linTK = linTK;
    this.linTKYY = linTKYY;
    this.tvChengDan = tvChengDan;
    this.tvChoose = tvChoose;
    this.tvContent = tvContent;
    this.tvJS = tvJS;
    this.tvJinE = tvJinE;
    this.tvTKJE = tvTKJE;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewAftermarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAftermarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout
    // parameters for the root from that parent without adding it; the root is added by hand below,
    // and only when asked.
    View root = inflater.inflate(R.layout.view_aftermarket_detail, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAftermarketDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the labeled block is left early it holds the ID of the
    // view that was not found.
    int id;
    // Each lookup that returns null breaks out to the error path below; only when all twelve
    // children are found does the block return a binding. Lookups run in the listed order, so the
    // first missing view is the one reported.
    missingId: {
      id = R.id.cardViewYY;
      CardView cardViewYY = ViewBindings.findChildViewById(rootView, id);
      if (cardViewYY == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.linTK;
      LinearLayout linTK = ViewBindings.findChildViewById(rootView, id);
      if (linTK == null) {
        break missingId;
      }

      id = R.id.linTKYY;
      LinearLayout linTKYY = ViewBindings.findChildViewById(rootView, id);
      if (linTKYY == null) {
        break missingId;
      }

      id = R.id.tvChengDan;
      TextView tvChengDan = ViewBindings.findChildViewById(rootView, id);
      if (tvChengDan == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJS;
      TextView tvJS = ViewBindings.findChildViewById(rootView, id);
      if (tvJS == null) {
        break missingId;
      }

      id = R.id.tvJinE;
      TextView tvJinE = ViewBindings.findChildViewById(rootView, id);
      if (tvJinE == null) {
        break missingId;
      }

      id = R.id.tvTKJE;
      TextView tvTKJE = ViewBindings.findChildViewById(rootView, id);
      if (tvTKJE == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewAftermarketDetailBinding((LinearLayout) rootView, cardViewYY, ivRight, linTK,
          linTKYY, tvChengDan, tvChoose, tvContent, tvJS, tvJinE, tvTKJE, tvTip, view1);
    }
    // getResourceName gives the full package:type/entry name; for example, with tvJS absent, id
    // still holds R.id.tvJS and the message ends in ":id/tvJS".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
