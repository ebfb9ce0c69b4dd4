/*
 * Looks up three Buttons of the view_dialog_023_alert_base layout under a CardView root. inflate
 * builds the tree and bind resolves base_dialog_cancel, base_dialog_chooseImage and
 * base_dialog_makeDV in that order. It returns a holder only when all three exist and otherwise
 * throws with the first absent id.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewDialog023AlertBaseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button baseDialogCancel;

  @NonNull
  public final Button baseDialogChooseImage;

  @NonNull
  public final Button baseDialogMakeDV;

  public ViewDialog023AlertBaseBinding(@NonNull CardView rootView,
      @NonNull Button baseDialogCancel, @NonNull Button baseDialogChooseImage,
      @NonNull Button baseDialogMakeDV) {
    this.rootView = rootView;
    this.baseDialogCancel = baseDialogCancel;
    this.baseDialogChooseImage = baseDialogChooseImage;
    this.baseDialogMakeDV = baseDialogMakeDV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not the parent.
    // Attaching happens below by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_dialog_023_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.base_dialog_cancel;
      Button baseDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCancel == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource ids, so base_dialog_chooseImage becomes
      // the field baseDialogChooseImage.
      id = R.id.base_dialog_chooseImage;
      Button baseDialogChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogChooseImage == null) {
        break missingId;
      }

      id = R.id.base_dialog_makeDV;
      Button baseDialogMakeDV = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogMakeDV == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; otherwise the cast throws ClassCastException
      // even though all three buttons were found.
      return new ViewDialog023AlertBaseBinding((CardView) rootView, baseDialogCancel,
          baseDialogChooseImage, baseDialogMakeDV);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
