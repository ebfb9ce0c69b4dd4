/*
 * Binds fragment_awaiting_live_broadcast, the largest of these layouts, and exposes six buttons,
 * two inner LinearLayouts, a RecyclerView and a SmartRefreshLayout as final fields. inflate builds
 * the view tree and passes its root to bind. bind finds all ten children by ID in field order and
 * constructs the holder only after every lookup succeeds. On the first failed lookup it throws a
 * NullPointerException carrying that view's resource name, and it does not look up any later
 * views. The binding keeps no state beyond these references.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixratec.newretail.R;

public final class FragmentAwaitingLiveBroadcastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCreateLB;

  @NonNull
  public final Button btnLBData;

  @NonNull
  public final Button btnMyPlant;

  @NonNull
  public final Button btnTurnOnLB;

  @NonNull
  public final Button btnZBSQ;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * bind passes arguments in this order; because six parameters are Button and two are
   * LinearLayout, swapping arguments of the same type would still compile and would silently
   * mislabel views.
   */
  public FragmentAwaitingLiveBroadcastBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnCreateLB, @NonNull Button btnLBData, @NonNull Button btnMyPlant,
      @NonNull Button btnTurnOnLB, @NonNull Button btnZBSQ, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCreateLB = btnCreateLB;
    this.btnLBData = btnLBData;
    this.btnMyPlant = btnMyPlant;
    this.btnTurnOnLB = btnTurnOnLB;
    this.btnZBSQ = btnZBSQ;
    this.line1 = line1;
    this.line2 = line2;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwaitingLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwaitingLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the tree is attached below only if attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_awaiting_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwaitingLiveBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, with id set before each test; if btnLBData and line2 were
    // both absent, the third lookup breaks first and only btnLBData is reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnCreateLB;
      Button btnCreateLB = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLB == null) {
        break missingId;
      }

      id = R.id.btnLBData;
      Button btnLBData = ViewBindings.findChildViewById(rootView, id);
      if (btnLBData == null) {
        break missingId;
      }

      id = R.id.btnMyPlant;
      Button btnMyPlant = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPlant == null) {
        break missingId;
      }

      id = R.id.btnTurnOnLB;
      Button btnTurnOnLB = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnLB == null) {
        break missingId;
      }

      id = R.id.btnZBSQ;
      Button btnZBSQ = ViewBindings.findChildViewById(rootView, id);
      if (btnZBSQ == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      // All ten views were found; the cast requires the layout root to be a LinearLayout.
      return new FragmentAwaitingLiveBroadcastBinding((LinearLayout) rootView, btn, btnCreateLB,
          btnLBData, btnMyPlant, btnTurnOnLB, btnZBSQ, line1, line2, recyclerView, smartRefresh);
    }
    // id is the ID of the first view that was not found, and it is turned into a resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
