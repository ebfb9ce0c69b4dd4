/*
 * Gives typed, final references to every view of the goods-detail layout, so callers skip repeated
 * id lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_tripartite_goods_detail and passes the new tree to bind, or from calling bind
 * on a tree that is already inflated. bind resolves each child by id, wraps the toolbar view in
 * its own ViewToolbarGoodsBinding and hands everything to the constructor. A layout lacking any
 * expected id makes bind throw rather than return a partial binding.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.NoScrollWebView;
import com.norbenia.store.manage.baselibrary.views.StickyScrollView;
import com.norbenia.store.manage.baselibrary.views.banner.BannerView;
import com.ixratec.newretail.R;

/**
 * 商品详情fragment使用的Java代码片段
 */
public final class FragmentTripartiteGoodsDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind requires it to be a RelativeLayout, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerImageView;

  @NonNull
  public final Button btnToBuy;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final StickyScrollView scrollView;

  /**
   * This is not a view but the toolbar's own binding, built in bind from the view found under
   * R.id.toolbar. Call getRoot on it to reach the toolbar view itself.
   */
  @NonNull
  public final ViewToolbarGoodsBinding toolbar;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final View view1;

  @NonNull
  public final NoScrollWebView webview;

  /**
   * Only stores references and checks nothing, so direct callers must pass views from one tree or
   * the fields will disagree with getRoot.
   */
  public FragmentTripartiteGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerImageView, @NonNull Button btnToBuy, @NonNull LinearLayout lin2,
      @NonNull LinearLayout line1, @NonNull StickyScrollView scrollView,
      @NonNull ViewToolbarGoodsBinding toolbar, @NonNull TextView tvCouponName,
      @NonNull TextView tvDes, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull View view1, @NonNull NoScrollWebView webview) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.btnToBuy = btnToBuy;
    this.lin2 = lin2;
    this.line1 = line1;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCouponName = tvCouponName;
    this.tvDes = tvDes;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.view1 = view1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripartiteGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripartiteGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left false here and done by addView below, which dereferences parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tripartite_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTripartiteGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in a fixed order, from bannerImageView to webview. For example, if tvDes and
    // webview are both absent, the break at tvDes leaves id as R.id.tvDes, so only that name
    // appears in the message.
    missingId: {
      id = R.id.bannerImageView;
      BannerView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.btnToBuy;
      Button btnToBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnToBuy == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is kept.
      // ViewToolbarGoodsBinding.bind then resolves the toolbar's own children from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarGoodsBinding binding_toolbar = ViewToolbarGoodsBinding.bind(toolbar);

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webview;
      NoScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentTripartiteGoodsDetailBinding((RelativeLayout) rootView, bannerImageView,
          btnToBuy, lin2, line1, scrollView, binding_toolbar, tvCouponName, tvDes, tvGoodsName,
          tvPrice, tvPriceTip, view1, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
