/*
 * Binds the fragment_create_store layout, whose root is a LinearLayout holding three SettingBar
 * rows, to final fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the three rows in order and either builds the binding or throws, naming the first
 * missing id.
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

public final class FragmentCreateStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar createBranchShop;

  @NonNull
  public final SettingBar createSelfShop;

  @NonNull
  public final SettingBar createTripartiteShop;

  /**
   * Stores the views without checks. The constructor is public, so code that skips bind must pass
   * the right views itself.
   */
  public FragmentCreateStoreBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar createBranchShop, @NonNull SettingBar createSelfShop,
      @NonNull SettingBar createTripartiteShop) {
    this.rootView = rootView;
    this.createBranchShop = createBranchShop;
    this.createSelfShop = createSelfShop;
    this.createTripartiteShop = createTripartiteShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated unattached so LayoutInflater
   * returns it rather than the parent, and is then added by hand.
   */
  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If createSelfShop is absent, id holds R.id.createSelfShop when the block is left,
    // createTripartiteShop is never looked up, and the message names createSelfShop.
    missingId: {
      id = R.id.createBranchShop;
      SettingBar createBranchShop = ViewBindings.findChildViewById(rootView, id);
      if (createBranchShop == null) {
        break missingId;
      }

      id = R.id.createSelfShop;
      SettingBar createSelfShop = ViewBindings.findChildViewById(rootView, id);
      if (createSelfShop == null) {
        break missingId;
      }

      id = R.id.createTripartiteShop;
      SettingBar createTripartiteShop = ViewBindings.findChildViewById(rootView, id);
      if (createTripartiteShop == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three rows have been found.
      return new FragmentCreateStoreBinding((LinearLayout) rootView, createBranchShop,
          createSelfShop, createTripartiteShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
