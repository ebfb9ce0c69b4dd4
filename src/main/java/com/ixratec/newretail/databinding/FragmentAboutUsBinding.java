/*
 * Wraps the about-us layout so callers reach its logo image and six text views as typed fields
 * instead of looking each id up themselves. Both inflate methods build the tree from
 * R.layout.fragment_about_us and pass it to bind, and bind can also be used on a tree that already
 * exists. bind finds every required child before it calls the constructor, so a binding it returns
 * has no null field. getRoot hands back the LinearLayout at the top of that tree.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts whatever view it is given to LinearLayout, so the layout's
   * root element has to be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFUXY;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvYSXY;

  public FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCompany, @NonNull TextView tvFUXY, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvVersionName, @NonNull TextView tvYSXY) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCompany = tvCompany;
    this.tvFUXY = tvFUXY;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersionName = tvVersionName;
    this.tvYSXY = tvYSXY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is then done by hand below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the id of the first
    // view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvFUXY;
      TextView tvFUXY = ViewBindings.findChildViewById(rootView, id);
      if (tvFUXY == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvYSXY;
      TextView tvYSXY = ViewBindings.findChildViewById(rootView, id);
      if (tvYSXY == null) {
        break missingId;
      }

      // Six TextView arguments sit side by side here, so swapping two would still compile; the
      // order must match the constructor's parameter list exactly.
      return new FragmentAboutUsBinding((LinearLayout) rootView, ivLogo, tvCompany, tvFUXY, tvName,
          tvPhone, tvVersionName, tvYSXY);
    }
    // Converts the numeric id to its resource name so the exception message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
