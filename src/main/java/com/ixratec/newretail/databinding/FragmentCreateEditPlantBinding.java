/*
 * Binds the views of the fragment_create_edit_plant layout to typed public fields, so callers use
 * them directly without their own ID lookups. The inflate overloads inflate that layout,
 * optionally add its root to a parent, and hand the root to bind; bind can also be called on an
 * existing view. bind checks all 26 required children in a fixed order. It either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find. The
 * fields are final and set once by the constructor, so each field keeps the same view for the life
 * of the binding.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

/**
 * Each public field below points at one view inside the root. None can be reassigned, and none is
 * null when the instance comes from bind.
 */
public final class FragmentCreateEditPlantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDelete;

  /**
   * Declared with the library type RegexEditText, so the view carrying this ID must be that class
   * or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RegexEditText etLiveBroadcastTitle;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout lineBtn;

  @NonNull
  public final LinearLayout lineLiveBroadcastTitle;

  @NonNull
  public final LinearLayout lineNotice;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeContent;

  @NonNull
  public final TextView tvLiveBroadcastTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Parameter order must match the call in bind argument for argument. Many neighbouring
   * parameters share a type (Button, LinearLayout, TextView), so a swapped pair would compile and
   * bind the wrong views.
   */
  public FragmentCreateEditPlantBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull Button btnDelete,
      @NonNull RegexEditText etLiveBroadcastTitle, @NonNull EditText etRemark,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout lineBtn, @NonNull LinearLayout lineLiveBroadcastTitle,
      @NonNull LinearLayout lineNotice, @NonNull LinearLayout lineTime,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2,
      @NonNull RadioGroup radiogroup1, @NonNull RelativeLayout relayout,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeContent,
      @NonNull TextView tvLiveBroadcastTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeContent, @NonNull TextView tvTip, @NonNull View view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.etLiveBroadcastTitle = etLiveBroadcastTitle;
    this.etRemark = etRemark;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineBtn = lineBtn;
    this.lineLiveBroadcastTitle = lineLiveBroadcastTitle;
    this.lineNotice = lineNotice;
    this.lineTime = lineTime;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.radiogroup1 = radiogroup1;
    this.relayout = relayout;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeContent = tvCreateTimeContent;
    this.tvLiveBroadcastTitle = tvLiveBroadcastTitle;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvRemarkNum = tvRemarkNum;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  /**
   * Returns the view bind was given, narrowed to LinearLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentCreateEditPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEditPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type produce LayoutParams for the
    // root while keeping the layout root as the return value, which bind expects. Passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_create_edit_plant, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and
    // would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only views beneath rootView. The order below is alphabetical by ID name, so
   * if several views are missing, the one reported is the alphabetically first of them.
   */
  @NonNull
  public static FragmentCreateEditPlantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Each step overwrites id first, so after a break it names the lookup that returned null.
      // Example: with everything through radiogroup1 present but relayout absent, id ends as
      // R.id.relayout.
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

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.etLiveBroadcastTitle;
      RegexEditText etLiveBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLiveBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineBtn;
      LinearLayout lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      id = R.id.lineLiveBroadcastTitle;
      LinearLayout lineLiveBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineLiveBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.lineNotice;
      LinearLayout lineNotice = ViewBindings.findChildViewById(rootView, id);
      if (lineNotice == null) {
        break missingId;
      }

      id = R.id.lineTime;
      LinearLayout lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      RadioButton radiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1 == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeContent;
      TextView tvCreateTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeContent == null) {
        break missingId;
      }

      id = R.id.tvLiveBroadcastTitle;
      TextView tvLiveBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup; getting past it means no break occurred and every local above is non-null.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top-level view to be a LinearLayout; otherwise
      // ClassCastException is thrown here, not the missing-view exception.
      return new FragmentCreateEditPlantBinding((LinearLayout) rootView, btnCancel, btnCommit,
          btnDelete, etLiveBroadcastTitle, etRemark, line1, line2, line3, lineBtn,
          lineLiveBroadcastTitle, lineNotice, lineTime, radiobutton1, radiobutton2, radiogroup1,
          relayout, tvCreateTime, tvCreateTimeContent, tvLiveBroadcastTitle, tvNotice, tvRemark,
          tvRemarkNum, tvTime, tvTimeContent, tvTip, view1);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, for
    // example one ending in id/relayout in the case above, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or inflate either gets all 26
    // views or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
