/*
 * Gives typed access to the share_dialog layout: a ShapeLinearLayout root that holds one
 * RecyclerView. inflate creates the layout, attaches it only when asked, and passes it to bind.
 * bind finds the list by ID and throws, naming it, if it is absent.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.norbenia.store.manage.baselibrary.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView shareList;

  public ShareDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block has one exit. The break sends id, still rv_share_list, to
    // the error code below.
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ShapeLinearLayout. A root of another type throws
      // ClassCastException.
      return new ShareDialogBinding((ShapeLinearLayout) rootView, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
