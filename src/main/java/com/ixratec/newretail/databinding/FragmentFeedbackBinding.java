/*
 * Binds fragment_feedback, a LinearLayout root with a commit button, a card, an edit text, a
 * recycler view, a relative layout and a text view, all required. The inflate overloads inflate
 * the layout detached, attach it when asked and hand it to bind. bind finds the six ids in order
 * and returns a binding only when every one resolves; otherwise it throws, naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for fragment_feedback.xml.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardViewFeedback;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCertificateNum;

  public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardViewFeedback, @NonNull EditText etCertificate,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relayout,
      @NonNull TextView tvCertificateNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardViewFeedback = cardViewFeedback;
    this.etCertificate = etCertificate;
    this.recycleView = recycleView;
    this.relayout = relayout;
    this.tvCertificateNum = tvCertificateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a parent is required whenever
    // it is true; the parent passed to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup so the error path always names the lookup that
    // failed; for example, it reports R.id.relayout when the four earlier views exist and the
    // relative layout does not.
    int id;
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

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      // The root cast requires a LinearLayout root; any other type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnCommit, cardViewFeedback,
          etCertificate, recycleView, relayout, tvCertificateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so a missing view is identified
    // by name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
