/*
 * Binds the member management layout: a title row, start and end time texts, a commit text, and a
 * list inside a SmartRefreshLayout with a LoadingTip. inflate inflates
 * R.layout.fragment_member_manage and delegates to bind. bind checks ten child ids in a fixed
 * order and builds the binding only when all are present. Otherwise it throws an exception naming
 * the first missing id.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

public final class FragmentMemberManageBinding implements ViewBinding {
  /**
   * The root passed to bind after a cast, and the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZQ;

  /**
   * Typed as a plain View, so any view class under R.id.view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Assigns the fields as given; the guarantee that none of them is null comes from bind, which is
   * the only path shown that calls this constructor.
   */
  public FragmentMemberManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineTitle, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCommit, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZQ, @NonNull View view1) {
    this.rootView = rootView;
    this.lineTitle = lineTitle;
    this.loadingTip = loadingTip;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvZQ = tvZQ;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes LayoutParams from parent when one is given.
    // Attaching happens separately below, and it fails with NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing view surfaces as an exception while the root already
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup below assigns id first, so a break leaves id pointing at the view that was not
    // found; success returns inside the block.
    missingId: {
      id = R.id.lineTitle;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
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

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZQ;
      TextView tvZQ = ViewBindings.findChildViewById(rootView, id);
      if (tvZQ == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMemberManageBinding((LinearLayout) rootView, lineTitle, loadingTip,
          recycleView, smartRefresh, tvCommit, tvEndTime, tvStartTime, tvTitle, tvZQ, view1);
    }
    // Because lookups follow declaration order, if both tvStartTime and tvTitle are missing, the
    // message names tvStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
