/*
 * Exposes two buttons, two LinearLayouts and two TextViews of the withdrawal-account layout as
 * final fields under a LinearLayout root. inflate builds R.layout.fragment_withdrawal_account and
 * forwards the root to bind. bind checks the six ids in declaration order and constructs the
 * binding only when all of them resolve; otherwise it throws with the name of the first missing
 * id. The instance keeps no state beyond these view references.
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

/**
 * 选择提现账号界面的Java代码片段
 */
public final class FragmentWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout lineCashOutAliPay;

  @NonNull
  public final LinearLayout lineCashOutBank;

  @NonNull
  public final TextView tvCashOutAliPay;

  @NonNull
  public final TextView tvCashOutBank;

  /**
   * Only assigns. Nothing here checks that the views belong to rootView.
   */
  public FragmentWithdrawalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit,
      @NonNull LinearLayout lineCashOutAliPay, @NonNull LinearLayout lineCashOutBank,
      @NonNull TextView tvCashOutAliPay, @NonNull TextView tvCashOutBank) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.lineCashOutAliPay = lineCashOutAliPay;
    this.lineCashOutBank = lineCashOutBank;
    this.tvCashOutAliPay = tvCashOutAliPay;
    this.tvCashOutBank = tvCashOutBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below does the attaching and
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // The order is btnCancel, btnCommit, lineCashOutAliPay, lineCashOutBank, tvCashOutAliPay,
    // tvCashOutBank. For example, if only the two TextViews are absent, the message names
    // tvCashOutAliPay.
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

      id = R.id.lineCashOutAliPay;
      LinearLayout lineCashOutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (lineCashOutAliPay == null) {
        break missingId;
      }

      id = R.id.lineCashOutBank;
      LinearLayout lineCashOutBank = ViewBindings.findChildViewById(rootView, id);
      if (lineCashOutBank == null) {
        break missingId;
      }

      id = R.id.tvCashOutAliPay;
      TextView tvCashOutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutAliPay == null) {
        break missingId;
      }

      id = R.id.tvCashOutBank;
      TextView tvCashOutBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutBank == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new FragmentWithdrawalAccountBinding((LinearLayout) rootView, btnCancel, btnCommit,
          lineCashOutAliPay, lineCashOutBank, tvCashOutAliPay, tvCashOutBank);
    }
    // Converts the last assigned id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
