/*
 * Wraps the fragment_choose_store layout in a typed holder for its root LinearLayout and seven
 * child views: an inner LinearLayout, a LoadingTip, a CardView, a CoilImageView and three
 * TextViews. The inflate overloads inflate the layout detached, attach it only when asked, and
 * pass the root to bind. bind looks up each child id in turn and constructs the holder only after
 * all seven are found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

public final class FragmentChooseStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * Found by the id rootView. That id belongs to this CardView, while the rootView field holds the
   * layout's outer LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView storeHeadPhoto;

  @NonNull
  public final TextView tvShenHe;

  @NonNull
  public final TextView tvStoreDes;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Stores the views as passed without validation; bind calls this only once every lookup has
   * succeeded.
   */
  public FragmentChooseStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull LoadingTip loadingTip, @NonNull CardView cardView,
      @NonNull CoilImageView storeHeadPhoto, @NonNull TextView tvShenHe,
      @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.line1 = line1;
    this.loadingTip = loadingTip;
    this.cardView = cardView;
    this.storeHeadPhoto = storeHeadPhoto;
    this.tvShenHe = tvShenHe;
    this.tvStoreDes = tvStoreDes;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters, and must be non-null if
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      // The id named rootView is looked up as a child of the root like any other id, and bind
      // throws if it is absent; it is never what getRoot returns.
      id = R.id.rootView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentChooseStoreBinding((LinearLayout) rootView, line1, loadingTip, cardView,
          storeHeadPhoto, tvShenHe, tvStoreDes, tvStoreName);
    }
    // id holds whichever lookup failed first, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
