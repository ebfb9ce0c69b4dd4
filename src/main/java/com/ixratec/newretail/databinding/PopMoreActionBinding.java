/*
 * Holds direct references to the views of the pop_more_action layout, so callers can reach them
 * without searching the tree again. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up every required child by id and builds the holder only if
 * all of them are found. Each reference is final and set once in the constructor. getRoot hands
 * back the outer LinearLayout, which is what a caller shows or adds to a parent.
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
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot;
 * every field below is public, final and fixed at construction.
 */
public final class PopMoreActionBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top-level view to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ImageView fields take the names of their layout ids as they stand; bind fails if any one
   * is absent.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Each line* LinearLayout has a view* View with the same suffix, except lineShareWelcomeMessage,
   * which has none.
   */
  @NonNull
  public final LinearLayout lineAddGoods;

  @NonNull
  public final LinearLayout lineDeleteStore;

  @NonNull
  public final LinearLayout lineEditStore;

  @NonNull
  public final LinearLayout lineShareRecruitShopkeepers;

  @NonNull
  public final LinearLayout lineShareStore;

  @NonNull
  public final LinearLayout lineShareWelcomeMessage;

  @NonNull
  public final TextView tvShareAction;

  @NonNull
  public final View viewAddGoods;

  @NonNull
  public final View viewDeleteStore;

  @NonNull
  public final View viewEditStore;

  @NonNull
  public final View viewShareRecruitShopkeepers;

  @NonNull
  public final View viewShareStore;

  /**
   * Stores the references without checking them; bind is the path that guarantees none is null.
   */
  public PopMoreActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv10, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull LinearLayout lineAddGoods,
      @NonNull LinearLayout lineDeleteStore, @NonNull LinearLayout lineEditStore,
      @NonNull LinearLayout lineShareRecruitShopkeepers, @NonNull LinearLayout lineShareStore,
      @NonNull LinearLayout lineShareWelcomeMessage, @NonNull TextView tvShareAction,
      @NonNull View viewAddGoods, @NonNull View viewDeleteStore, @NonNull View viewEditStore,
      @NonNull View viewShareRecruitShopkeepers, @NonNull View viewShareStore) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.lineAddGoods = lineAddGoods;
    this.lineDeleteStore = lineDeleteStore;
    this.lineEditStore = lineEditStore;
    this.lineShareRecruitShopkeepers = lineShareRecruitShopkeepers;
    this.lineShareStore = lineShareStore;
    this.lineShareWelcomeMessage = lineShareWelcomeMessage;
    this.tvShareAction = tvShareAction;
    this.viewAddGoods = viewAddGoods;
    this.viewDeleteStore = viewDeleteStore;
    this.viewEditStore = viewEditStore;
    this.viewShareRecruitShopkeepers = viewShareRecruitShopkeepers;
    this.viewShareStore = viewShareStore;
  }

  /**
   * Returns the same LinearLayout on every call; it is the view to put in a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static PopMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, because with true it would return the
    // parent instead of the new root. Attaching is done below instead, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.pop_more_action, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreActionBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out to the throw below and skips the constructor. Lookup order
    // decides what is reported: if both iv2 and tvShareAction are absent, iv2 is named.
    missingId: {
      id = R.id.iv1;
      // findChildViewById searches below rootView and returns null when no view has the id.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.lineAddGoods;
      LinearLayout lineAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineAddGoods == null) {
        break missingId;
      }

      id = R.id.lineDeleteStore;
      LinearLayout lineDeleteStore = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteStore == null) {
        break missingId;
      }

      id = R.id.lineEditStore;
      LinearLayout lineEditStore = ViewBindings.findChildViewById(rootView, id);
      if (lineEditStore == null) {
        break missingId;
      }

      id = R.id.lineShareRecruitShopkeepers;
      LinearLayout lineShareRecruitShopkeepers = ViewBindings.findChildViewById(rootView, id);
      if (lineShareRecruitShopkeepers == null) {
        break missingId;
      }

      id = R.id.lineShareStore;
      LinearLayout lineShareStore = ViewBindings.findChildViewById(rootView, id);
      if (lineShareStore == null) {
        break missingId;
      }

      id = R.id.lineShareWelcomeMessage;
      LinearLayout lineShareWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineShareWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.tvShareAction;
      TextView tvShareAction = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAction == null) {
        break missingId;
      }

      id = R.id.viewAddGoods;
      View viewAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddGoods == null) {
        break missingId;
      }

      id = R.id.viewDeleteStore;
      View viewDeleteStore = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteStore == null) {
        break missingId;
      }

      id = R.id.viewEditStore;
      View viewEditStore = ViewBindings.findChildViewById(rootView, id);
      if (viewEditStore == null) {
        break missingId;
      }

      id = R.id.viewShareRecruitShopkeepers;
      View viewShareRecruitShopkeepers = ViewBindings.findChildViewById(rootView, id);
      if (viewShareRecruitShopkeepers == null) {
        break missingId;
      }

      id = R.id.viewShareStore;
      View viewShareStore = ViewBindings.findChildViewById(rootView, id);
      if (viewShareStore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when every
      // child was found.
      return new PopMoreActionBinding((LinearLayout) rootView, iv1, iv10, iv2, iv3, iv4,
          lineAddGoods, lineDeleteStore, lineEditStore, lineShareRecruitShopkeepers, lineShareStore,
          lineShareWelcomeMessage, tvShareAction, viewAddGoods, viewDeleteStore, viewEditStore,
          viewShareRecruitShopkeepers, viewShareStore);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so a missing iv10 is
    // reported as "…:id/iv10" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise that bind makes to its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
