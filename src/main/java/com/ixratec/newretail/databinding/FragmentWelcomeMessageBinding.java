/*
 * Collects the views of the welcome-message layout under a LinearLayout root: a commit button, a
 * card, an EditText, a RelativeLayout and two text views. inflate builds
 * R.layout.fragment_welcome_message and passes the root to bind. bind resolves the six ids in
 * order and calls the constructor once all are found; otherwise it throws, naming the first absent
 * id. Fields are final, so reading etCertificate later reads the EditText of that same tree.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * 欢迎语界面Java代码片段
 */
public final class FragmentWelcomeMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardViewFeedback;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Stores the given views without validation. bind is the path that ensures none of them is null.
   */
  public FragmentWelcomeMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardViewFeedback, @NonNull EditText etCertificate,
      @NonNull RelativeLayout relayout, @NonNull TextView tvCertificateNum,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardViewFeedback = cardViewFeedback;
    this.etCertificate = etCertificate;
    this.relayout = relayout;
    this.tvCertificateNum = tvCertificateNum;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that it occurs
    // once, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeMessageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // The order is btnCommit, cardViewFeedback, etCertificate, relayout, tvCertificateNum,
    // tvTipContent. For example, a layout missing etCertificate and tvTipContent reports
    // etCertificate.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardViewFeedback;
      CardView cardViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeedback == null) {
        break missingId;
      }

      id = R.id.etCertificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvCertificateNum;
      TextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWelcomeMessageBinding((LinearLayout) rootView, btnCommit,
          cardViewFeedback, etCertificate, relayout, tvCertificateNum, tvTipContent);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
