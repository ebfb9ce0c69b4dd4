/*
 * Holds typed references to the clear, confirm and define texts, the left and right time texts,
 * the time_parent row and a RecyclerView inside a LinearLayout inflated from
 * global_view_calendar_select. Both inflate methods route to bind, which resolves all seven
 * children by id and fails on the first one that is absent, so an instance from bind has every
 * field set.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class GlobalViewCalendarSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView define;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rightTime;

  @NonNull
  public final LinearLayout timeParent;

  /**
   * Fields are assigned as passed; a caller using this constructor directly takes over the job
   * bind does of matching every view to this layout.
   */
  public GlobalViewCalendarSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView confirm, @NonNull TextView define, @NonNull TextView leftTime,
      @NonNull RecyclerView recycleView, @NonNull TextView rightTime,
      @NonNull LinearLayout timeParent) {
    this.rootView = rootView;
    this.clear = clear;
    this.confirm = confirm;
    this.define = define;
    this.leftTime = leftTime;
    this.recycleView = recycleView;
    this.rightTime = rightTime;
    this.timeParent = timeParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the inflated
    // layout's root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_view_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seven lookups run in field order, clear through time_parent; if confirm and recycleView are
    // both absent, only confirm is reported.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.define;
      TextView define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right_time;
      TextView rightTime = ViewBindings.findChildViewById(rootView, id);
      if (rightTime == null) {
        break missingId;
      }

      id = R.id.time_parent;
      // time_parent is typed as LinearLayout, so a view of another type under that id throws
      // ClassCastException at this assignment.
      LinearLayout timeParent = ViewBindings.findChildViewById(rootView, id);
      if (timeParent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new GlobalViewCalendarSelectBinding((LinearLayout) rootView, clear, confirm, define,
          leftTime, recycleView, rightTime, timeParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
