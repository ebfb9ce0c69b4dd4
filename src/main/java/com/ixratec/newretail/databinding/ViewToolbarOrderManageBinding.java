/*
 * Binds the view_toolbar_order_manage layout, whose root is a Toolbar holding search rows, text
 * views, a title and a MagicIndicator from the base library. The inflate overloads load the layout
 * and pass its root to bind. bind resolves eight child ids in a fixed order and then takes the
 * toolbar itself from the root. It either returns a complete instance or throws, naming the first
 * id it could not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

/**
 * ViewBinding for view_toolbar_order_manage.xml layout
 */
public final class ViewToolbarOrderManageBinding implements ViewBinding {
  /**
   * The Toolbar root, obtained in bind by casting; a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar rootView;

  /**
   * Typed as TextView, so the view under this id may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView firstSearchEdit;

  @NonNull
  public final LinearLayout linSearch;

  /**
   * The lookup result is assigned straight to the library's MagicIndicator type, so a view of
   * another class under this id fails in bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView secondSearchEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleBarChoose;

  /**
   * Found under the id titleBar_title_tv, which differs from this field's name.
   */
  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * The same Toolbar object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  public ViewToolbarOrderManageBinding(@NonNull Toolbar rootView, @NonNull TextView firstSearchEdit,
      @NonNull LinearLayout linSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout searchLayout, @NonNull TextView secondSearchEdit,
      @NonNull TextView tipText, @NonNull TextView titleBarChoose,
      @NonNull TextView titleBarTitleTv, @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.firstSearchEdit = firstSearchEdit;
    this.linSearch = linSearch;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.secondSearchEdit = secondSearchEdit;
    this.tipText = tipText;
    this.titleBarChoose = titleBarChoose;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the Toolbar root is left detached and its layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the inflater can build layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarOrderManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the missing view; for
    // example, if firstSearchEdit and linSearch are found but magicIndicator is not, the message
    // names magicIndicator and the later five ids are never searched.
    missingId: {
      id = R.id.firstSearchEdit;
      TextView firstSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstSearchEdit == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.secondSearchEdit;
      TextView secondSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchEdit == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleBarChoose;
      TextView titleBarChoose = ViewBindings.findChildViewById(rootView, id);
      if (titleBarChoose == null) {
        break missingId;
      }

      // The resource id uses an underscore form, while the field takes a camel-case name; renaming
      // one side means changing this lookup.
      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // The lookup helper searches beneath the root and would not match the root itself, so the
      // toolbar is taken from rootView by a cast.
      Toolbar toolbarLayout = (Toolbar) rootView;

      // rootView is cast a second time here, so the first two constructor arguments are one and
      // the same Toolbar.
      return new ViewToolbarOrderManageBinding((Toolbar) rootView, firstSearchEdit, linSearch,
          magicIndicator, searchLayout, secondSearchEdit, tipText, titleBarChoose, titleBarTitleTv,
          toolbarLayout);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
