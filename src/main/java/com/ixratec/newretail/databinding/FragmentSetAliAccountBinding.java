/*
 * Binds the fragment_set_ali_account layout: two RegexEditText inputs with their labels, a tip
 * TextView, an image, a card and a commit button under a LinearLayout root. bind checks eight
 * children in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws naming the first absent id. This layout has no nested binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

public final class FragmentSetAliAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardView;

  /**
   * A RegexEditText, not a plain EditText; bind assigns the view it finds to this type.
   */
  @NonNull
  public final RegexEditText etAliCount;

  @NonNull
  public final RegexEditText etName;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final TextView tvAliAccountTip;

  @NonNull
  public final TextView tvAliCount;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument goes to the field of the same name; bind supplies views already checked as
   * non-null.
   */
  public FragmentSetAliAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardView, @NonNull RegexEditText etAliCount, @NonNull RegexEditText etName,
      @NonNull ImageView ivAliPay, @NonNull TextView tvAliAccountTip, @NonNull TextView tvAliCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardView = cardView;
    this.etAliCount = etAliCount;
    this.etName = etName;
    this.ivAliPay = ivAliPay;
    this.tvAliAccountTip = tvAliAccountTip;
    this.tvAliCount = tvAliCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAliAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAliAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so this returns the layout root, not the parent. The parent, when given,
    // only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_set_ali_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAliAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id that came back null.
    int id;
    missingId: {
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

      // Example: if btnCommit and cardView exist but this lookup is null, the error names
      // etAliCount and the later lookups are skipped.
      id = R.id.etAliCount;
      RegexEditText etAliCount = ViewBindings.findChildViewById(rootView, id);
      if (etAliCount == null) {
        break missingId;
      }

      id = R.id.etName;
      RegexEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.tvAliAccountTip;
      TextView tvAliAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccountTip == null) {
        break missingId;
      }

      id = R.id.tvAliCount;
      TextView tvAliCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentSetAliAccountBinding((LinearLayout) rootView, btnCommit, cardView,
          etAliCount, etName, ivAliPay, tvAliAccountTip, tvAliCount, tvName);
    }
    // Runs only after a break; getResourceName turns the failing id into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
