/*
 * Wraps the fragment_choose_lb_goods layout in a typed holder for its root LinearLayout and nine
 * child views: a commit button, one check box, two inner LinearLayouts, a RecyclerView and four
 * TextViews. Inflation always happens detached, with attachment done afterwards by addView, and
 * the root is then passed to bind. bind resolves the nine ids in a fixed order and returns a
 * holder only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found, so bind never returns a holder with a null field.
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

public final class FragmentChooseLbGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final LinearLayout linCheck;

  /**
   * A child LinearLayout with the id linRootView, separate from rootView, which holds the inflated
   * root itself.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiscountEnable;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the views in field order and stores them unchecked; bind supplies them only after
   * confirming each one exists.
   */
  public FragmentChooseLbGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox checkBoxIcon, @NonNull LinearLayout linCheck,
      @NonNull LinearLayout linRootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDiscountEnable, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.checkBoxIcon = checkBoxIcon;
    this.linCheck = linCheck;
    this.linRootView = linRootView;
    this.recyclerView = recyclerView;
    this.tvDiscountEnable = tvDiscountEnable;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only the layout parameters it can build
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; a true attachToParent is handled by addView below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_lb_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLbGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The resource id is checkBox_icon, not checkBoxIcon.
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDiscountEnable;
      TextView tvDiscountEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountEnable == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all nine ids resolved; any earlier
      // failure skips to the throw with id naming that view.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentChooseLbGoodsBinding((LinearLayout) rootView, btnCommit, checkBoxIcon,
          linCheck, linRootView, recyclerView, tvDiscountEnable, tvGoodsName, tvPrice, tvTip);
    }
    // Only reached through a break; getResourceName turns the recorded id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
