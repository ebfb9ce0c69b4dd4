/*
 * Holds typed references to the views of the message_dialog layout, whose root is a single
 * AppCompatTextView. Callers either inflate the layout through inflate, which always ends in bind,
 * or hand an already inflated view to bind. getRoot then returns the view to show.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norbenia.store.manage.baselibrary.R;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView contentView;

  public MessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the content text view, so both fields point at the same object. A
    // root of any other type throws ClassCastException here.
    AppCompatTextView contentView = (AppCompatTextView) rootView;

    return new MessageDialogBinding((AppCompatTextView) rootView, contentView);
  }
}
