/*
 * Gives typed access to the views of the logistics details layout. Either inflate overload
 * inflates R.layout.fragment_logistics_details and passes the root to bind. bind looks up ten
 * child views by id in a fixed order and hands them, together with the root, to the constructor. A
 * binding object therefore exists only when every one of those views was found. Callers then read
 * the public final fields or getRoot, and none of them can be reassigned after construction.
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

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoilImageView coilImageView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvWLStatContent;

  @NonNull
  public final TextView tvWuLiuDetail;

  @NonNull
  public final TextView tvWuLiuGS;

  @NonNull
  public final TextView tvWuLiuGSContent;

  @NonNull
  public final TextView tvYDID;

  public FragmentLogisticsDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CoilImageView coilImageView, @NonNull LinearLayout line1,
      @NonNull RecyclerView rvLogistics, @NonNull TextView tvTrackingNumber,
      @NonNull TextView tvWLStatContent, @NonNull TextView tvWuLiuDetail,
      @NonNull TextView tvWuLiuGS, @NonNull TextView tvWuLiuGSContent, @NonNull TextView tvYDID) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coilImageView = coilImageView;
    this.line1 = line1;
    this.rvLogistics = rvLogistics;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvWLStatContent = tvWLStatContent;
    this.tvWuLiuDetail = tvWuLiuDetail;
    this.tvWuLiuGS = tvWuLiuGS;
    this.tvWuLiuGSContent = tvWuLiuGSContent;
    this.tvYDID = tvYDID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root gets matching
    // LayoutParams. Attaching is done by the explicit addView below, so passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures. Each null lookup breaks out with id still
    // holding the failing id, while full success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coilImageView;
      CoilImageView coilImageView = ViewBindings.findChildViewById(rootView, id);
      if (coilImageView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvLogistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvWLStatContent;
      TextView tvWLStatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWLStatContent == null) {
        break missingId;
      }

      id = R.id.tvWuLiuDetail;
      TextView tvWuLiuDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWuLiuDetail == null) {
        break missingId;
      }

      id = R.id.tvWuLiuGS;
      TextView tvWuLiuGS = ViewBindings.findChildViewById(rootView, id);
      if (tvWuLiuGS == null) {
        break missingId;
      }

      id = R.id.tvWuLiuGSContent;
      TextView tvWuLiuGSContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWuLiuGSContent == null) {
        break missingId;
      }

      id = R.id.tvYDID;
      TextView tvYDID = ViewBindings.findChildViewById(rootView, id);
      if (tvYDID == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed the root of a different layout.
      return new FragmentLogisticsDetailsBinding((LinearLayout) rootView, cardView, coilImageView,
          line1, rvLogistics, tvTrackingNumber, tvWLStatContent, tvWuLiuDetail, tvWuLiuGS,
          tvWuLiuGSContent, tvYDID);
    }
    // Turns the id into its full resource name, in the package:id/name form, for the message.
    // Lookups run in declaration order, so only the first missing view is named even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
