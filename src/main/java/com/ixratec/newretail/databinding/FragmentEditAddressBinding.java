/*
 * Binds fragment_edit_address, a LinearLayout root with fifteen required descendants: a confirm
 * button, a card, three edit texts, five linear layouts and five text views. inflate creates the
 * detached tree, adds it to the parent only when asked and calls bind. bind looks the fifteen ids
 * up one after another, in the same order as the constructor parameters, and stops at the first
 * null. It builds the binding only when every id is found, so bind never returns a partly filled
 * binding.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for fragment_edit_address.xml.
 */
public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linArea;

  /**
   * line is typed as a LinearLayout like the lin-prefixed containers but has its own id,
   * R.id.line, and is looked up between linArea and linName.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the references as given; bind is the path that ensures every argument was actually
   * found in the layout.
   */
  public FragmentEditAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CardView cardView, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linArea, @NonNull LinearLayout line, @NonNull LinearLayout linName,
      @NonNull LinearLayout linPhone, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvChooseArea, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.linAddress = linAddress;
    this.linArea = linArea;
    this.line = line;
    this.linName = linName;
    this.linPhone = linPhone;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvChooseArea = tvChooseArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the addView call does it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // id always names the last lookup attempted; with fifteen checks, a layout lacking only
    // tvPhone passes fourteen of them and reports R.id.tvPhone.
    int id;
    missingId: {
      // Order matters only for the error message: when several ids are missing, the earliest in
      // this sequence, starting with btnOk, is the one reported.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linAddress;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.linArea;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than taking the missing-id path.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linName;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.linPhone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvChooseArea;
      TextView tvChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast throws ClassCastException if
      // bind is handed a view that is not a LinearLayout.
      return new FragmentEditAddressBinding((LinearLayout) rootView, btnOk, cardView, etAddress,
          etName, etPhoneNumber, linAddress, linArea, line, linName, linPhone, tvAddress, tvArea,
          tvChooseArea, tvName, tvPhone);
    }
    // getResourceName renders the id as its package-qualified resource name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
