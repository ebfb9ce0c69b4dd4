/*
 * Turns the view_dialog_003_alert_base layout into a holder for one Button and six TextViews under
 * a CardView root. inflate builds the view tree and bind fills the holder from it, checking the
 * seven children in declaration order and stopping at the first one missing. Callers therefore get
 * either a holder with every field set or an exception. The fields are final public references
 * into that one tree and are not looked up again later.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewDialog003AlertBaseBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to CardView; getRoot returns it so callers
   * can add or show the whole tree.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button baseDialogConfirmBtn;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeContent;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvCheckCountContent;

  @NonNull
  public final TextView tvlpName;

  @NonNull
  public final TextView tvlpNameContent;

  public ViewDialog003AlertBaseBinding(@NonNull CardView rootView,
      @NonNull Button baseDialogConfirmBtn, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTimeContent, @NonNull TextView tvCheckCount,
      @NonNull TextView tvCheckCountContent, @NonNull TextView tvlpName,
      @NonNull TextView tvlpNameContent) {
    this.rootView = rootView;
    this.baseDialogConfirmBtn = baseDialogConfirmBtn;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeContent = tvActivityTimeContent;
    this.tvCheckCount = tvCheckCount;
    this.tvCheckCountContent = tvCheckCountContent;
    this.tvlpName = tvlpName;
    this.tvlpNameContent = tvlpNameContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog003AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root is
    // returned detached and has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog003AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return the parent;
    // attaching by hand below means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_dialog_003_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog003AlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent only the earliest, starting
      // with this button, is reported.
      id = R.id.base_dialog_confirm_btn;
      Button baseDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvActivityTimeContent;
      TextView tvActivityTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeContent == null) {
        break missingId;
      }

      id = R.id.tvCheckCount;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tvCheckCountContent;
      TextView tvCheckCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCountContent == null) {
        break missingId;
      }

      id = R.id.tvlpName;
      TextView tvlpName = ViewBindings.findChildViewById(rootView, id);
      if (tvlpName == null) {
        break missingId;
      }

      id = R.id.tvlpNameContent;
      TextView tvlpNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvlpNameContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the layout root to be a
      // CardView or it throws ClassCastException.
      return new ViewDialog003AlertBaseBinding((CardView) rootView, baseDialogConfirmBtn,
          tvActivityTime, tvActivityTimeContent, tvCheckCount, tvCheckCountContent, tvlpName,
          tvlpNameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
