/*
 * Binds the add-bank-card layout: a next button, a RecyclerView and a TextView named tvChooseCard
 * under a LinearLayout root. The inflate methods create the tree and pass it to bind. bind looks
 * up those three children in order and returns a fully populated binding, or throws naming the
 * first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentAddBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChooseCard;

  public FragmentAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChooseCard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.tvChooseCard = tvChooseCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and adding to it happens
    // separately below. attachToParent true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id to the error path; later
    // lookups are not attempted.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChooseCard;
      TextView tvChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCard == null) {
        break missingId;
      }

      // Runs only after all three children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentAddBankCardBinding((LinearLayout) rootView, btnNext, recyclerView,
          tvChooseCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
