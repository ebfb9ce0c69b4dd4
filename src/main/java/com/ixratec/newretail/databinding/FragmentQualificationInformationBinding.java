/*
 * Binds the fragment_qualification_information layout, a root LinearLayout holding linAddView and
 * loadingTip. inflate creates the tree and defers to bind. bind checks linAddView first and
 * loadingTip second, returning the binding only if both are present and throwing otherwise.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_qualification_information.xml.
 */
public final class FragmentQualificationInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddView;

  @NonNull
  public final LoadingTip loadingTip;

  public FragmentQualificationInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddView, @NonNull LoadingTip loadingTip) {
    this.rootView = rootView;
    this.linAddView = linAddView;
    this.loadingTip = loadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qualification_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationInformationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and reaches the throw below, with id
    // still holding the view that was not found; for example, it holds R.id.loadingTip if only
    // linAddView exists.
    missingId: {
      id = R.id.linAddView;
      LinearLayout linAddView = ViewBindings.findChildViewById(rootView, id);
      if (linAddView == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentQualificationInformationBinding((LinearLayout) rootView, linAddView,
          loadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
