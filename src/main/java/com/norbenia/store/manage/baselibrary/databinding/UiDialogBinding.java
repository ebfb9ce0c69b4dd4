/*
 * Gives typed access to the ui_dialog layout: a CardView root that holds a LinearLayout container,
 * cancel and confirm text views, a title and a plain View. inflate builds the layout, attaches it
 * only on request, and hands it to bind, which resolves all five children by ID. The lookup order
 * decides which missing view the exception reports. No partly filled binding is ever returned.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;
import com.norbenia.store.manage.baselibrary.views.SmartTextView;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final SmartTextView uiCancel;

  @NonNull
  public final AppCompatTextView uiConfirm;

  @NonNull
  public final SmartTextView uiTitle;

  @NonNull
  public final View uiLine;

  public UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout uiContainer,
      @NonNull SmartTextView uiCancel, @NonNull AppCompatTextView uiConfirm,
      @NonNull SmartTextView uiTitle, @NonNull View uiLine) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiCancel = uiCancel;
    this.uiConfirm = uiConfirm;
    this.uiTitle = uiTitle;
    this.uiLine = uiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only when attachToParent is true, so the returned root is never the
    // parent.
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_ui_container, tv_ui_cancel, tv_ui_confirm, tv_ui_title,
    // v_ui_line. For a layout missing only the title, the first three lookups pass and the break
    // leaves id at tv_ui_title, which the exception then names.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView uiCancel = ViewBindings.findChildViewById(rootView, id);
      if (uiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView uiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      // The result is typed only as View, so a view of any class with this ID satisfies the
      // lookup.
      View uiLine = ViewBindings.findChildViewById(rootView, id);
      if (uiLine == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, uiContainer, uiCancel, uiConfirm, uiTitle,
          uiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
