/*
 * Inflates the fragment_lb_authorize layout, or wraps a view tree already inflated from it, and
 * exposes its LinearLayout root and six required children as final fields. Both inflate overloads
 * end in bind, which returns an object only after all six children are found.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentLbAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnAssistManage;

  @NonNull
  public final TextView btnAssistManageDelete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public FragmentLbAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAssistManage, @NonNull TextView btnAssistManageDelete,
      @NonNull CardView cardView, @NonNull ConstraintLayout consRoot, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnAssistManage = btnAssistManage;
    this.btnAssistManageDelete = btnAssistManageDelete;
    this.cardView = cardView;
    this.consRoot = consRoot;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLbAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params; use the other
    // overload with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it, and attaching is left to
    // addView below. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lb_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLbAuthorizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still set to the ID
    // that was not found; since lookups run in this order, only the first missing view is named.
    missingId: {
      id = R.id.btnAssistManage;
      TextView btnAssistManage = ViewBindings.findChildViewById(rootView, id);
      if (btnAssistManage == null) {
        break missingId;
      }

      id = R.id.btnAssistManageDelete;
      TextView btnAssistManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAssistManageDelete == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentLbAuthorizeBinding((LinearLayout) rootView, btnAssistManage,
          btnAssistManageDelete, cardView, consRoot, tvMessage, tvTitle);
    }
    // Example: btnAssistManage and btnAssistManageDelete are found but cardView is absent, so id
    // is R.id.cardView and the exception message ends in that ID's full resource name, of the form
    // package:id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
