/*
 * Gives typed access to the views of the fragment_return_logistics layout. Either inflate overload
 * creates the layout and hands its root to bind. bind checks each required child in a fixed order,
 * wraps the nested aftermarket-detail view in its own binding, and only then builds the object.
 * Fields are final and set once, so an instance stays tied to the one view tree it was built from.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentReturnLogisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardViewLogistics;

  /**
   * Typed as TextView, unlike etShipmentNumber, so callers get only TextView methods through this
   * field.
   */
  @NonNull
  public final TextView etLogisticsCompany;

  @NonNull
  public final EditText etShipmentNumber;

  @NonNull
  public final ImageView ivScanShipmentNumber;

  @NonNull
  public final LinearLayout linLogisticsCompany;

  @NonNull
  public final LinearLayout linShipmentNumber;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvShipmentNumber;

  /**
   * A nested binding rather than a raw View, so the children of the included detail layout are
   * reached through this object's fields.
   */
  @NonNull
  public final ViewAftermarketDetailBinding viewAftermarketDetail;

  public FragmentReturnLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardViewLogistics, @NonNull TextView etLogisticsCompany,
      @NonNull EditText etShipmentNumber, @NonNull ImageView ivScanShipmentNumber,
      @NonNull LinearLayout linLogisticsCompany, @NonNull LinearLayout linShipmentNumber,
      @NonNull TextView tvLogisticsCompany, @NonNull TextView tvShipmentNumber,
      @NonNull ViewAftermarketDetailBinding viewAftermarketDetail) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardViewLogistics = cardViewLogistics;
    this.etLogisticsCompany = etLogisticsCompany;
    this.etShipmentNumber = etShipmentNumber;
    this.ivScanShipmentNumber = ivScanShipmentNumber;
    this.linLogisticsCompany = linLogisticsCompany;
    this.linShipmentNumber = linShipmentNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvShipmentNumber = tvShipmentNumber;
    this.viewAftermarketDetail = viewAftermarketDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is wanted. The parent still supplies
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_return_logistics, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnLogisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Example: if btnCommit is found but this lookup returns null, id still holds
      // R.id.cardViewLogistics at the break, so the error names cardViewLogistics.
      id = R.id.cardViewLogistics;
      CardView cardViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogistics == null) {
        break missingId;
      }

      id = R.id.etLogisticsCompany;
      TextView etLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.etShipmentNumber;
      EditText etShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentNumber == null) {
        break missingId;
      }

      id = R.id.ivScanShipmentNumber;
      ImageView ivScanShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivScanShipmentNumber == null) {
        break missingId;
      }

      id = R.id.linLogisticsCompany;
      LinearLayout linLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (linLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.linShipmentNumber;
      LinearLayout linShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (linShipmentNumber == null) {
        break missingId;
      }

      id = R.id.tvLogisticsCompany;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tvShipmentNumber;
      TextView tvShipmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentNumber == null) {
        break missingId;
      }

      id = R.id.viewAftermarketDetail;
      // Found as a plain View because it is the root of a nested layout that is bound just below.
      View viewAftermarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAftermarketDetail == null) {
        break missingId;
      }
      ViewAftermarketDetailBinding binding_viewAftermarketDetail = ViewAftermarketDetailBinding.bind(viewAftermarketDetail);

      // The layout's root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentReturnLogisticsBinding((LinearLayout) rootView, btnCommit,
          cardViewLogistics, etLogisticsCompany, etShipmentNumber, ivScanShipmentNumber,
          linLogisticsCompany, linShipmentNumber, tvLogisticsCompany, tvShipmentNumber,
          binding_viewAftermarketDetail);
    }
    // Reached only when a lookup broke out of the block; the id becomes its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
