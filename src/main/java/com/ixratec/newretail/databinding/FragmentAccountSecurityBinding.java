/*
 * Binds the account-security layout, which holds two SettingBar rows and a CardView under a
 * LinearLayout root. The inflate methods build the tree and delegate to bind. bind resolves the
 * three children in order and builds the binding only if all three exist; otherwise it throws with
 * the name of the first missing id.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barAccountLogout;

  @NonNull
  public final SettingBar barChangePassword;

  @NonNull
  public final CardView cardView1;

  /**
   * Assigns the fields without validation and relies on bind to have already rejected any missing
   * view.
   */
  public FragmentAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barAccountLogout, @NonNull SettingBar barChangePassword,
      @NonNull CardView cardView1) {
    this.rootView = rootView;
    this.barAccountLogout = barAccountLogout;
    this.barChangePassword = barChangePassword;
    this.cardView1 = cardView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false and adds the root by hand below when the caller
    // asked for it, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the first child that is
    // absent; for example, with cardView1 missing, both bars resolve and then cardView1 is
    // reported.
    missingId: {
      id = R.id.barAccountLogout;
      SettingBar barAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (barAccountLogout == null) {
        break missingId;
      }

      id = R.id.barChangePassword;
      SettingBar barChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (barChangePassword == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; rootView must itself be a
      // LinearLayout or this cast throws.
      return new FragmentAccountSecurityBinding((LinearLayout) rootView, barAccountLogout,
          barChangePassword, cardView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
