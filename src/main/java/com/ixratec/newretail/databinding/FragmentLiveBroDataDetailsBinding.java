/*
 * Binds the fragment_live_bro_data_details layout: a LinearLayout root holding seven SettingBar
 * rows and the RecyclerView rvData. Inflating and wrapping both go through bind, which checks the
 * eight children in field order. It either returns a complete object or throws naming the first
 * absent ID, and the fields never change after construction.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentLiveBroDataDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SettingBar barOrderNum;

  @NonNull
  public final SettingBar barOrderPrice;

  @NonNull
  public final SettingBar barPJSZXSC;

  @NonNull
  public final SettingBar barPJZX;

  @NonNull
  public final SettingBar barPeopleNum;

  @NonNull
  public final SettingBar barTime;

  @NonNull
  public final SettingBar barZBSC;

  @NonNull
  public final RecyclerView rvData;

  public FragmentLiveBroDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barOrderNum, @NonNull SettingBar barOrderPrice,
      @NonNull SettingBar barPJSZXSC, @NonNull SettingBar barPJZX, @NonNull SettingBar barPeopleNum,
      @NonNull SettingBar barTime, @NonNull SettingBar barZBSC, @NonNull RecyclerView rvData) {
    this.root = rootView;
    this.barOrderNum = barOrderNum;
    this.barOrderPrice = barOrderPrice;
    this.barPJSZXSC = barPJSZXSC;
    this.barPJZX = barPJZX;
    this.barPeopleNum = barPeopleNum;
    this.barTime = barTime;
    this.barZBSC = barZBSC;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveBroDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view gets layout params for no parent, so the root's layout_ attributes are ignored, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBroDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the addView below does the
    // attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_bro_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBroDataDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A null lookup jumps past the return to the throw, with id holding the ID just tried.
    // findChildViewById looks only below rootView, so a rootView that is not a ViewGroup fails at
    // the first lookup, barOrderNum.
    missingId: {
      id = R.id.barOrderNum;
      // Assigning the result to a SettingBar inserts a cast, so a view with this ID but of a
      // different class throws ClassCastException instead of the missing-view exception.
      SettingBar barOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (barOrderNum == null) {
        break missingId;
      }

      id = R.id.barOrderPrice;
      SettingBar barOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (barOrderPrice == null) {
        break missingId;
      }

      id = R.id.barPJSZXSC;
      SettingBar barPJSZXSC = ViewBindings.findChildViewById(rootView, id);
      if (barPJSZXSC == null) {
        break missingId;
      }

      id = R.id.barPJZX;
      SettingBar barPJZX = ViewBindings.findChildViewById(rootView, id);
      if (barPJZX == null) {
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

      id = R.id.barZBSC;
      SettingBar barZBSC = ViewBindings.findChildViewById(rootView, id);
      if (barZBSC == null) {
        break missingId;
      }

      // rvData is checked last, so it is named only when all seven SettingBar views were found.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentLiveBroDataDetailsBinding((LinearLayout) rootView, barOrderNum,
          barOrderPrice, barPJSZXSC, barPJZX, barPeopleNum, barTime, barZBSC, rvData);
    }
    // Example: with barTime absent, the break leaves id as R.id.barTime, and the message reads
    // "Missing required view with ID: " followed by that ID's resource name, of the form
    // package:id/barTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
