/*
 * Wraps the views of the fragment_income_details layout: inflate builds the view tree and hands it
 * to bind, which finds the toolbar and the ViewPager2 under the root and binds the toolbar subtree
 * through ViewToolbarHomeBinding. bind throws at the first required id it cannot find, so an
 * instance built by bind has every field non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixratec.newretail.R;

public final class FragmentIncomeDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarHomeBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager2;

  public FragmentIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarHomeBinding toolbar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent still supplies layout
    // params but the returned view is the layout root, not the parent; addView then attaches it.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree gets its own nested binding, and any exception from that bind
      // propagates unchanged before viewpager2 is looked up.
      ViewToolbarHomeBinding binding_toolbar = ViewToolbarHomeBinding.bind(toolbar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentIncomeDetailsBinding((LinearLayout) rootView, binding_toolbar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
