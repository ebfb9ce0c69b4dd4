/*
 * Holds direct references to the child views of the item_normal_user layout, so callers avoid
 * repeated lookups. Both inflate overloads load the layout and hand its root to bind. Callers can
 * also call bind on a view inflated elsewhere. bind resolves each required child by id and either
 * returns a fully filled instance or throws, naming the first id it could not find.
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

/**
 * Binding for item_normal_user.xml.
 */
public final class ItemNormalUserBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view passed to bind by a cast, so a root of another type
   * fails there with ClassCastException.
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

  public ItemNormalUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnJY,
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
  public static ItemNormalUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params suited
    // to parent, while attaching is done by hand below; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_normal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed;
    // for example, if btnJY and line1 are found but tvPhone is not, the message names tvPhone and
    // tvUserName is never searched.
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

      return new ItemNormalUserBinding((LinearLayout) rootView, btnJY, line1, tvPhone, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
