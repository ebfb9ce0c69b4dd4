/*
 * Gives typed access to the views of the view_toolbar_search_product layout, whose root is a
 * Toolbar. Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * each required child by id and builds the binding from them. The root view itself fills both the
 * rootView and toolbarLayout fields. If any required child is missing, construction stops with a
 * NullPointerException that names the absent id.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for view_toolbar_search_product.xml.
 */
public final class ViewToolbarSearchProductBinding implements ViewBinding {
  /**
   * rootView and toolbarLayout hold the same Toolbar instance, because bind takes both from the
   * root it is given.
   */
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView firstSearchEdit;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView secondSearchEdit;

  @NonNull
  public final TextView titleBarMoreTv;

  @NonNull
  public final Toolbar toolbarLayout;

  public ViewToolbarSearchProductBinding(@NonNull Toolbar rootView,
      @NonNull TextView firstSearchEdit, @NonNull LinearLayout linSearch,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchLayout, @NonNull TextView searchTv,
      @NonNull TextView secondSearchEdit, @NonNull TextView titleBarMoreTv,
      @NonNull Toolbar toolbarLayout) {
    this.rootView = rootView;
    this.firstSearchEdit = firstSearchEdit;
    this.linSearch = linSearch;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.secondSearchEdit = secondSearchEdit;
    this.titleBarMoreTv = titleBarMoreTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then attaches by hand. This keeps root as the
    // inflated Toolbar rather than the parent that LayoutInflater returns when it attaches.
    // Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. If both search_edit and
      // searchTv are absent, the message names search_edit only.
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.secondSearchEdit;
      TextView secondSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondSearchEdit == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView titleBarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreTv == null) {
        break missingId;
      }

      // The root is cast to Toolbar without a check, so a root of any other type fails here with
      // ClassCastException.
      Toolbar toolbarLayout = (Toolbar) rootView;

      return new ViewToolbarSearchProductBinding((Toolbar) rootView, firstSearchEdit, linSearch,
          searchEdit, searchLayout, searchTv, secondSearchEdit, titleBarMoreTv, toolbarLayout);
    }
    // getResourceName gives the full package:type/name form of the missing id, and that string
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
