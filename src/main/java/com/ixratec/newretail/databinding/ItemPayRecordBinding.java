/*
 * Binds the item_pay_record layout, whose single required child is itself bound by
 * LayoutPayRecordBinding. bind finds that child by id and hands it to the nested binding's bind.
 * The resulting binding, not the raw view, is stored with the root. Both inflate overloads end in
 * bind, and a missing child id raises an exception that names it.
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

/**
 * Binding for item_pay_record.xml.
 */
public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included pay-record layout, built in bind from the child view found
   * under the layoutPayRecord id.
   */
  @NonNull
  public final LayoutPayRecordBinding layoutPayRecord;

  public ItemPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPayRecordBinding layoutPayRecord) {
    this.rootView = rootView;
    this.layoutPayRecord = layoutPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPayRecord;
      View layoutPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayRecord == null) {
        break missingId;
      }
      // The child is handed to the nested binding only after the null check, so the nested bind
      // never receives null from here.
      LayoutPayRecordBinding binding_layoutPayRecord = LayoutPayRecordBinding.bind(layoutPayRecord);

      return new ItemPayRecordBinding((LinearLayout) rootView, binding_layoutPayRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
