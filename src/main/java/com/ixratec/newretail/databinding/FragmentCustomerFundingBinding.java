/*
 * Binds the fragment_customer_funding layout, whose root is a LinearLayout holding two included
 * layouts and a ViewPager2. The included layouts are exposed as their own binding objects,
 * LayoutKeZiItemBinding and ViewToolbarCusFundBinding. Each is built by handing its found subtree
 * to that binding's bind, while the ViewPager2 is held directly. Lookups run in field order, and
 * the first missing id is reported by name.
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

public final class FragmentCustomerFundingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding built over the included subtree, not the found view itself.
   */
  @NonNull
  public final LayoutKeZiItemBinding layoutKeZi;

  @NonNull
  public final ViewToolbarCusFundBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager2;

  public FragmentCustomerFundingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutKeZiItemBinding layoutKeZi, @NonNull ViewToolbarCusFundBinding toolbar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.layoutKeZi = layoutKeZi;
    this.toolbar = toolbar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFundingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.layoutKeZi;
      // Looked up as a plain View because only the subtree's root is needed here; the children
      // inside it are resolved by LayoutKeZiItemBinding.bind.
      View layoutKeZi = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeZi == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup, so any failure inside it surfaces before
      // the later ids are checked.
      LayoutKeZiItemBinding binding_layoutKeZi = LayoutKeZiItemBinding.bind(layoutKeZi);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarCusFundBinding binding_toolbar = ViewToolbarCusFundBinding.bind(toolbar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after both nested binds and the ViewPager2 lookup have completed.
      return new FragmentCustomerFundingBinding((LinearLayout) rootView, binding_layoutKeZi,
          binding_toolbar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
