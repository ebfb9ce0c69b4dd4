/*
 * Binds the fragment_login_item layout: a LinearLayout root with nine required children, including
 * three RegexEditText fields, a CountdownView, a Button and two plain Views. Both inflate
 * overloads route the new tree through bind, which searches below the root for each ID in order.
 * It returns a filled object only when no view is missing, and otherwise throws with the first
 * absent resource name.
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

import com.norbenia.store.manage.baselibrary.views.CountdownView;
import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

public final class FragmentLoginItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RegexEditText etLoginNumber;

  @NonNull
  public final RegexEditText etLoginPass;

  @NonNull
  public final LinearLayout linLoginCode;

  @NonNull
  public final RegexEditText loginCode;

  @NonNull
  public final TextView tvForgePass;

  @NonNull
  public final CountdownView tvGetPhoneCode;

  /**
   * This field is typed as plain View, so any view class carrying R.id.view1 passes the check;
   * view2 works the same way.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public FragmentLoginItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull RegexEditText etLoginNumber, @NonNull RegexEditText etLoginPass,
      @NonNull LinearLayout linLoginCode, @NonNull RegexEditText loginCode,
      @NonNull TextView tvForgePass, @NonNull CountdownView tvGetPhoneCode, @NonNull View view1,
      @NonNull View view2) {
    this.root = rootView;
    this.btnLogin = btnLogin;
    this.etLoginNumber = etLoginNumber;
    this.etLoginPass = etLoginPass;
    this.linLoginCode = linLoginCode;
    this.loginCode = loginCode;
    this.tvForgePass = tvForgePass;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the returned tree is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its top view is returned, and addView below
    // attaches it only if asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each break skips the constructor call and leaves id on the lookup that failed.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The IDs et_loginNumber, et_login_pass and tv_forgePass differ from their field names, and
      // error messages use the ID spelling.
      id = R.id.et_loginNumber;
      RegexEditText etLoginNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginNumber == null) {
        break missingId;
      }

      id = R.id.et_login_pass;
      RegexEditText etLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPass == null) {
        break missingId;
      }

      id = R.id.linLoginCode;
      LinearLayout linLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (linLoginCode == null) {
        break missingId;
      }

      id = R.id.loginCode;
      RegexEditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.tv_forgePass;
      TextView tvForgePass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgePass == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneCode;
      // The assignment to CountdownView casts the result, so a view with this ID but of a
      // different class throws ClassCastException instead of the missing-view exception.
      CountdownView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentLoginItemBinding((LinearLayout) rootView, btnLogin, etLoginNumber,
          etLoginPass, linLoginCode, loginCode, tvForgePass, tvGetPhoneCode, view1, view2);
    }
    // Example: when only view2 is missing, all eight earlier lookups succeed, id ends as
    // R.id.view2, and the message shows that ID's full name, of the form package:id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
