/*
 * Binds the member management detail layout. This layout adds store id and store name rows to the
 * time-range controls, the refreshable list and the loading tip of the member management screen.
 * inflate inflates R.layout.fragment_member_manage_detail and delegates to bind. bind checks
 * seventeen child ids in a fixed order. One of them is an included layout, which it wraps in its
 * own LayoutMemberManageTitleBinding. The binding is built only when every lookup succeeds, and
 * otherwise the first missing id is reported in the exception.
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

public final class FragmentMemberManageDetailBinding implements ViewBinding {
  /**
   * The root view after bind's cast to LinearLayout, and the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStoreId;

  @NonNull
  public final LinearLayout linStoreName;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * Holds a nested binding object, not a view, built from the view found under R.id.manageTitle.
   */
  @NonNull
  public final LayoutMemberManageTitleBinding manageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreIdContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameContent;

  @NonNull
  public final TextView tvZQ;

  @NonNull
  public final View view1;

  /**
   * Takes the nested binding already built by bind, not the raw included view, and stores every
   * argument unchanged.
   */
  public FragmentMemberManageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStoreId, @NonNull LinearLayout linStoreName,
      @NonNull LinearLayout line1, @NonNull LinearLayout lineTitle, @NonNull LoadingTip loadingTip,
      @NonNull LayoutMemberManageTitleBinding manageTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCommit,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvStoreId,
      @NonNull TextView tvStoreIdContent, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNameContent, @NonNull TextView tvZQ, @NonNull View view1) {
    this.rootView = rootView;
    this.linStoreId = linStoreId;
    this.linStoreName = linStoreName;
    this.line1 = line1;
    this.lineTitle = lineTitle;
    this.loadingTip = loadingTip;
    this.manageTitle = manageTitle;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStoreId = tvStoreId;
    this.tvStoreIdContent = tvStoreIdContent;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameContent = tvStoreNameContent;
    this.tvZQ = tvZQ;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberManageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the rest of the block with id set to the failing view; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.linStoreId;
      LinearLayout linStoreId = ViewBindings.findChildViewById(rootView, id);
      if (linStoreId == null) {
        break missingId;
      }

      id = R.id.linStoreName;
      LinearLayout linStoreName = ViewBindings.findChildViewById(rootView, id);
      if (linStoreName == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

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

      id = R.id.manageTitle;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are reached through the nested binding below.
      View manageTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the later lookups. If a
      // later id is missing, this object is discarded along with the failed bind.
      LayoutMemberManageTitleBinding binding_manageTitle = LayoutMemberManageTitleBinding.bind(manageTitle);

      // The layout id recycler_view maps to the field recyclerView, unlike the recycleView id used
      // by the member management binding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvStoreId;
      TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tvStoreIdContent;
      TextView tvStoreIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreIdContent == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreNameContent;
      TextView tvStoreNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameContent == null) {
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

      // Requires the layout root to be a LinearLayout, and throws ClassCastException otherwise.
      return new FragmentMemberManageDetailBinding((LinearLayout) rootView, linStoreId, linStoreName,
          line1, lineTitle, loadingTip, binding_manageTitle, recyclerView, smartRefresh, tvCommit,
          tvEndTime, tvStartTime, tvStoreId, tvStoreIdContent, tvStoreName, tvStoreNameContent,
          tvZQ, view1);
    }
    // Only the first missing id in lookup order is reported; for example, if linStoreName and tvZQ
    // are both absent, the message names linStoreName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
