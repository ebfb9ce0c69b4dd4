/*
 * Wraps the view_dialog_005_alert_base layout in a holder for a Button and eight TextViews under a
 * CardView root. Its shape matches the 003 dialog holder plus two more TextViews, tvlpHBCount and
 * tvlpHBCountContent, so the two classes cannot bind each other's layouts. inflate creates the
 * tree and bind resolves the nine children in declaration order to build the holder. Any absent
 * child aborts binding with an exception naming its id.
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

public final class ViewDialog005AlertBaseBinding implements ViewBinding {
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
  public final TextView tvlpHBCount;

  @NonNull
  public final TextView tvlpHBCountContent;

  @NonNull
  public final TextView tvlpName;

  @NonNull
  public final TextView tvlpNameContent;

  /**
   * Takes the root plus nine children in the same order bind finds them. A caller constructing
   * this directly must pass views from one tree, since nothing here checks that.
   */
  public ViewDialog005AlertBaseBinding(@NonNull CardView rootView,
      @NonNull Button baseDialogConfirmBtn, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTimeContent, @NonNull TextView tvCheckCount,
      @NonNull TextView tvCheckCountContent, @NonNull TextView tvlpHBCount,
      @NonNull TextView tvlpHBCountContent, @NonNull TextView tvlpName,
      @NonNull TextView tvlpNameContent) {
    this.rootView = rootView;
    this.baseDialogConfirmBtn = baseDialogConfirmBtn;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeContent = tvActivityTimeContent;
    this.tvCheckCount = tvCheckCount;
    this.tvCheckCountContent = tvCheckCountContent;
    this.tvlpHBCount = tvlpHBCount;
    this.tvlpHBCountContent = tvlpHBCountContent;
    this.tvlpName = tvlpName;
    this.tvlpNameContent = tvlpNameContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached: there is no parent and no attaching, so
    // layout attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // while still returning the layout's own root for bind. A true attachToParent therefore
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_dialog_005_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The two lookups from here are the ones the 003 layout lacks, so binding that layout with
      // this class would stop at this id.
      id = R.id.tvlpHBCount;
      TextView tvlpHBCount = ViewBindings.findChildViewById(rootView, id);
      if (tvlpHBCount == null) {
        break missingId;
      }

      id = R.id.tvlpHBCountContent;
      TextView tvlpHBCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvlpHBCountContent == null) {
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

      // Every lookup has succeeded by this point; the cast requires a CardView root and would
      // throw ClassCastException for any other type.
      return new ViewDialog005AlertBaseBinding((CardView) rootView, baseDialogConfirmBtn,
          tvActivityTime, tvActivityTimeContent, tvCheckCount, tvCheckCountContent, tvlpHBCount,
          tvlpHBCountContent, tvlpName, tvlpNameContent);
    }
    // Example: with tvlpName missing, id is R.id.tvlpName when the block exits, and the thrown
    // message appends its package:id/tvlpName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
