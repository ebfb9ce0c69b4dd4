/*
 * Holds typed references to the views of the fragment_create_self_emp layout, so callers reach
 * them through fields instead of repeated id lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind on a view
 * tree that already exists. bind looks up the twenty-one child views in a fixed order. It either
 * builds the binding with all of them or throws, naming the first id it could not find. Every
 * field is final and set once in the constructor, so an instance keeps the same views for its
 * whole life.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.FlowTagLayout;
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class FragmentCreateSelfEmpBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout only after every child lookup has
   * succeeded, so a root of another type fails there with a ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddWeChatQR;

  @NonNull
  public final CoilImageView ivStoreLogo;

  @NonNull
  public final CoilImageView ivWeChatQR;

  @NonNull
  public final LinearLayout linAddStoreLogo;

  @NonNull
  public final LinearLayout linBQ;

  @NonNull
  public final LinearLayout linStoreName;

  @NonNull
  public final LinearLayout linWeChatQR;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final RelativeLayout relayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddStoreLogo;

  @NonNull
  public final TextView tvBQ;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameShip;

  @NonNull
  public final TextView tvWeChatQr;

  public FragmentCreateSelfEmpBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull EditText etCertificate, @NonNull EditText etStoreName,
      @NonNull FlowTagLayout flowTagLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddWeChatQR, @NonNull CoilImageView ivStoreLogo,
      @NonNull CoilImageView ivWeChatQR, @NonNull LinearLayout linAddStoreLogo,
      @NonNull LinearLayout linBQ, @NonNull LinearLayout linStoreName,
      @NonNull LinearLayout linWeChatQR, @NonNull LinearLayout line1,
      @NonNull RelativeLayout relayout1, @NonNull RelativeLayout relayout2,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddStoreLogo,
      @NonNull TextView tvBQ, @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameShip,
      @NonNull TextView tvWeChatQr) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etCertificate = etCertificate;
    this.etStoreName = etStoreName;
    this.flowTagLayout = flowTagLayout;
    this.ivAdd = ivAdd;
    this.ivAddWeChatQR = ivAddWeChatQR;
    this.ivStoreLogo = ivStoreLogo;
    this.ivWeChatQR = ivWeChatQR;
    this.linAddStoreLogo = linAddStoreLogo;
    this.linBQ = linBQ;
    this.linStoreName = linStoreName;
    this.linWeChatQR = linWeChatQR;
    this.line1 = line1;
    this.relayout1 = relayout1;
    this.relayout2 = relayout2;
    this.scrollView = scrollView;
    this.tvAddStoreLogo = tvAddStoreLogo;
    this.tvBQ = tvBQ;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameShip = tvStoreNameShip;
    this.tvWeChatQr = tvWeChatQr;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Nothing is attached, and the root's layout attributes have no
   * container to turn them into layout params, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCreateSelfEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the root is then handed to
   * parent.addView.
   */
  @NonNull
  public static FragmentCreateSelfEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's root, which bind needs; a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_create_self_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a mismatch between the layout
    // and these fields shows up as soon as the layout is inflated.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the ids below, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentCreateSelfEmpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id already
    // set. A run in which every lookup succeeds returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups stop at the first null. If etCertificate and tvBQ were both absent, only
      // etCertificate would be reported, since later ids are never checked.
      id = R.id.btnCreate;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is assigned to the declared type, so an id bound to a view of another class fails
      // here with a ClassCastException.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etCertificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.flowTagLayout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddWeChatQR;
      ImageView ivAddWeChatQR = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeChatQR == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      CoilImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.ivWeChatQR;
      CoilImageView ivWeChatQR = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatQR == null) {
        break missingId;
      }

      id = R.id.linAddStoreLogo;
      LinearLayout linAddStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (linAddStoreLogo == null) {
        break missingId;
      }

      id = R.id.linBQ;
      LinearLayout linBQ = ViewBindings.findChildViewById(rootView, id);
      if (linBQ == null) {
        break missingId;
      }

      id = R.id.linStoreName;
      LinearLayout linStoreName = ViewBindings.findChildViewById(rootView, id);
      if (linStoreName == null) {
        break missingId;
      }

      id = R.id.linWeChatQR;
      LinearLayout linWeChatQR = ViewBindings.findChildViewById(rootView, id);
      if (linWeChatQR == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.relayout1;
      RelativeLayout relayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relayout1 == null) {
        break missingId;
      }

      id = R.id.relayout2;
      RelativeLayout relayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddStoreLogo;
      TextView tvAddStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStoreLogo == null) {
        break missingId;
      }

      id = R.id.tvBQ;
      TextView tvBQ = ViewBindings.findChildViewById(rootView, id);
      if (tvBQ == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreNameShip;
      TextView tvStoreNameShip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameShip == null) {
        break missingId;
      }

      id = R.id.tvWeChatQr;
      TextView tvWeChatQr = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatQr == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views; the argument order
      // matches the constructor's parameters.
      return new FragmentCreateSelfEmpBinding((LinearLayout) rootView, btnCreate, etCertificate,
          etStoreName, flowTagLayout, ivAdd, ivAddWeChatQR, ivStoreLogo, ivWeChatQR,
          linAddStoreLogo, linBQ, linStoreName, linWeChatQR, line1, relayout1, relayout2,
          scrollView, tvAddStoreLogo, tvBQ, tvStoreName, tvStoreNameShip, tvWeChatQr);
    }
    // getResourceName gives the full name of the missing id; for example, a missing etStoreName
    // yields a message ending in <package>:id/etStoreName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
