/*
 * Binds fragment_order_manage, a LinearLayout root with a toolbar include and a ViewPager2.
 * inflate inflates detached and calls bind. bind finds the toolbar view, binds it through
 * ViewToolbarOrderManageBinding and then finds the pager. The toolbar field is that nested
 * binding, so the toolbar's own views are reached through it rather than by id lookups here.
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

/**
 * ViewBinding for fragment_order_manage.xml layout
 */
public final class FragmentOrderManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarOrderManageBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOrderManageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarOrderManageBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching happens through addView only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar that exists but lacks its own required views makes this nested bind throw before
      // the viewPager check runs.
      ViewToolbarOrderManageBinding binding_toolbar = ViewToolbarOrderManageBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentOrderManageBinding((LinearLayout) rootView, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
