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

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

public final class FragmentNameAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * bind assigns the etID lookup to RegexEditText, so a plain EditText under that id compiles but
   * throws ClassCastException when bound.
   */
  @NonNull
  public final RegexEditText etID;

  @NonNull
  public final RegexEditText etRealName;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineID;

  @NonNull
  public final LinearLayout lineRealName;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLRInfo;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views without checking them; only bind guarantees that they are non-null and belong
   * to this layout.
   */
  public FragmentNameAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RegexEditText etID, @NonNull RegexEditText etRealName, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineID, @NonNull LinearLayout lineRealName, @NonNull TextView tvID,
      @NonNull TextView tvLRInfo, @NonNull TextView tvRealName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etID = etID;
    this.etRealName = etRealName;
    this.line1 = line1;
    this.lineID = lineID;
    this.lineRealName = lineRealName;
    this.tvID = tvID;
    this.tvLRInfo = tvLRInfo;
    this.tvRealName = tvRealName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // id is set before each lookup so that breaking out leaves it on the first view not found.
    // Later ids are not checked after a failure.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etID;
      RegexEditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.etRealName;
      RegexEditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineID;
      LinearLayout lineID = ViewBindings.findChildViewById(rootView, id);
      if (lineID == null) {
        break missingId;
      }

      id = R.id.lineRealName;
      LinearLayout lineRealName = ViewBindings.findChildViewById(rootView, id);
      if (lineRealName == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvLRInfo;
      TextView tvLRInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLRInfo == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; anything else fails here with
      // ClassCastException.
      return new FragmentNameAuthenticationBinding((LinearLayout) rootView, btnNext, etID,
          etRealName, line1, lineID, lineRealName, tvID, tvLRInfo, tvRealName, tvTip);
    }
    // For a layout missing lineID, the lookups for btnNext through line1 succeed, id stays at
    // R.id.lineID, and the message ends with id/lineID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
