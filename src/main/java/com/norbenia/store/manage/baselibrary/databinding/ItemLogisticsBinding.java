/*
 * Holds typed references to two image views, a date text, a LinkTextView info text and three line
 * views inside a LinearLayout inflated from item_logistics. Inflation and binding are split so a
 * caller with an existing view tree can call bind alone. Either way, bind resolves all seven
 * children beneath the root and throws on the first absent one.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alex.textview.view.LinkTextView;
import com.norbenia.store.manage.baselibrary.R;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinkTextView tvInfo;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLongLine;

  @NonNull
  public final View vShortLine;

  public ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivOld, @NonNull TextView tvDate, @NonNull LinkTextView tvInfo,
      @NonNull View vBottomLine, @NonNull View vLongLine, @NonNull View vShortLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.vBottomLine = vBottomLine;
    this.vLongLine = vLongLine;
    this.vShortLine = vShortLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params, with attachToRoot false, makes inflate return
    // this layout's root, which bind needs; attachment then depends on attachToParent, and a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is iv_new, iv_old, tv_date, tv_info, v_bottom_line, v_long_line, v_short_line; if
    // tv_info and v_long_line are both absent, the message names tv_info.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = ViewBindings.findChildViewById(rootView, id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // tv_info must be a LinkTextView; a plain TextView under that id throws ClassCastException
      // here rather than the missing-view exception.
      LinkTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = ViewBindings.findChildViewById(rootView, id);
      if (vLongLine == null) {
        break missingId;
      }

      id = R.id.v_short_line;
      View vShortLine = ViewBindings.findChildViewById(rootView, id);
      if (vShortLine == null) {
        break missingId;
      }

      return new ItemLogisticsBinding((LinearLayout) rootView, ivNew, ivOld, tvDate, tvInfo,
          vBottomLine, vLongLine, vShortLine);
    }
    // Reached only through a break; id holds whichever lookup failed and is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
