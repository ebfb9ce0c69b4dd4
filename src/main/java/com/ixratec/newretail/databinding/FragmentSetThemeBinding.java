/*
 * Holds direct references to the views of the fragment_set_theme layout so callers don't repeat
 * view lookups. Either inflate overload inflates that layout and passes its root to bind. bind
 * finds sixteen child views by ID in a fixed order and hands them, with the root, to the
 * constructor. It stops at the first ID it cannot find and throws a NullPointerException naming
 * that resource. All fields are final and set once, so an instance stays tied to one inflated view
 * tree.
 */
package com.ixratec.newretail.databinding;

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

import com.norbenia.store.manage.baselibrary.views.SwitchView;
import com.ixratec.newretail.R;

public final class FragmentSetThemeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final ImageView nightImage;

  @NonNull
  public final LinearLayout dayModelLayout;

  @NonNull
  public final LinearLayout handModelLayout;

  @NonNull
  public final LinearLayout nightModelLayout;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView darkModeText;

  @NonNull
  public final TextView followSystemText;

  @NonNull
  public final TextView manualSelectionText;

  @NonNull
  public final TextView normalModeText;

  @NonNull
  public final TextView themeTipText;

  /**
   * view1 to view4 are typed as plain View, so bind accepts any view class under those IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only stores its arguments, with no lookups or null checks, so a caller that skips bind must
   * supply every view itself.
   */
  public FragmentSetThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView dayImage,
      @NonNull ImageView nightImage, @NonNull LinearLayout dayModelLayout,
      @NonNull LinearLayout handModelLayout, @NonNull LinearLayout nightModelLayout,
      @NonNull LinearLayout line1, @NonNull SwitchView switchView, @NonNull TextView darkModeText,
      @NonNull TextView followSystemText, @NonNull TextView manualSelectionText,
      @NonNull TextView normalModeText, @NonNull TextView themeTipText, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.nightImage = nightImage;
    this.dayModelLayout = dayModelLayout;
    this.handModelLayout = handModelLayout;
    this.nightModelLayout = nightModelLayout;
    this.line1 = line1;
    this.switchView = switchView;
    this.darkModeText = darkModeText;
    this.followSystemText = followSystemText;
    this.manualSelectionText = manualSelectionText;
    this.normalModeText = normalModeText;
    this.themeTipText = themeTipText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params for the root, and
    // attaching is done below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_set_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetThemeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below; only a run where all sixteen lookups succeed reaches the return.
    missingId: {
      id = R.id.ivDay;
      // findChildViewById searches below rootView and returns null when no view with this ID is
      // there.
      ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView nightImage = ViewBindings.findChildViewById(rootView, id);
      if (nightImage == null) {
        break missingId;
      }

      id = R.id.linDayModel;
      LinearLayout dayModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayModelLayout == null) {
        break missingId;
      }

      id = R.id.linHandModel;
      LinearLayout handModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (handModelLayout == null) {
        break missingId;
      }

      id = R.id.linNightModel;
      LinearLayout nightModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModelLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView darkModeText = ViewBindings.findChildViewById(rootView, id);
      if (darkModeText == null) {
        break missingId;
      }

      id = R.id.tvFollowSystem;
      TextView followSystemText = ViewBindings.findChildViewById(rootView, id);
      if (followSystemText == null) {
        break missingId;
      }

      id = R.id.tvManualSelection;
      TextView manualSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (manualSelectionText == null) {
        break missingId;
      }

      id = R.id.tvNormalMode;
      TextView normalModeText = ViewBindings.findChildViewById(rootView, id);
      if (normalModeText == null) {
        break missingId;
      }

      id = R.id.tvThemeTip;
      TextView themeTipText = ViewBindings.findChildViewById(rootView, id);
      if (themeTipText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; a root of any other type
      // throws ClassCastException here.
      return new FragmentSetThemeBinding((LinearLayout) rootView, dayImage, nightImage,
          dayModelLayout, handModelLayout, nightModelLayout, line1, switchView, darkModeText,
          followSystemText, manualSelectionText, normalModeText, themeTipText, view1, view2, view3,
          view4);
    }
    // Turns the numeric ID into its resource name for the message. Checks run top to bottom, so if
    // both tvDarkMode and view2 were absent, the seven earlier lookups pass, tvDarkMode fails
    // first, and only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
