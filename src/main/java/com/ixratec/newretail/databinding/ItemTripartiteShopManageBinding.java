/*
 * Binds the item_tripartite_shop_manage layout, a LinearLayout root with a CardView, a
 * CoilImageView for the store head image, a nested LinearLayout and two text views, to final
 * fields. Either inflate overload inflates the layout detached and passes the root to bind; bind
 * can also be called on a root inflated elsewhere. Each child is found by id, and the object is
 * built only when all five exist.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemTripartiteShopManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView coilStoreHead;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvStoreDes;

  @NonNull
  public final TextView tvStoreName;

  public ItemTripartiteShopManageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CoilImageView coilStoreHead,
      @NonNull LinearLayout line1, @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coilStoreHead = coilStoreHead;
    this.line1 = line1;
    this.tvStoreDes = tvStoreDes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripartiteShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripartiteShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView after inflation, so a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tripartite_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripartiteShopManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself. The order of
    // the lookups here decides which id is named when several are missing, with cardView checked
    // first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coilStoreHead;
      CoilImageView coilStoreHead = ViewBindings.findChildViewById(rootView, id);
      if (coilStoreHead == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvStoreDes;
      TextView tvStoreDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDes == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view message.
      return new ItemTripartiteShopManageBinding((LinearLayout) rootView, cardView, coilStoreHead,
          line1, tvStoreDes, tvStoreName);
    }
    // Reached only through a break, with id still holding the resource id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
