/*
 * Binds the views of the fragment_bind_account layout to typed final fields, so callers reach each
 * widget without looking it up themselves. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up 22 child IDs in a fixed order and, only once every one is found,
 * hands them with the root to the constructor. The first missing ID ends the lookups and raises a
 * NullPointerException that names that resource. An instance holds nothing but these view
 * references, each final and set once.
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

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentBindAccountBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element has to be a LinearLayout or the cast throws ClassCastException.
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
  public final RegexEditText etAliAccountContent;

  @NonNull
  public final LinearLayout lineAliName;

  @NonNull
  public final LinearLayout lineComp;

  @NonNull
  public final LinearLayout lineNSLX;

  @NonNull
  public final LinearLayout lineYYZZ;

  @NonNull
  public final LinearLayout lineZTName;

  @NonNull
  public final LinearLayout lineZZNumber;

  /**
   * radiobutton1 and radiobutton2 are found by their own IDs, apart from radiogroup1; nothing here
   * checks that they sit inside that group.
   */
  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvCheckAliAccountName;

  @NonNull
  public final TextView tvNSLX;

  @NonNull
  public final TextView tvYYZZ;

  @NonNull
  public final TextView tvZTName;

  @NonNull
  public final TextView tvZTNameContent;

  @NonNull
  public final TextView tvZZNumber;

  @NonNull
  public final TextView tvZZNumberContent;

  /**
   * Held only as a plain View, so code that needs a subclass method must cast it first.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references it is given, with no lookup or null check, so a caller that skips
   * bind must supply every view itself, non-null as annotated.
   */
  public FragmentBindAccountBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barZtlx,
      @NonNull Button btnCommit, @NonNull CoilImageView coilYYZZ,
      @NonNull RegexEditText etAliAccountContent, @NonNull LinearLayout lineAliName,
      @NonNull LinearLayout lineComp, @NonNull LinearLayout lineNSLX,
      @NonNull LinearLayout lineYYZZ, @NonNull LinearLayout lineZTName,
      @NonNull LinearLayout lineZZNumber, @NonNull RadioButton radiobutton1,
      @NonNull RadioButton radiobutton2, @NonNull RadioGroup radiogroup1,
      @NonNull TextView tvAliAccount, @NonNull TextView tvCheckAliAccountName,
      @NonNull TextView tvNSLX, @NonNull TextView tvYYZZ, @NonNull TextView tvZTName,
      @NonNull TextView tvZTNameContent, @NonNull TextView tvZZNumber,
      @NonNull TextView tvZZNumberContent, @NonNull View view) {
    this.rootView = rootView;
    this.barZtlx = barZtlx;
    this.btnCommit = btnCommit;
    this.coilYYZZ = coilYYZZ;
    this.etAliAccountContent = etAliAccountContent;
    this.lineAliName = lineAliName;
    this.lineComp = lineComp;
    this.lineNSLX = lineNSLX;
    this.lineYYZZ = lineYYZZ;
    this.lineZTName = lineZTName;
    this.lineZZNumber = lineZZNumber;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.radiogroup1 = radiogroup1;
    this.tvAliAccount = tvAliAccount;
    this.tvCheckAliAccountName = tvCheckAliAccountName;
    this.tvNSLX = tvNSLX;
    this.tvYYZZ = tvYYZZ;
    this.tvZTName = tvZTName;
    this.tvZTNameContent = tvZTNameContent;
    this.tvZZNumber = tvZZNumber;
    this.tvZZNumberContent = tvZZNumberContent;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout held in rootView, so changes made through it act on the live
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent container.
   */
  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return parent instead of the layout's own root, which bind needs; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bind_account, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building anything, so a binding is either complete or not
   * created at all.
   */
  @NonNull
  public static FragmentBindAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in field order and each assigns id before searching, so the reported ID is the
      // first missing one in this order, even when later ones are also absent.
      id = R.id.bar_ztlx;
      SettingBar barZtlx = ViewBindings.findChildViewById(rootView, id);
      if (barZtlx == null) {
        break missingId;
      }

      // Example: if the layout has bar_ztlx but no btnCommit, id is now R.id.btnCommit, the lookup
      // returns null, and the break skips every later lookup and the constructor, so the exception
      // names btnCommit.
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

      id = R.id.etAliAccountContent;
      RegexEditText etAliAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (etAliAccountContent == null) {
        break missingId;
      }

      id = R.id.lineAliName;
      LinearLayout lineAliName = ViewBindings.findChildViewById(rootView, id);
      if (lineAliName == null) {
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

      id = R.id.lineZTName;
      LinearLayout lineZTName = ViewBindings.findChildViewById(rootView, id);
      if (lineZTName == null) {
        break missingId;
      }

      id = R.id.lineZZNumber;
      LinearLayout lineZZNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineZZNumber == null) {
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

      id = R.id.tvAliAccount;
      TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tvCheckAliAccountName;
      TextView tvCheckAliAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAliAccountName == null) {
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

      id = R.id.tvZTName;
      TextView tvZTName = ViewBindings.findChildViewById(rootView, id);
      if (tvZTName == null) {
        break missingId;
      }

      id = R.id.tvZTNameContent;
      TextView tvZTNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZTNameContent == null) {
        break missingId;
      }

      id = R.id.tvZZNumber;
      TextView tvZZNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZZNumber == null) {
        break missingId;
      }

      id = R.id.tvZZNumberContent;
      TextView tvZZNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZZNumberContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new FragmentBindAccountBinding((LinearLayout) rootView, barZtlx, btnCommit, coilYYZZ,
          etAliAccountContent, lineAliName, lineComp, lineNSLX, lineYYZZ, lineZTName, lineZZNumber,
          radiobutton1, radiobutton2, radiogroup1, tvAliAccount, tvCheckAliAccountName, tvNSLX,
          tvYYZZ, tvZTName, tvZTNameContent, tvZZNumber, tvZZNumberContent, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is absent rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
