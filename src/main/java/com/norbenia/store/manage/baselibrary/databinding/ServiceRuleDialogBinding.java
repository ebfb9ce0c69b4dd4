/*
 * Gives typed access to the service_rule_dialog layout: a LinearLayout root that holds two text
 * views, cancel and confirm buttons, and the layout around the buttons. inflate creates the
 * layout, attaches it only on request and always finishes in bind. bind resolves the five children
 * by ID in a fixed order and throws, naming the first one it cannot find. The root is exposed
 * twice, as rootView and as contentLayout.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ServiceRuleDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final TextView alertLookCau;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonLayout;

  public ServiceRuleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertContent,
      @NonNull TextView alertLookCau, @NonNull LinearLayout contentLayout,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertLookCau = alertLookCau;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.service_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRuleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order alert_content, alertLookCau, base_dialog_cancel_btn,
    // base_dialog_confirm_btn, linButton. A break leaves id at the failing one, which the code
    // after the block converts to a resource name for the exception.
    missingId: {
      id = R.id.alert_content;
      TextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alertLookCau;
      TextView alertLookCau = ViewBindings.findChildViewById(rootView, id);
      if (alertLookCau == null) {
        break missingId;
      }

      // contentLayout is the root cast again, not a found child, so no ID is set or checked for
      // it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.base_dialog_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.base_dialog_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new ServiceRuleDialogBinding((LinearLayout) rootView, alertContent, alertLookCau,
          contentLayout, cancelButton, confirmButton, buttonLayout);
    }
    // The message holds the full resource name of the missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
