/*
 * Wraps the ConstraintLayout root of activity_assist_main and exposes it through getRoot. Both
 * inflate overloads end in bind, which only null-checks and casts the view, so a root of another
 * type fails with ClassCastException.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratec.newretail.R;

import java.util.Objects;

public final class ActivityAssistMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAssistMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assist_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistMainBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityAssistMainBinding((ConstraintLayout) rootView);
  }
}
