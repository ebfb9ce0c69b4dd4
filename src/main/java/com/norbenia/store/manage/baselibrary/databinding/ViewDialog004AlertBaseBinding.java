/*
 * Exposes the six Buttons of the view_dialog_004_alert_base layout, held under a LinearLayout
 * root. inflate creates the tree and bind resolves each button by id in declaration order. It
 * returns a fully populated holder or throws with the name of the first id it could not find.
 * Callers use the public final fields directly, and nothing is cached outside the instance.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class ViewDialog004AlertBaseBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout; getRoot exposes it as the tree to attach or
   * display.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFCGoods;

  @NonNull
  public final Button btnGoodsBF;

  @NonNull
  public final Button btnGoodsBYL;

  @NonNull
  public final Button btnGoodsMC;

  @NonNull
  public final Button btnGoodsSH;

  @NonNull
  public final Button btnGoodsZL;

  public ViewDialog004AlertBaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnFCGoods,
      @NonNull Button btnGoodsBF, @NonNull Button btnGoodsBYL, @NonNull Button btnGoodsMC,
      @NonNull Button btnGoodsSH, @NonNull Button btnGoodsZL) {
    this.rootView = rootView;
    this.btnFCGoods = btnFCGoods;
    this.btnGoodsBF = btnGoodsBF;
    this.btnGoodsBYL = btnGoodsBYL;
    this.btnGoodsMC = btnGoodsMC;
    this.btnGoodsSH = btnGoodsSH;
    this.btnGoodsZL = btnGoodsZL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs, whereas true would hand back the parent instead. The addView below then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.view_dialog_004_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If btnFCGoods and btnGoodsZL were both absent, the break here leaves id at
      // R.id.btnFCGoods, so only that one is named.
      id = R.id.btnFCGoods;
      Button btnFCGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnFCGoods == null) {
        break missingId;
      }

      id = R.id.btnGoodsBF;
      Button btnGoodsBF = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsBF == null) {
        break missingId;
      }

      id = R.id.btnGoodsBYL;
      Button btnGoodsBYL = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsBYL == null) {
        break missingId;
      }

      id = R.id.btnGoodsMC;
      Button btnGoodsMC = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsMC == null) {
        break missingId;
      }

      id = R.id.btnGoodsSH;
      Button btnGoodsSH = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSH == null) {
        break missingId;
      }

      id = R.id.btnGoodsZL;
      Button btnGoodsZL = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsZL == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a CardView or any other root would
      // throw ClassCastException here.
      return new ViewDialog004AlertBaseBinding((LinearLayout) rootView, btnFCGoods, btnGoodsBF,
          btnGoodsBYL, btnGoodsMC, btnGoodsSH, btnGoodsZL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
