/*
 * Wraps the usage-record layout so that its card, loading tip, list, refresh container and four
 * text views can be reached as final fields. Control enters through inflate, which builds
 * R.layout.fragment_usage_record and forwards the root to bind, or through bind directly on an
 * existing tree. bind checks the eight ids one after another and only then calls the constructor,
 * so an instance from bind holds no null view. Otherwise bind throws, naming the first id it could
 * not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.ixratec.newretail.R;

/**
 * 使用记录 Java代码片段
 */
public final class FragmentUsageRecordBinding implements ViewBinding {
  /**
   * Top view, exposed by getRoot. bind requires the inflated root to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAlreadyUsed;

  @NonNull
  public final TextView tvAlreadyUsedContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountContent;

  /**
   * Only assigns. Views handed in directly are not checked against any layout.
   */
  public FragmentUsageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAlreadyUsed, @NonNull TextView tvAlreadyUsedContent,
      @NonNull TextView tvCount, @NonNull TextView tvCountContent) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAlreadyUsed = tvAlreadyUsed;
    this.tvAlreadyUsedContent = tvAlreadyUsedContent;
    this.tvCount = tvCount;
    this.tvCountContent = tvCountContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false gives the root layout params from the parent
    // without adding it. The addView below attaches it when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // Checks run from cardView1 to tvCountContent. For example, a layout missing both tvCount and
    // tvCountContent throws for tvCount, and the views already found are discarded.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAlreadyUsed;
      TextView tvAlreadyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUsed == null) {
        break missingId;
      }

      id = R.id.tvAlreadyUsedContent;
      TextView tvAlreadyUsedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUsedContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountContent;
      TextView tvCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountContent == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new FragmentUsageRecordBinding((LinearLayout) rootView, cardView1, loadingTip,
          recyclerView, smartRefresh, tvAlreadyUsed, tvAlreadyUsedContent, tvCount,
          tvCountContent);
    }
    // getResourceName maps the int id back to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
