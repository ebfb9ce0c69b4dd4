/*
 * Binds the fragment_assist layout and exposes a SettingBar, a card, a CoilImageView, an icon, two
 * inner layouts and a name text view as typed fields. inflate creates the tree and delegates to
 * bind. bind looks up the seven children in field order and builds the binding only when all of
 * them exist; otherwise it throws, naming the first absent ID. Instances are immutable holders
 * with no behaviour beyond getRoot.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentAssistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barAssistBroadcast;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView coilHead;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvName;

  /**
   * Takes views that are already located and does not verify that they sit under rootView; bind
   * ensures this by looking each one up under it.
   */
  public FragmentAssistBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barAssistBroadcast, @NonNull CardView cardView,
      @NonNull CoilImageView coilHead, @NonNull ImageView iconSetting, @NonNull LinearLayout line1,
      @NonNull RelativeLayout relayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barAssistBroadcast = barAssistBroadcast;
    this.cardView = cardView;
    this.coilHead = coilHead;
    this.iconSetting = iconSetting;
    this.line1 = line1;
    this.relayout = relayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that parent's type, while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_assist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from bar_assistBroadcast to tvName, and id is updated before
    // each test; if only relayout were missing, the block would pass the first five and break with
    // id equal to R.id.relayout.
    missingId: {
      id = R.id.bar_assistBroadcast;
      SettingBar barAssistBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (barAssistBroadcast == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coilHead;
      CoilImageView coilHead = ViewBindings.findChildViewById(rootView, id);
      if (coilHead == null) {
        break missingId;
      }

      id = R.id.iconSetting;
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the fragment_assist root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentAssistBinding((LinearLayout) rootView, barAssistBroadcast, cardView,
          coilHead, iconSetting, line1, relayout, tvName);
    }
    // Resource names have the form package:type/entry, for example com.ixratec.newretail:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Although no null was dereferenced, a missing view is reported as a NullPointerException, so
    // callers that catch layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
