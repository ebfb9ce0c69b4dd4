/*
 * Binds the message layout, where a LoadingTip and a SwipeMenuRecyclerView sit beside a
 * SmartRefreshLayout under a root LinearLayout. inflate inflates R.layout.fragment_message and
 * delegates to bind. bind finds the three views by id and returns the binding, or throws an
 * exception naming the first id that is missing.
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

import com.galrirel.recycleview.swipe.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * Declared as SwipeMenuRecyclerView, so the view under R.id.recycleView must be that class or a
   * subclass. findChildViewById returns a generic type, so a mismatch throws ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final SwipeMenuRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LoadingTip loadingTip,
      @NonNull SwipeMenuRecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; addView below attaches it, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out of the block;
    // success returns from inside.
    missingId: {
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recycleView;
      SwipeMenuRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, loadingTip, recycleView,
          smartRefresh);
    }
    // For example, if smartRefresh is the only view missing, the first two lookups pass and the
    // message names R.id.smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
