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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout; bind takes it from the view it is given and casts it, so that view must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The twelve SettingBar fields are each named after a bar_ id with the underscores dropped and
   * the following letter upper-cased, e.g. bar_share_dzqd becomes barShareDzqd.
   */
  @NonNull
  public final SettingBar barAssistBroadcast;

  @NonNull
  public final SettingBar barGlsy;

  @NonNull
  public final SettingBar barHzxy;

  @NonNull
  public final SettingBar barKzgl;

  @NonNull
  public final SettingBar barLiveBroadcast;

  @NonNull
  public final SettingBar barMessage;

  @NonNull
  public final SettingBar barShareDzqd;

  @NonNull
  public final SettingBar barShareYqm;

  @NonNull
  public final SettingBar barSmrz;

  @NonNull
  public final SettingBar barSymx;

  @NonNull
  public final SettingBar barWelcomeMessage;

  @NonNull
  public final SettingBar barYhqgl;

  /**
   * cardView and cardView1 are separate ids, each looked up on its own. R.id.cardView also appears
   * in fragment_message_details, but each binding searches only under its own root, so sharing the
   * id name does not mix the two layouts.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  /**
   * The lookup result is assigned to CoilImageView, so if the coilHead id sits on another view
   * type, bind throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CoilImageView coilHead;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYuE;

  @NonNull
  public final TextView tvYuEContent;

  /**
   * Stores the views exactly as given, without any checks. Only bind guarantees that they are
   * non-null and come from this layout, so a direct caller takes on that duty.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barAssistBroadcast,
      @NonNull SettingBar barGlsy, @NonNull SettingBar barHzxy, @NonNull SettingBar barKzgl,
      @NonNull SettingBar barLiveBroadcast, @NonNull SettingBar barMessage,
      @NonNull SettingBar barShareDzqd, @NonNull SettingBar barShareYqm, @NonNull SettingBar barSmrz,
      @NonNull SettingBar barSymx, @NonNull SettingBar barWelcomeMessage,
      @NonNull SettingBar barYhqgl, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull CoilImageView coilHead, @NonNull ImageView iconSetting, @NonNull ImageView ivTip,
      @NonNull LinearLayout line1, @NonNull RelativeLayout relayout, @NonNull TextView tvCashOut,
      @NonNull TextView tvName, @NonNull TextView tvYuE, @NonNull TextView tvYuEContent) {
    this.rootView = rootView;
    this.barAssistBroadcast = barAssistBroadcast;
    this.barGlsy = barGlsy;
    this.barHzxy = barHzxy;
    this.barKzgl = barKzgl;
    this.barLiveBroadcast = barLiveBroadcast;
    this.barMessage = barMessage;
    this.barShareDzqd = barShareDzqd;
    this.barShareYqm = barShareYqm;
    this.barSmrz = barSmrz;
    this.barSymx = barSymx;
    this.barWelcomeMessage = barWelcomeMessage;
    this.barYhqgl = barYhqgl;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.coilHead = coilHead;
    this.iconSetting = iconSetting;
    this.ivTip = ivTip;
    this.line1 = line1;
    this.relayout = relayout;
    this.tvCashOut = tvCashOut;
    this.tvName = tvName;
    this.tvYuE = tvYuE;
    this.tvYuEContent = tvYuEContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching happens by hand below, which means a null parent with attachToParent true throws
    // at parent.addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // Lookups run in the order shown and stop at the first failure, so only one missing id is
    // reported even if several are absent. If bar_glsy and tvName were both missing, the message
    // would name bar_glsy.
    missingId: {
      id = R.id.bar_assistBroadcast;
      SettingBar barAssistBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (barAssistBroadcast == null) {
        break missingId;
      }

      id = R.id.bar_glsy;
      SettingBar barGlsy = ViewBindings.findChildViewById(rootView, id);
      if (barGlsy == null) {
        break missingId;
      }

      id = R.id.bar_hzxy;
      SettingBar barHzxy = ViewBindings.findChildViewById(rootView, id);
      if (barHzxy == null) {
        break missingId;
      }

      id = R.id.bar_kzgl;
      SettingBar barKzgl = ViewBindings.findChildViewById(rootView, id);
      if (barKzgl == null) {
        break missingId;
      }

      id = R.id.bar_liveBroadcast;
      SettingBar barLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (barLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.bar_message;
      SettingBar barMessage = ViewBindings.findChildViewById(rootView, id);
      if (barMessage == null) {
        break missingId;
      }

      id = R.id.bar_share_dzqd;
      SettingBar barShareDzqd = ViewBindings.findChildViewById(rootView, id);
      if (barShareDzqd == null) {
        break missingId;
      }

      id = R.id.bar_share_yqm;
      SettingBar barShareYqm = ViewBindings.findChildViewById(rootView, id);
      if (barShareYqm == null) {
        break missingId;
      }

      id = R.id.bar_smrz;
      SettingBar barSmrz = ViewBindings.findChildViewById(rootView, id);
      if (barSmrz == null) {
        break missingId;
      }

      id = R.id.bar_symx;
      SettingBar barSymx = ViewBindings.findChildViewById(rootView, id);
      if (barSymx == null) {
        break missingId;
      }

      id = R.id.bar_welcomeMessage;
      SettingBar barWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (barWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.bar_yhqgl;
      SettingBar barYhqgl = ViewBindings.findChildViewById(rootView, id);
      if (barYhqgl == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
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

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.tvCashOut;
      TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOut == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYuE;
      TextView tvYuE = ViewBindings.findChildViewById(rootView, id);
      if (tvYuE == null) {
        break missingId;
      }

      id = R.id.tvYuEContent;
      TextView tvYuEContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuEContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The twelve SettingBars
      // share one type, so swapping two of them still compiles but wires each field to the wrong
      // row.
      return new FragmentMineBinding((LinearLayout) rootView, barAssistBroadcast, barGlsy, barHzxy,
          barKzgl, barLiveBroadcast, barMessage, barShareDzqd, barShareYqm, barSmrz, barSymx,
          barWelcomeMessage, barYhqgl, cardView, cardView1, coilHead, iconSetting, ivTip, line1,
          relayout, tvCashOut, tvName, tvYuE, tvYuEContent);
    }
    // getResourceName gives the package:type/entry form, so a missing bar_smrz is reported with a
    // message ending in id/bar_smrz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
