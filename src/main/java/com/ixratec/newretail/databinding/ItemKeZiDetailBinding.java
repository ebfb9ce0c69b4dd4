/*
 * Wraps an item_ke_zi_detail layout whose LinearLayout root contains a nested layout with id
 * layoutKeZi; that nested layout is exposed as its own LayoutKeZiItemBinding instead of as
 * separate views. bind finds that single child, binds it through LayoutKeZiItemBinding.bind, and
 * builds this binding from the root and the nested result.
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

import com.ixratec.newretail.R;

public final class ItemKeZiDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the child with id layoutKeZi; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutKeZiItemBinding layoutKeZi;

  public ItemKeZiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutKeZiItemBinding layoutKeZi) {
    this.rootView = rootView;
    this.layoutKeZi = layoutKeZi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeZiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation sends the new root through bind, so the nested layout is bound as part of every
   * inflate call.
   */
  @NonNull
  public static ItemKeZiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ke_zi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeZiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the nested root's id is checked here; the views inside it are passed to
      // LayoutKeZiItemBinding.bind on the next step.
      id = R.id.layoutKeZi;
      View layoutKeZi = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeZi == null) {
        break missingId;
      }
      LayoutKeZiItemBinding binding_layoutKeZi = LayoutKeZiItemBinding.bind(layoutKeZi);

      return new ItemKeZiDetailBinding((LinearLayout) rootView, binding_layoutKeZi);
    }
    // Reached only when layoutKeZi is absent, with id still holding that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
