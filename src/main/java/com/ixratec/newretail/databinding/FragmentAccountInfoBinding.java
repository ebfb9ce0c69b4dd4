/*
 * Binds the account-info layout: four SettingBar rows, cancel and commit buttons, and a
 * LinearLayout named line, all under a LinearLayout root. Either inflate method builds the tree
 * from R.layout.fragment_account_info and passes it to bind, and bind can also be called on an
 * existing tree. bind looks up the seven children in a fixed order and calls the constructor only
 * when every lookup has succeeded. The first id that is absent ends the lookups with a
 * NullPointerException that names it.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barAliAccount;

  @NonNull
  public final SettingBar barBankName;

  @NonNull
  public final SettingBar barRealName;

  @NonNull
  public final SettingBar barZTStyle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout line;

  /**
   * Stores the views as given and checks nothing. Nulls are kept out only because bind calls this
   * after every lookup has succeeded, so any other caller must supply non-null views itself.
   */
  public FragmentAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barAliAccount, @NonNull SettingBar barBankName,
      @NonNull SettingBar barRealName, @NonNull SettingBar barZTStyle, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.barAliAccount = barAliAccount;
    this.barBankName = barBankName;
    this.barRealName = barRealName;
    this.barZTStyle = barZTStyle;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() in a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params for the root without
    // adding it, and the explicit addView below then attaches it only when asked. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. id is assigned before each search, so when a
    // lookup returns null, break leaves the block with id naming that view. For example, a missing
    // barRealName skips the barZTStyle through line checks and reports barRealName.
    missingId: {
      id = R.id.barAliAccount;
      SettingBar barAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (barAliAccount == null) {
        break missingId;
      }

      id = R.id.barBankName;
      SettingBar barBankName = ViewBindings.findChildViewById(rootView, id);
      if (barBankName == null) {
        break missingId;
      }

      id = R.id.barRealName;
      SettingBar barRealName = ViewBindings.findChildViewById(rootView, id);
      if (barRealName == null) {
        break missingId;
      }

      id = R.id.barZTStyle;
      SettingBar barZTStyle = ViewBindings.findChildViewById(rootView, id);
      if (barZTStyle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The lookup is limited to rootView's descendants, so another layout that uses the same id
      // line has no effect here.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is any other type, even
      // when all seven children were found.
      return new FragmentAccountInfoBinding((LinearLayout) rootView, barAliAccount, barBankName,
          barRealName, barZTStyle, btnCancel, btnCommit, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
