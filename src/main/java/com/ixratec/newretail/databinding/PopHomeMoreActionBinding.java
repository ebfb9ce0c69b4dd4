/*
 * Binds the views of the pop_home_more_action layout to typed fields: four ImageViews, four
 * LinearLayouts, one TextView and three plain Views. inflate creates the tree from the resource
 * and calls bind, which looks up all twelve children by id in declaration order. bind returns an
 * immutable holder, or throws on the first id not found. The root is the top LinearLayout and is
 * not looked up by id.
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

public final class PopHomeMoreActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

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

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for this id,
   * and only View methods are available on it.
   */
  @NonNull
  public final View viewEditStore;

  @NonNull
  public final View viewShareRecruitShopkeepers;

  @NonNull
  public final View viewShareStore;

  /**
   * Takes the twelve children in the same order bind finds them. The constructor itself checks
   * nothing, so bind is the path that guarantees non-null fields.
   */
  public PopHomeMoreActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv10,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout lineEditStore, @NonNull LinearLayout lineShareRecruitShopkeepers,
      @NonNull LinearLayout lineShareStore, @NonNull LinearLayout lineShareWelcomeMessage,
      @NonNull TextView tvShareAction, @NonNull View viewEditStore,
      @NonNull View viewShareRecruitShopkeepers, @NonNull View viewShareStore) {
    this.rootView = rootView;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.lineEditStore = lineEditStore;
    this.lineShareRecruitShopkeepers = lineShareRecruitShopkeepers;
    this.lineShareStore = lineShareStore;
    this.lineShareWelcomeMessage = lineShareWelcomeMessage;
    this.tvShareAction = tvShareAction;
    this.viewEditStore = viewEditStore;
    this.viewShareRecruitShopkeepers = viewShareRecruitShopkeepers;
    this.viewShareStore = viewShareStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_home_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeMoreActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the search. A null result breaks out of the labelled block,
      // leaving id at that view, so later ids, such as those of the line and view entries, are
      // never checked.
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

      // Lookups are typed by the assignment target, so lineEditStore is returned as a
      // LinearLayout, and a view of another class under this id would fail with
      // ClassCastException.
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

      // The root is cast only now, after all twelve lookups, so a missing child is reported before
      // a root that is not a LinearLayout could throw ClassCastException.
      return new PopHomeMoreActionBinding((LinearLayout) rootView, iv10, iv2, iv3, iv4,
          lineEditStore, lineShareRecruitShopkeepers, lineShareStore, lineShareWelcomeMessage,
          tvShareAction, viewEditStore, viewShareRecruitShopkeepers, viewShareStore);
    }
    // For example, if the four ImageViews were found but lineEditStore was not, id is
    // R.id.lineEditStore and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
