/*
 * Wraps the item_cash_out_detail layout, whose LinearLayout root holds one required child,
 * layoutCashOutRecord, which is handed to LayoutCashOutRecordBinding.bind so callers reach its
 * views through the nested binding. inflate builds the view tree and passes its root to bind, and
 * bind can also be called on a view that already exists.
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

public final class ItemCashOutDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutCashOutRecordBinding layoutCashOutRecord;

  public ItemCashOutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCashOutRecordBinding layoutCashOutRecord) {
    this.rootView = rootView;
    this.layoutCashOutRecord = layoutCashOutRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ItemCashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. Attaching happens below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_cash_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutDetailBinding bind(@NonNull View rootView) {
    // A missing child becomes a NullPointerException naming its resource, never a null field.
    View layoutCashOutRecord = ViewBindings.findChildViewById(rootView, R.id.layoutCashOutRecord);
    if (layoutCashOutRecord == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.layoutCashOutRecord)));
    }
    LayoutCashOutRecordBinding binding_layoutCashOutRecord = LayoutCashOutRecordBinding.bind(layoutCashOutRecord);

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemCashOutDetailBinding((LinearLayout) rootView, binding_layoutCashOutRecord);
  }
}
