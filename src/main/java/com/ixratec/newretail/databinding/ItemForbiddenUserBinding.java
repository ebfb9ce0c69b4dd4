/*
 * Holds typed references to the views of an item_forbidden_user layout: a LinearLayout root, one
 * Button, one inner LinearLayout and two TextViews. Inflation goes through bind, which looks up
 * the four children by id in order and throws a NullPointerException naming the first one it does
 * not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemForbiddenUserBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to LinearLayout to fill this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnJY;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the references without checking them; use bind to get the lookups and the missing-view
   * error.
   */
  public ItemForbiddenUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnJY,
      @NonNull LinearLayout line1, @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnJY = btnJY;
    this.line1 = line1;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_forbidden_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForbiddenUserBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set to the missing view's id,
    // and the code after the block turns that id into the error message. Example: if tvPhone is
    // absent, btnJY and line1 pass, and the exception names tvPhone; tvUserName is never looked
    // up.
    missingId: {
      id = R.id.btnJY;
      Button btnJY = ViewBindings.findChildViewById(rootView, id);
      if (btnJY == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new ItemForbiddenUserBinding((LinearLayout) rootView, btnJY, line1, tvPhone,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
