/*
 * Holds typed references to the date text and the dot, left and right views inside a
 * RelativeLayout inflated from global_recycler_item_inner. Both inflate methods create the view
 * tree and pass it to bind, which looks up every child by id and builds the holder only when all
 * four exist; otherwise it throws.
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

public final class GlobalRecyclerItemInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dot;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public GlobalRecyclerItemInnerBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View dot, @NonNull View leftView, @NonNull View rightView) {
    this.rootView = rootView;
    this.date = date;
    this.dot = dot;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so adding happens below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.global_recycler_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in the order date, dot, left_view, right_view, so if dot and right_view
    // are both absent only dot is named.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new GlobalRecyclerItemInnerBinding((RelativeLayout) rootView, date, dot, leftView,
          rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
