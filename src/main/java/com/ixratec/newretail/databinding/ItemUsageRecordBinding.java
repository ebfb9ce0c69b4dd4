/*
 * Binds the item_usage_record layout to typed final fields. Its LinearLayout root holds an image,
 * a ConstraintLayout, four label-and-content pairs of text views and a plain View. The pairs are
 * tvOrderNumber, tvProductName, tvReceivingUsers and tvUseDate, each with a matching Content view.
 * Either inflate overload inflates the layout and delegates to bind, which resolves all eleven
 * children by id in a fixed order and fails on the first one absent. The fields are final, so the
 * binding keeps referring to the views of the one tree it was bound to.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemUsageRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameContent;

  @NonNull
  public final TextView tvReceivingUsers;

  @NonNull
  public final TextView tvReceivingUsersContent;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseDateContent;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Parameter order must match the argument order in bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  public ItemUsageRecordBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView coilImage,
      @NonNull ConstraintLayout consRoot, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberContent, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameContent, @NonNull TextView tvReceivingUsers,
      @NonNull TextView tvReceivingUsersContent, @NonNull TextView tvUseDate,
      @NonNull TextView tvUseDateContent, @NonNull View view2) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.consRoot = consRoot;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvProductName = tvProductName;
    this.tvProductNameContent = tvProductNameContent;
    this.tvReceivingUsers = tvReceivingUsers;
    this.tvReceivingUsersContent = tvReceivingUsersContent;
    this.tvUseDate = tvUseDate;
    this.tvUseDateContent = tvUseDateContent;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout parameters from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so that after a break id names the view that
    // failed. For example, a missing tvUseDate leaves id equal to R.id.tvUseDate, and the later
    // views are never searched.
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNameContent;
      TextView tvProductNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameContent == null) {
        break missingId;
      }

      id = R.id.tvReceivingUsers;
      TextView tvReceivingUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingUsers == null) {
        break missingId;
      }

      id = R.id.tvReceivingUsersContent;
      TextView tvReceivingUsersContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingUsersContent == null) {
        break missingId;
      }

      id = R.id.tvUseDate;
      TextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tvUseDateContent;
      TextView tvUseDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDateContent == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view type matches here, since the declared type is plain View.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, with the cast root first.
      return new ItemUsageRecordBinding((LinearLayout) rootView, coilImage, consRoot, tvOrderNumber,
          tvOrderNumberContent, tvProductName, tvProductNameContent, tvReceivingUsers,
          tvReceivingUsersContent, tvUseDate, tvUseDateContent, view2);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
