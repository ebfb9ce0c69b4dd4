/*
 * Holds typed references to the views of the item_choose_lb_goods layout, whose outermost view is
 * a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a view that is already inflated; it looks up seven required children by id
 * and stops at the first one that is missing. Every field is final and set once in the
 * constructor, so callers read views through these fields instead of repeating id lookups.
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

public final class ItemChooseLbGoodsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the incoming view to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ImageButton ibMove;

  @NonNull
  public final LinearLayout linCheck;

  /**
   * A child LinearLayout found by its own id. It is a different view from the outer rootView
   * field.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQ;

  @NonNull
  public final TextView tvPrice;

  public ItemChooseLbGoodsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxIcon,
      @NonNull ImageButton ibMove, @NonNull LinearLayout linCheck, @NonNull LinearLayout linRootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsQ, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.ibMove = ibMove;
    this.linCheck = linCheck;
    this.linRootView = linRootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQ = tvGoodsQ;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container. Use the
    // three-argument form when the item will sit inside a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so parent only supplies layout params.
    // Attaching happens below, so the view returned is the item itself and not the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_choose_lb_goods, parent, false);
    // parent is marked Nullable, but passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLbGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a check breaks out of this block, id still
    // holds the missing view's id for the message below. Lookups run in a fixed order, so only the
    // first missing view is reported.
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

      id = R.id.linCheck;
      LinearLayout linCheck = ViewBindings.findChildViewById(rootView, id);
      if (linCheck == null) {
        break missingId;
      }

      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsQ;
      TextView tvGoodsQ = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQ == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new ItemChooseLbGoodsBinding((LinearLayout) rootView, checkBoxIcon, ibMove, linCheck,
          linRootView, tvGoodsName, tvGoodsQ, tvPrice);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
