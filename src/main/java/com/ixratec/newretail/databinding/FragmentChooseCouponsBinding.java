/*
 * Wraps the fragment_choose_coupons layout in a typed holder for its root LinearLayout and
 * thirteen child views: a commit button, two check boxes, two inner LinearLayouts, a RecyclerView
 * and seven TextViews. The inflate overloads inflate the layout detached and hand the root to
 * bind. bind resolves the thirteen ids in a fixed order and constructs the holder only when every
 * one is present. The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException, so bind never returns a half-filled holder.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentChooseCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final CheckBox checkBoxZD;

  /**
   * A child LinearLayout found by the id linRootView; it is a different view from rootView, which
   * holds the layout's own root.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final LinearLayout linZD;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBianTi;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZDGoods;

  @NonNull
  public final TextView tvZDTip;

  /**
   * Stores the views exactly as given without checking them; the non-null guarantee comes from
   * bind, which only calls this after every lookup succeeded.
   */
  public FragmentChooseCouponsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox checkBoxIcon, @NonNull CheckBox checkBoxZD,
      @NonNull LinearLayout linRootView, @NonNull LinearLayout linZD,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBianTi,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvZDGoods, @NonNull TextView tvZDTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkBoxIcon = checkBoxIcon;
    this.checkBoxZD = checkBoxZD;
    this.linRootView = linRootView;
    this.linZD = linZD;
    this.recyclerView = recyclerView;
    this.tvBianTi = tvBianTi;
    this.tvGoodsName = tvGoodsName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvZDGoods = tvZDGoods;
    this.tvZDTip = tvZDTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only for layout parameters; attachment, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_choose_coupons, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The resource id is checkBox_icon while the field and local variable are named
      // checkBoxIcon.
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.checkBoxZD;
      CheckBox checkBoxZD = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxZD == null) {
        break missingId;
      }

      id = R.id.linRootView;
      LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
      if (linRootView == null) {
        break missingId;
      }

      id = R.id.linZD;
      LinearLayout linZD = ViewBindings.findChildViewById(rootView, id);
      if (linZD == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvZDGoods;
      TextView tvZDGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvZDGoods == null) {
        break missingId;
      }

      // If several views are absent, only the first in this order is reported; for example, with
      // both tvTip and tvZDTip missing, the block breaks at tvTip and tvZDTip is never checked.
      id = R.id.tvZDTip;
      TextView tvZDTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZDTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentChooseCouponsBinding((LinearLayout) rootView, btnCommit, checkBoxIcon,
          checkBoxZD, linRootView, linZD, recyclerView, tvBianTi, tvGoodsName, tvOldPrice, tvPrice,
          tvTip, tvZDGoods, tvZDTip);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
