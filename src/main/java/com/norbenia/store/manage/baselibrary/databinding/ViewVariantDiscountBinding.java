/*
 * Holds typed references to the views of the view_variant_discount layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * four required children in order and builds the instance only once all are found. The first
 * missing child stops the lookups and is named in the NullPointerException, and a root that is not
 * a CardView fails the cast.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewVariantDiscountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBt;

  public ViewVariantDiscountBinding(@NonNull CardView rootView, @NonNull Button btnCommit,
      @NonNull ImageButton ibSkuClose, @NonNull RecyclerView recycleView,
      @NonNull TextView tvBt) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ibSkuClose = ibSkuClose;
    this.recycleView = recycleView;
    this.tvBt = tvBt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies none of the root's layout_ attributes from the XML, and
   * the view is left unattached.
   */
  @NonNull
  public static ViewVariantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_variant_discount, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantDiscountBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error names the missing view.
    int id;
    // Example: if btnCommit and ib_sku_close are found but recycleView is not, control leaves the
    // block with id set to recycleView, and the two views already found are dropped.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvBt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ViewVariantDiscountBinding((CardView) rootView, btnCommit, ibSkuClose,
          recycleView, tvBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
