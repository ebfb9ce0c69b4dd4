/*
 * Exposes the children of an item_lb_counpons layout as typed fields: a CheckBox, an ImageButton,
 * an inner LinearLayout and four TextViews, all under a LinearLayout root. Both inflate overloads
 * end in bind, which fetches the seven children by id in declaration order. Every lookup must
 * succeed before the constructor runs; the first missing id is turned into its resource name and
 * thrown as a NullPointerException.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemLbCounponsBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; it is separate from linRootView, which is a child that bind
   * finds by id inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child with resource id checkBox_icon; the field name drops the underscore.
   */
  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ImageButton ibMove;

  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvBianTi;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Keeps the given references unchecked; bind performs the existence checks before it calls this
   * constructor.
   */
  public ItemLbCounponsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxIcon,
      @NonNull ImageButton ibMove, @NonNull LinearLayout linRootView, @NonNull TextView tvBianTi,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.ibMove = ibMove;
    this.linRootView = linRootView;
    this.tvBianTi = tvBianTi;
    this.tvGoodsName = tvGoodsName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbCounponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbCounponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lb_counpons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbCounponsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the failing id out of the block.
    // Example: if ibMove is missing, checkBox_icon passes, id becomes R.id.ibMove, the lookup
    // returns null, and the break skips the remaining five lookups.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.ibMove;
      ImageButton ibMove = ViewBindings.findChildViewById(rootView, id);
      if (ibMove == null) {
        break missingId;
      }

      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.tvBianTi;
      TextView tvBianTi = ViewBindings.findChildViewById(rootView, id);
      if (tvBianTi == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a LinearLayout fails the
      // cast with a ClassCastException.
      return new ItemLbCounponsBinding((LinearLayout) rootView, checkBoxIcon, ibMove, linRootView,
          tvBianTi, tvGoodsName, tvOldPrice, tvPrice);
    }
    // Maps the failing numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
