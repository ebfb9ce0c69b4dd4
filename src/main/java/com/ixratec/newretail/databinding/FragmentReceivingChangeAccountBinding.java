/*
 * Holds the views of the fragment_receiving_change_account layout: two buttons, btnCancel and
 * btnChangeAccount, a RecyclerView and a SmartRefreshLayout under a LinearLayout root. Callers
 * either inflate the layout, which then calls bind, or call bind on a view tree they already have.
 * bind looks the four children up one at a time and throws on the first one missing, so a binding
 * exists only for a tree containing all four.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_receiving_change_account.xml.
 */
public final class FragmentReceivingChangeAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeAccount;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentReceivingChangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnChangeAccount,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeAccount = btnChangeAccount;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivingChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivingChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and the view is added explicitly below
    // so that root is the inflated layout and not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receiving_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivingChangeAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID, which is what the null checks rely on.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeAccount;
      Button btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentReceivingChangeAccountBinding((LinearLayout) rootView, btnCancel,
          btnChangeAccount, recycleView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
