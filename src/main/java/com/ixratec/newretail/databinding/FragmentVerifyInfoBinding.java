/*
 * Binds the two SettingBar rows of the verification-info layout to final fields under a
 * LinearLayout root. inflate creates R.layout.fragment_verify_info and hands the root to bind.
 * bind finds barIDCardNumber and then barRealName, and constructs the binding only if both exist;
 * otherwise it throws.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

/**
 * 查看实名认证信息页面
 */
public final class FragmentVerifyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barIDCardNumber;

  @NonNull
  public final SettingBar barRealName;

  public FragmentVerifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barIDCardNumber, @NonNull SettingBar barRealName) {
    this.rootView = rootView;
    this.barIDCardNumber = barIDCardNumber;
    this.barRealName = barRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // barIDCardNumber is checked first, so if both bars are missing the message names
    // barIDCardNumber.
    missingId: {
      id = R.id.barIDCardNumber;
      SettingBar barIDCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (barIDCardNumber == null) {
        break missingId;
      }

      id = R.id.barRealName;
      SettingBar barRealName = ViewBindings.findChildViewById(rootView, id);
      if (barRealName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FragmentVerifyInfoBinding((LinearLayout) rootView, barIDCardNumber, barRealName);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
