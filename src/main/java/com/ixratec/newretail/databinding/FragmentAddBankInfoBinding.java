/*
 * Binds the add-bank-info layout: three SettingBar rows, a commit button, a RegexEditText for the
 * bank number, a LinearLayout, three text views and a plain View, all under a LinearLayout root.
 * Callers get a binding through inflate, which builds the tree from
 * R.layout.fragment_add_bank_info and passes it to bind, or through bind on an existing tree. bind
 * resolves ten children in a fixed order and calls the constructor only when every one is present,
 * so no field of a returned binding is null. The first missing child stops the lookups and raises
 * a NullPointerException carrying that child's resource name.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentAddBankInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barIdContent;

  @NonNull
  public final SettingBar barIdNumber;

  @NonNull
  public final SettingBar barRealName;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as the base library's RegexEditText, so the lookup in bind returns the view with this id
   * already typed as that class.
   */
  @NonNull
  public final RegexEditText etBankNumber;

  @NonNull
  public final LinearLayout lineBankNumber;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  /**
   * Declared as plain View, so bind accepts whatever view carries this id, with no narrower type
   * required.
   */
  @NonNull
  public final View view;

  /**
   * Copies the ten views into final fields without checks. Only bind guarantees they are non-null,
   * so direct callers must do the same.
   */
  public FragmentAddBankInfoBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barIdContent,
      @NonNull SettingBar barIdNumber, @NonNull SettingBar barRealName, @NonNull Button btnCommit,
      @NonNull RegexEditText etBankNumber, @NonNull LinearLayout lineBankNumber,
      @NonNull TextView tvAccountTip, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.barIdContent = barIdContent;
    this.barIdNumber = barIdNumber;
    this.barRealName = barRealName;
    this.btnCommit = btnCommit;
    this.etBankNumber = etBankNumber;
    this.lineBankNumber = lineBankNumber;
    this.tvAccountTip = tvAccountTip;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller is responsible
    // for putting getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater only uses parent to build layout params, and the conditional
    // addView below does the attaching. That keeps a single bind call for both cases, but it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the block with id set to the view that
    // was not found. For example, if tvAccountTip is absent, the first six lookups succeed, the
    // last three are skipped, and tvAccountTip is reported.
    missingId: {
      id = R.id.barIdContent;
      SettingBar barIdContent = ViewBindings.findChildViewById(rootView, id);
      if (barIdContent == null) {
        break missingId;
      }

      id = R.id.barIdNumber;
      SettingBar barIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (barIdNumber == null) {
        break missingId;
      }

      id = R.id.barRealName;
      SettingBar barRealName = ViewBindings.findChildViewById(rootView, id);
      if (barRealName == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      RegexEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.lineBankNumber;
      LinearLayout lineBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineBankNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      // R.id.view is searched only among rootView's descendants, so any view using the same id in
      // another layout is not picked up.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Three SettingBars and three
      // TextViews are adjacent, so a swap between them would compile and bind the wrong views.
      return new FragmentAddBankInfoBinding((LinearLayout) rootView, barIdContent, barIdNumber,
          barRealName, btnCommit, etBankNumber, lineBankNumber, tvAccountTip, tvBankName,
          tvBankNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The stored id is converted to its resource name so the exception message identifies the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
