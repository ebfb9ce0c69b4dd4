/*
 * Binds the item_chat layout: a LinearLayout root with one nested LinearLayout, line1, and one
 * TextView, tvNameAndContent. bind finds both children by ID and builds the binding only if both
 * exist; otherwise it throws, naming the first one missing. inflate creates the tree, optionally
 * adds it to a parent, then calls bind.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * 聊天室信息的条目
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvNameAndContent;

  /**
   * Stores its arguments without checks; bind is the path that guarantees they are non-null.
   */
  public ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull TextView tvNameAndContent) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvNameAndContent = tvNameAndContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line1 is checked first, so if both children are absent the message names line1.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvNameAndContent;
      TextView tvNameAndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatBinding((LinearLayout) rootView, line1, tvNameAndContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
