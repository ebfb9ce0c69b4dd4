/*
 * Binds the item_receiving_account_change layout, which has the same image button, row layouts and
 * text views as the receiving-account item but no card. Its views are held in final fields, three
 * of them also under a second name. The inflate overloads load the layout and pass its root to
 * bind. bind looks up six ids in order and either returns a complete instance or throws, naming
 * the first one missing.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for item_receiving_account_change.xml.
 */
public final class ItemReceivingAccountChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup result is assigned straight to ImageView, so an incompatible view under the imgBtn
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final LinearLayout lineAccount;

  @NonNull
  public final LinearLayout lineRecord;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAliName;

  /**
   * Has no second name, unlike tvAccount and tvAliName.
   */
  @NonNull
  public final TextView tvMRAliAccount;

  // The same views under the names their adapter uses.
  @NonNull
  public final TextView accountText;

  /**
   * Same object as tvAliName, as accountText is the same object as tvAccount.
   */
  @NonNull
  public final TextView aliNameText;

  /**
   * An alias of lineRecord, so visibility or clicks set through either name act on one
   * LinearLayout; here the image button keeps a single name.
   */
  @NonNull
  public final LinearLayout recordLine;

  public ItemReceivingAccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtn, @NonNull LinearLayout lineAccount,
      @NonNull LinearLayout lineRecord, @NonNull TextView tvAccount, @NonNull TextView tvAliName,
      @NonNull TextView tvMRAliAccount) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.lineAccount = lineAccount;
    this.lineRecord = lineRecord;
    this.tvAccount = tvAccount;
    this.tvAliName = tvAliName;
    this.tvMRAliAccount = tvMRAliAccount;
    // Aliases get the same arguments as their originals, so the paired names always refer to one
    // view.
    this.accountText = tvAccount;
    this.aliNameText = tvAliName;
    this.recordLine = lineRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivingAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivingAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receiving_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivingAccountChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example, if
    // imgBtn is found but lineAccount is not, the message names lineAccount and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.imgBtn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      LinearLayout lineAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.lineRecord;
      LinearLayout lineRecord = ViewBindings.findChildViewById(rootView, id);
      if (lineRecord == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAliName;
      TextView tvAliName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliName == null) {
        break missingId;
      }

      id = R.id.tvMRAliAccount;
      TextView tvMRAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMRAliAccount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root comes from a cast because the lookup
      // searches only beneath it.
      return new ItemReceivingAccountChangeBinding((LinearLayout) rootView, imgBtn, lineAccount,
          lineRecord, tvAccount, tvAliName, tvMRAliAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
