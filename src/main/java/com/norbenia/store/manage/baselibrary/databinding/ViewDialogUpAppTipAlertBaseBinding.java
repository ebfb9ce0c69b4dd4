/*
 * Inflates and binds the view_dialog_up_app_tip_alert_base layout: a ProgressBar, five TextViews
 * and two LinearLayouts under a CardView root. inflate creates the tree and bind resolves all
 * eight children by id in declaration order, so a holder exists only if each of them is present.
 * The first absent id stops binding and is reported in a NullPointerException. The fields are
 * final and point into that single tree.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewDialogUpAppTipAlertBaseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView baseDialogMessage;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMyInviteTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUp;

  /**
   * Parameter order matches the field and lookup order in bind. Swapping two views of the same
   * type, such as line and line1 or any two TextViews, would compile but bind the wrong widgets.
   */
  public ViewDialogUpAppTipAlertBaseBinding(@NonNull CardView rootView,
      @NonNull TextView baseDialogMessage, @NonNull LinearLayout line,
      @NonNull LinearLayout line1, @NonNull ProgressBar pbProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvMyInviteTip, @NonNull TextView tvProgress, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.baseDialogMessage = baseDialogMessage;
    this.line = line;
    this.line1 = line1;
    this.pbProgress = pbProgress;
    this.tvCancel = tvCancel;
    this.tvMyInviteTip = tvMyInviteTip;
    this.tvProgress = tvProgress;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs. The
    // addView below attaches it only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_dialog_up_app_tip_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base_dialog_message;
      TextView baseDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogMessage == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, with pb_progress and tv_progress beside tvCancel and
      // tvUp, while the field names are camel case either way.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMyInviteTip;
      TextView tvMyInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other root type throws ClassCastException after all
      // eight lookups succeed.
      return new ViewDialogUpAppTipAlertBaseBinding((CardView) rootView, baseDialogMessage, line,
          line1, pbProgress, tvCancel, tvMyInviteTip, tvProgress, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
