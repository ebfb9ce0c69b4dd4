/*
 * Holds a typed reference to the plan_time_txt_month text inside a RelativeLayout inflated from
 * global_recycler_item_outer. Both inflate methods end in bind, which succeeds only when that one
 * child is found beneath the root.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class GlobalRecyclerItemOuterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView planTimeTxtMonth;

  public GlobalRecyclerItemOuterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView planTimeTxtMonth) {
    this.rootView = rootView;
    this.planTimeTxtMonth = planTimeTxtMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but adding the view by hand keeps the parent's layout params
    // while letting attachToParent decide attachment; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.global_recycler_item_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.plan_time_txt_month;
      TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtMonth == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new GlobalRecyclerItemOuterBinding((RelativeLayout) rootView, planTimeTxtMonth);
    }
    // The id is turned into its resource name so the message says which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
