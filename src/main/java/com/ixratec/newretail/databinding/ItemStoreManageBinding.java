/*
 * Binds the item_store_manage layout, a LinearLayout root with a CardView, a CoilImageView for the
 * store photo, a nested LinearLayout and three text views. The field names are inverted relative
 * to the sibling bindings: the field rootView_ holds the layout root and is what getRoot returns,
 * while the field rootView holds the CardView whose id is R.id.rootView. Instances come from
 * inflate, which delegates to bind, or from bind on an existing root.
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

public final class ItemStoreManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final LinearLayout line1;

  /**
   * Not the layout root: this is the CardView child found by id, so code that wants the item's
   * outermost view must use getRoot or rootView_.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CoilImageView storeHeadPhoto;

  @NonNull
  public final TextView tvShenHe;

  @NonNull
  public final TextView tvStoreDes;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The first parameter, named root, is stored in rootView_; the third, named rootView, is the
   * CardView and goes into the rootView field.
   */
  public ItemStoreManageBinding(@NonNull LinearLayout root, @NonNull LinearLayout line1,
      @NonNull CardView rootView, @NonNull CoilImageView storeHeadPhoto,
      @NonNull TextView tvShenHe, @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
    this.rootView_ = root;
    this.line1 = line1;
    this.rootView = rootView;
    this.storeHeadPhoto = storeHeadPhoto;
    this.tvShenHe = tvShenHe;
    this.tvStoreDes = tvStoreDes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching afterwards requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Inside bind, the local rootView_ is the CardView and the parameter rootView is the layout
      // root, the reverse of the field names.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.storeHeadPhoto;
      CoilImageView storeHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (storeHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tvShenHe;
      TextView tvShenHe = ViewBindings.findChildViewById(rootView, id);
      if (tvShenHe == null) {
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

      // The cast root fills rootView_ and the CardView local fills the rootView field, following
      // the constructor order.
      return new ItemStoreManageBinding((LinearLayout) rootView, line1, rootView_, storeHeadPhoto,
          tvShenHe, tvStoreDes, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
