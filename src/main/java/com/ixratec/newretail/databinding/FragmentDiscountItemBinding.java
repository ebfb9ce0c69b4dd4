/*
 * Binds fragment_discount_item, a FrameLayout root with five required descendants: an image view,
 * an inner FrameLayout, a loading tip, a recycler view and a refresh layout. inflate builds the
 * tree detached, optionally adds it to the parent and calls bind. bind checks the ids in field
 * order and either returns a binding holding all five or throws naming the first one missing. The
 * recycler is bound under the id recycleView, not the recyclerView id used by the funding layouts,
 * so callers must use this field name.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_discount_item.xml. coilImageView sits inside frameContent, the share card that is captured as a bitmap.
 */
public final class FragmentDiscountItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull CoilImageView coilImageView, @NonNull FrameLayout frameContent,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.coilImageView = coilImageView;
    this.frameContent = frameContent;
    this.loadingTip = loadingTip;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here; a true attachToParent
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup; if coilImageView and frameContent are present but loadingTip is
    // not, the break leaves id at R.id.loadingTip and that name is reported.
    int id;
    missingId: {
      id = R.id.coilImageView;
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Only the root is cast explicitly, to FrameLayout; a child whose view type differs from its
      // field fails with ClassCastException at its assignment above rather than through missingId.
      return new FragmentDiscountItemBinding((FrameLayout) rootView, coilImageView, frameContent,
          loadingTip, recycleView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the id's resource name, so the message points at the
    // layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
