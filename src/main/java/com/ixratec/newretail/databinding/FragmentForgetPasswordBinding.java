/*
 * Gives typed access to the fragment_forget_password layout, a LinearLayout root whose required
 * children are a Button, a CardView, four RegexEditText fields, a LinearLayout, a CountdownView
 * and four plain Views. inflate builds the tree and hands it to bind, which looks up each child by
 * id in a fixed order and passes them all to the constructor. The first id that cannot be found
 * ends the lookup and becomes an exception, so a holder is either complete or never made. Fields
 * are final and set once.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.CountdownView;
import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPass;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RegexEditText etNewPass;

  @NonNull
  public final RegexEditText etPassword;

  @NonNull
  public final RegexEditText etPhoneCode;

  @NonNull
  public final RegexEditText etPhoneNumber;

  @NonNull
  public final LinearLayout linSendPhoneCode;

  @NonNull
  public final CountdownView sendPhoneCode;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that guarantees
   * each one was found under the root.
   */
  public FragmentForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPass, @NonNull CardView cardView, @NonNull RegexEditText etNewPass,
      @NonNull RegexEditText etPassword, @NonNull RegexEditText etPhoneCode,
      @NonNull RegexEditText etPhoneNumber, @NonNull LinearLayout linSendPhoneCode,
      @NonNull CountdownView sendPhoneCode, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnForgetPass = btnForgetPass;
    this.cardView = cardView;
    this.etNewPass = etNewPass;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.linSendPhoneCode = linSendPhoneCode;
    this.sendPhoneCode = sendPhoneCode;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached, for callers that
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root instead of parent, while
    // parent still supplies layout params; the manual addView below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a null result stores its id and breaks
    // out, skipping the later lookups and the constructor.
    missingId: {
      Button btnForgetPass = ViewBindings.findChildViewById(rootView, R.id.btnForgetPass);
      if (btnForgetPass == null) {
        id = R.id.btnForgetPass;
        break missingId;
      }

      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      // Checks run in field order, so only the first missing view is reported: if etNewPass and
      // view4 were both absent, the message names etNewPass.
      RegexEditText etNewPass = ViewBindings.findChildViewById(rootView, R.id.etNewPass);
      if (etNewPass == null) {
        id = R.id.etNewPass;
        break missingId;
      }

      RegexEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        id = R.id.etPassword;
        break missingId;
      }

      RegexEditText etPhoneCode = ViewBindings.findChildViewById(rootView, R.id.etPhoneCode);
      if (etPhoneCode == null) {
        id = R.id.etPhoneCode;
        break missingId;
      }

      RegexEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.etPhoneNumber);
      if (etPhoneNumber == null) {
        id = R.id.etPhoneNumber;
        break missingId;
      }

      LinearLayout linSendPhoneCode = ViewBindings.findChildViewById(rootView, R.id.linSendPhoneCode);
      if (linSendPhoneCode == null) {
        id = R.id.linSendPhoneCode;
        break missingId;
      }

      CountdownView sendPhoneCode = ViewBindings.findChildViewById(rootView, R.id.sendPhoneCode);
      if (sendPhoneCode == null) {
        id = R.id.sendPhoneCode;
        break missingId;
      }

      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, btnForgetPass, cardView,
          etNewPass, etPassword, etPhoneCode, etPhoneNumber, linSendPhoneCode, sendPhoneCode, view1,
          view2, view3, view4);
    }
    // getResourceName gives the full package:type/entry name, so a missing sendPhoneCode appears
    // in the message as a name ending in id/sendPhoneCode rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
