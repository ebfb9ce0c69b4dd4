/*
 * Wraps the views of the fragment_alipay_authorization layout so callers reach its two buttons and
 * five text views through typed final fields instead of repeated lookups. Callers get an instance
 * from inflate, which builds the view tree and hands it to bind, or they call bind directly on a
 * tree that is already inflated. bind resolves every child ID and only then runs the constructor.
 * The fields are fixed at construction, and the class holds no other state.
 */
package com.ixratec.newretail.databinding;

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

import com.ixratec.newretail.R;

public final class FragmentAlipayAuthorizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvQX;

  @NonNull
  public final TextView tvQXContent;

  @NonNull
  public final TextView tvQXTip;

  @NonNull
  public final TextView tvQXXY;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * argument was found under the same root and is non-null.
   */
  public FragmentAlipayAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull TextView tvQX,
      @NonNull TextView tvQXContent, @NonNull TextView tvQXTip, @NonNull TextView tvQXXY,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.tvQX = tvQX;
    this.tvQXContent = tvQXContent;
    this.tvQXTip = tvQXTip;
    this.tvQXXY = tvQXXY;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent to build layout params against and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlipayAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_alipay_authorization, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlipayAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before testing, so a break leaves id holding the first
    // missing view in field order; for example, if btnCancel exists but btnCommit does not, id
    // equals R.id.btnCommit on exit.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tvQX;
      TextView tvQX = ViewBindings.findChildViewById(rootView, id);
      if (tvQX == null) {
        break missingId;
      }

      id = R.id.tvQXContent;
      TextView tvQXContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQXContent == null) {
        break missingId;
      }

      id = R.id.tvQXTip;
      TextView tvQXTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQXTip == null) {
        break missingId;
      }

      id = R.id.tvQXXY;
      TextView tvQXXY = ViewBindings.findChildViewById(rootView, id);
      if (tvQXXY == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentAlipayAuthorizationBinding((LinearLayout) rootView, btnCancel, btnCommit,
          tvQX, tvQXContent, tvQXTip, tvQXXY, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
