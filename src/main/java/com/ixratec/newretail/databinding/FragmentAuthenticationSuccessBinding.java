/*
 * Binds fragment_authentication_success and exposes its btnCommit button and
 * tvAuthenticationSuccess text view as fields of an immutable holder. inflate creates the layout
 * and delegates to bind, which looks up both views and throws if either is absent.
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

import com.ixratec.newretail.R;

public final class FragmentAuthenticationSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvAuthenticationSuccess;

  public FragmentAuthenticationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull TextView tvAuthenticationSuccess) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvAuthenticationSuccess = tvAuthenticationSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authentication_success, parent, false);
    // The flag is honoured by hand after inflation; a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming that
    // view; btnCommit is checked first, then tvAuthenticationSuccess.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationSuccess;
      TextView tvAuthenticationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationSuccess == null) {
        break missingId;
      }

      // Reached only once both views are found; rootView must be a LinearLayout for the cast to
      // succeed.
      return new FragmentAuthenticationSuccessBinding((LinearLayout) rootView, btnCommit,
          tvAuthenticationSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
