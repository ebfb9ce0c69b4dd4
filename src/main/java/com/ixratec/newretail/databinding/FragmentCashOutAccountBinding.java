/*
 * Binds the fragment_cash_out_account layout to typed, non-null fields, two of them custom views
 * from the baselibrary views package, a SettingBar and a CoilImageView. Both inflate methods
 * inflate the layout and hand the result to bind. bind resolves eleven child views and throws on
 * the first one that is missing. The instance keeps no state beyond these references and the
 * LinearLayout root that getRoot returns.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentCashOutAccountBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts to LinearLayout, so the layout's root must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barZtlx;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CoilImageView coilYYZZ;

  @NonNull
  public final LinearLayout lineComp;

  @NonNull
  public final LinearLayout lineNSLX;

  @NonNull
  public final LinearLayout lineYYZZ;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final TextView tvNSLX;

  @NonNull
  public final TextView tvYYZZ;

  /**
   * Plain assignment of every reference without checks; bind is the route that guarantees each one
   * is non-null.
   */
  public FragmentCashOutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barZtlx, @NonNull Button btnCommit, @NonNull CoilImageView coilYYZZ,
      @NonNull LinearLayout lineComp, @NonNull LinearLayout lineNSLX, @NonNull LinearLayout lineYYZZ,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2,
      @NonNull RadioGroup radiogroup1, @NonNull TextView tvNSLX, @NonNull TextView tvYYZZ) {
    this.rootView = rootView;
    this.barZtlx = barZtlx;
    this.btnCommit = btnCommit;
    this.coilYYZZ = coilYYZZ;
    this.lineComp = lineComp;
    this.lineNSLX = lineNSLX;
    this.lineYYZZ = lineYYZZ;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.radiogroup1 = radiogroup1;
    this.tvNSLX = tvNSLX;
    this.tvYYZZ = tvYYZZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_cash_out_account, parent, false);
    // Adding by hand requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order, breaking out of the labeled block at the first
   * missing one instead of reaching the constructor.
   */
  @NonNull
  public static FragmentCashOutAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id here whose resource name uses an underscore; the field takes the camel-case
      // form barZtlx.
      id = R.id.bar_ztlx;
      SettingBar barZtlx = ViewBindings.findChildViewById(rootView, id);
      if (barZtlx == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.coilYYZZ;
      CoilImageView coilYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (coilYYZZ == null) {
        break missingId;
      }

      id = R.id.lineComp;
      LinearLayout lineComp = ViewBindings.findChildViewById(rootView, id);
      if (lineComp == null) {
        break missingId;
      }

      id = R.id.lineNSLX;
      LinearLayout lineNSLX = ViewBindings.findChildViewById(rootView, id);
      if (lineNSLX == null) {
        break missingId;
      }

      id = R.id.lineYYZZ;
      LinearLayout lineYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (lineYYZZ == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      RadioButton radiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1 == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.tvNSLX;
      TextView tvNSLX = ViewBindings.findChildViewById(rootView, id);
      if (tvNSLX == null) {
        break missingId;
      }

      id = R.id.tvYYZZ;
      TextView tvYYZZ = ViewBindings.findChildViewById(rootView, id);
      if (tvYYZZ == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded.
      return new FragmentCashOutAccountBinding((LinearLayout) rootView, barZtlx, btnCommit,
          coilYYZZ, lineComp, lineNSLX, lineYYZZ, radiobutton1, radiobutton2, radiogroup1, tvNSLX,
          tvYYZZ);
    }
    // id still holds the first failed lookup, for instance R.id.coilYYZZ when only that view is
    // absent, so the exception names exactly that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
