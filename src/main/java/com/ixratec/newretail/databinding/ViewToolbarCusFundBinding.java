/*
 * Holds typed references to the views of the view_toolbar_cus_fund layout, whose Toolbar root
 * contains two ImageViews, a Button, an EditText, a LinearLayout, a RelativeLayout, a
 * MagicIndicator and three TextViews. The inflate overloads build the layout and pass its root to
 * bind. bind resolves those ten children by ID in a fixed order, then reuses the root as
 * toolbarSearch before calling the constructor. A lookup that returns null ends binding with a
 * NullPointerException naming the missing ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

/**
 * ViewBinding for view_toolbar_cus_fund.xml layout
 */
public final class ViewToolbarCusFundBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView actSearchCearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView titleBarBackTv;

  @NonNull
  public final TextView titleBarMoreTv;

  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * Refers to the same Toolbar as rootView; it is taken from the root, not looked up among the
   * children.
   */
  @NonNull
  public final Toolbar toolbarSearch;

  /**
   * Stores the views as passed; bind always passes the root twice, once as rootView and once as
   * toolbarSearch.
   */
  public ViewToolbarCusFundBinding(@NonNull Toolbar rootView, @NonNull ImageView actSearchCearch,
      @NonNull Button btnSearch, @NonNull ImageView ivClose, @NonNull LinearLayout linSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout reTitle,
      @NonNull EditText searchEdit, @NonNull TextView titleBarBackTv,
      @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv,
      @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.actSearchCearch = actSearchCearch;
    this.btnSearch = btnSearch;
    this.ivClose = ivClose;
    this.linSearch = linSearch;
    this.magicIndicator = magicIndicator;
    this.reTitle = reTitle;
    this.searchEdit = searchEdit;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarMoreTv = titleBarMoreTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCusFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarCusFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it by hand when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_cus_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarCusFundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first child that was not found; the block returns only after all ten lookups succeed.
    missingId: {
      id = R.id.act_search_cearch;
      ImageView actSearchCearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearchCearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // ID that is not a MagicIndicator throws ClassCastException here instead of yielding null.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView titleBarBackTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackTv == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView titleBarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreTv == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after all ten child lookups
      // have already succeeded.
      Toolbar toolbarSearch = (Toolbar) rootView;

      return new ViewToolbarCusFundBinding((Toolbar) rootView, actSearchCearch, btnSearch, ivClose,
          linSearch, magicIndicator, reTitle, searchEdit, titleBarBackTv, titleBarMoreTv,
          titleBarTitleTv, toolbarSearch);
    }
    // For example, if search_edit is absent, id still holds R.id.search_edit and the message ends
    // in ":id/search_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
