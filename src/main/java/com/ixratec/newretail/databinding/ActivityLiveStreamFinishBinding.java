/*
 * Binds the activity_live_stream_finish layout to typed fields: the LinearLayout root and six
 * SettingBar views. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind resolves each bar by id in a fixed order and builds the binding only when all six are
 * found. The fields are final and set once in the constructor, so a binding always refers to a
 * single view tree.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class ActivityLiveStreamFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barOrderNum;

  @NonNull
  public final SettingBar barOrderPrice;

  @NonNull
  public final SettingBar barPJPeople;

  @NonNull
  public final SettingBar barPJTime;

  @NonNull
  public final SettingBar barPeopleNum;

  @NonNull
  public final SettingBar barTime;

  public ActivityLiveStreamFinishBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barOrderNum, @NonNull SettingBar barOrderPrice,
      @NonNull SettingBar barPJPeople, @NonNull SettingBar barPJTime,
      @NonNull SettingBar barPeopleNum, @NonNull SettingBar barTime) {
    this.rootView = rootView;
    this.barOrderNum = barOrderNum;
    this.barOrderPrice = barOrderPrice;
    this.barPJPeople = barPJPeople;
    this.barPJTime = barPJTime;
    this.barPeopleNum = barPeopleNum;
    this.barTime = barTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, when given, only
    // shapes the layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_live_stream_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first miss, so only one missing id is reported
   * even if several views are absent. Each search uses ViewBindings.findChildViewById beneath
   * rootView.
   */
  @NonNull
  public static ActivityLiveStreamFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barOrderNum;
      SettingBar barOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (barOrderNum == null) {
        break missingId;
      }

      id = R.id.barOrderPrice;
      SettingBar barOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (barOrderPrice == null) {
        break missingId;
      }

      id = R.id.barPJPeople;
      SettingBar barPJPeople = ViewBindings.findChildViewById(rootView, id);
      if (barPJPeople == null) {
        break missingId;
      }

      id = R.id.barPJTime;
      SettingBar barPJTime = ViewBindings.findChildViewById(rootView, id);
      if (barPJTime == null) {
        break missingId;
      }

      id = R.id.barPeopleNum;
      SettingBar barPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (barPeopleNum == null) {
        break missingId;
      }

      id = R.id.barTime;
      SettingBar barTime = ViewBindings.findChildViewById(rootView, id);
      if (barTime == null) {
        break missingId;
      }

      return new ActivityLiveStreamFinishBinding((LinearLayout) rootView, barOrderNum,
          barOrderPrice, barPJPeople, barPJTime, barPeopleNum, barTime);
    }
    // Example: if the first four bars resolve but barPeopleNum returns null, id holds
    // R.id.barPeopleNum and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
