/*
 * Gives typed access to one row of the select_item layout: a LinearLayout that holds a check box
 * and a text view. inflate creates the row, adds it to a parent only on request, and then bind
 * finds the two children by ID. bind can also be called alone on a row that was inflated earlier.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final AppCompatTextView selectText;

  public SelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox selectCheckBox, @NonNull AppCompatTextView selectText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below handles attachToParent instead of the inflater, so this method always returns
    // the row itself rather than the parent.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    int id;
    // The check box is looked up before the text, so a row missing both reports
    // tv_select_checkbox. id records which lookup failed, and the code after the block uses it in
    // the exception message.
    missingId: {
      id = R.id.tv_select_checkbox;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new SelectItemBinding((LinearLayout) rootView, selectCheckBox, selectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
