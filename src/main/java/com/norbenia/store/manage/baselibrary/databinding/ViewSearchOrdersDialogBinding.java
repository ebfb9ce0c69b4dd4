/*
 * Gives typed access to the view_search_orders_dialog layout: a LinearLayout root plus twelve
 * descendants. These are two Buttons, one EditText, one ImageButton, one nested LinearLayout and
 * seven TextViews. inflate builds the layout and passes its root to bind. bind resolves the twelve
 * IDs one after another and calls the constructor only if all are found, so a binding returned by
 * bind holds no null field. Code that already holds the inflated root can call bind directly.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewSearchOrdersDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind or produced by inflate; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etKehuMobile;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvKehuMobile;

  @NonNull
  public final TextView tvLastHalfYear;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastThreeMonths;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the views exactly as given, without checking them; only the bind path ensures each
   * argument is a view found under root.
   */
  public ViewSearchOrdersDialogBinding(@NonNull LinearLayout root, @NonNull Button btnCommit,
      @NonNull Button btnReset, @NonNull EditText etKehuMobile, @NonNull ImageButton ibSkuClose,
      @NonNull LinearLayout lineTime, @NonNull TextView tvEndTime, @NonNull TextView tvKehuMobile,
      @NonNull TextView tvLastHalfYear, @NonNull TextView tvLastMonth,
      @NonNull TextView tvLastThreeMonths, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStartTime) {
    this.rootView = root;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.etKehuMobile = etKehuMobile;
    this.ibSkuClose = ibSkuClose;
    this.lineTime = lineTime;
    this.tvEndTime = tvEndTime;
    this.tvKehuMobile = tvKehuMobile;
    this.tvLastHalfYear = tvLastHalfYear;
    this.tvLastMonth = tvLastMonth;
    this.tvLastThreeMonths = tvLastThreeMonths;
    this.tvOrderTime = tvOrderTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchOrdersDialogBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the ID that was not
      // found. With btnCommit and btnReset present and etKehuMobile absent, it holds
      // R.id.etKehuMobile.
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(view, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(view, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etKehuMobile;
      EditText etKehuMobile = ViewBindings.findChildViewById(view, id);
      if (etKehuMobile == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(view, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      // Lookups search every descendant of view, not only its direct children, so views nested
      // inside lineTime or other containers are still found by ID.
      id = R.id.lineTime;
      LinearLayout lineTime = ViewBindings.findChildViewById(view, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(view, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvKehuMobile;
      TextView tvKehuMobile = ViewBindings.findChildViewById(view, id);
      if (tvKehuMobile == null) {
        break missingId;
      }

      id = R.id.tvLastHalfYear;
      TextView tvLastHalfYear = ViewBindings.findChildViewById(view, id);
      if (tvLastHalfYear == null) {
        break missingId;
      }

      id = R.id.tvLastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(view, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tvLastThreeMonths;
      TextView tvLastThreeMonths = ViewBindings.findChildViewById(view, id);
      if (tvLastThreeMonths == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(view, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(view, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // some other type.
      return new ViewSearchOrdersDialogBinding((LinearLayout) view, btnCommit, btnReset, etKehuMobile,
          ibSkuClose, lineTime, tvEndTime, tvKehuMobile, tvLastHalfYear, tvLastMonth,
          tvLastThreeMonths, tvOrderTime, tvStartTime);
    }
    // Runs only after a break. The last assigned id is resolved to its resource name, e.g. one
    // ending in id/tvStartTime when only the final lookup failed, and that name is placed in the
    // NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSearchOrdersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOrdersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is forced off here so the inflater
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_search_orders_dialog, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind runs, so a
    // failing bind leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
