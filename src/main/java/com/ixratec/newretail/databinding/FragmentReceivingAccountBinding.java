/*
 * Wraps the fragment_receiving_account layout, exposing btnCreateAccount, recycleView and
 * smartRefresh from a LinearLayout root. Inflation and binding run in sequence: inflate builds the
 * views, then bind finds the three children in declaration order and passes them with the root to
 * the constructor. The first absent ID stops the search and is reported in a NullPointerException,
 * so bind never returns a partly filled binding.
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
 * Binding for fragment_receiving_account.xml.
 */
public final class FragmentReceivingAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The constructor only stores the references and checks nothing; bind is the path that has
   * already confirmed each one is non-null.
   */
  public FragmentReceivingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateAccount, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_receiving_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivingAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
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

      return new FragmentReceivingAccountBinding((LinearLayout) rootView, btnCreateAccount,
          recycleView, smartRefresh);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // smartRefresh yields a message ending in id/smartRefresh rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
