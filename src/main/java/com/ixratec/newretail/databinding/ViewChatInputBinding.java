/*
 * Holds typed references to the views of the view_chat_input layout: an EditText, a CheckBox and
 * two TextViews under a RelativeLayout root. The inflate overloads build the layout and call bind,
 * which finds the children by ID and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * ViewBinding for view_chat_input.xml layout
 */
public final class ViewChatInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final CheckBox radiobutton1;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtHoldSay;

  @NonNull
  public final TextView txtSend;

  public ViewChatInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtText,
      @NonNull CheckBox radiobutton1, @NonNull RelativeLayout root,
      @NonNull TextView txtHoldSay, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.radiobutton1 = radiobutton1;
    this.root = root;
    this.txtHoldSay = txtHoldSay;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attaching is done by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a null result breaks out with id
    // naming the missing view for the message below.
    missingId: {
      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      CheckBox radiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1 == null) {
        break missingId;
      }

      // Needs no lookup, but throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txt_hold_say;
      TextView txtHoldSay = ViewBindings.findChildViewById(rootView, id);
      if (txtHoldSay == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      return new ViewChatInputBinding((RelativeLayout) rootView, edtText, radiobutton1, root,
          txtHoldSay, txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
