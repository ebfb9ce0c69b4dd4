/*
 * Binds the item_choose_counpons layout: a LinearLayout root holding a CheckBox, an inner
 * LinearLayout and four TextViews, among them tvPrice and tvOldPrice. inflate builds the tree
 * using the parent's layout params and passes the root to bind. bind resolves the six children by
 * ID in order and throws on the first one missing, so a returned binding has every field set.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * 选择优惠券条目
 */
public final class ItemChooseCounponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the view with ID checkBox_icon, not from an ID named checkBox.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Comes from linRootView, a LinearLayout inside rootView; it is not the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvBianTi;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter names follow the resource IDs, while fields use other names. bind passes arguments
   * in constructor order, so reordering either side swaps views of the same type without any
   * error, for example two of the four TextViews.
   */
  public ItemChooseCounponsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxIcon,
      @NonNull LinearLayout linRootView, @NonNull TextView tvBianTi, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkBox = checkBoxIcon;
    this.itemLayout = linRootView;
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
  public static ItemChooseCounponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCounponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_counpons, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCounponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if the CheckBox is absent, id stays R.id.checkBox_icon and the message
      // names it.
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChooseCounponsBinding((LinearLayout) rootView, checkBoxIcon, linRootView,
          tvBianTi, tvGoodsName, tvOldPrice, tvPrice);
    }
    // id holds the ID of the first view that came back null, because every lookup set it just
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
