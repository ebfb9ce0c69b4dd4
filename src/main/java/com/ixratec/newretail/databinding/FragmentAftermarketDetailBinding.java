/*
 * Binds fragment_aftermarket_detail: a LinearLayout root with a Button, a CardView, an EditText, a
 * RecyclerView, a RelativeLayout, two TextViews and an included view wrapped in
 * ViewAftermarketDetailBinding. inflate produces the detached root, attaches it only on request,
 * then defers to bind. bind resolves the seven plain views and the include container by id in
 * constructor order, binds the include last, and constructs the object only when nothing was
 * missing.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentAftermarketDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardViewPZ;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvPZTip;

  @NonNull
  public final ViewAftermarketDetailBinding viewAftermarketDetail;

  public FragmentAftermarketDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardViewPZ, @NonNull EditText etCertificate,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relayout,
      @NonNull TextView tvCertificateNum, @NonNull TextView tvPZTip,
      @NonNull ViewAftermarketDetailBinding viewAftermarketDetail) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardViewPZ = cardViewPZ;
    this.etCertificate = etCertificate;
    this.recycleView = recycleView;
    this.relayout = relayout;
    this.tvCertificateNum = tvCertificateNum;
    this.tvPZTip = tvPZTip;
    this.viewAftermarketDetail = viewAftermarketDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAftermarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller gets a detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAftermarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so root is the layout itself.
    View root = inflater.inflate(R.layout.fragment_aftermarket_detail, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftermarketDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardViewPZ;
      CardView cardViewPZ = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPZ == null) {
        break missingId;
      }

      id = R.id.etCertificate;
      // Bound like any other view; no text, listener or other state is set on it here.
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvCertificateNum;
      TextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tvPZTip;
      TextView tvPZTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPZTip == null) {
        break missingId;
      }

      id = R.id.viewAftermarketDetail;
      // Only the container is fetched here; the nested bind below resolves the views inside it.
      View viewAftermarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAftermarketDetail == null) {
        break missingId;
      }
      // Called after all eight lookups succeed; if it throws, no FragmentAftermarketDetailBinding
      // is created.
      ViewAftermarketDetailBinding binding_viewAftermarketDetail = ViewAftermarketDetailBinding.bind(viewAftermarketDetail);

      // rootView is cast to LinearLayout only at this point, after every child lookup.
      return new FragmentAftermarketDetailBinding((LinearLayout) rootView, btnCommit, cardViewPZ,
          etCertificate, recycleView, relayout, tvCertificateNum, tvPZTip,
          binding_viewAftermarketDetail);
    }
    // For example, a missing etCertificate leaves id at R.id.etCertificate, whose full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
