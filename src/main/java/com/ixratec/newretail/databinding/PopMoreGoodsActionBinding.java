/*
 * Holds direct references to the 24 views of the pop_more_goods_action layout, so callers need no
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind checks every required child in a fixed order and constructs the holder only when
 * all are present; otherwise it throws, naming the first id not found. The references are final
 * and set once, and getRoot exposes the outer LinearLayout that callers attach or display.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * As a ViewBinding, this class lets generic code reach the root through getRoot. Its public final
 * fields cannot be repointed after bind returns.
 */
public final class PopMoreGoodsActionBinding implements ViewBinding {
  /**
   * bind casts the inflated top view to LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five ImageView fields keep their layout ids as names. R.id.iv1 here is the same constant
   * that PopMoreActionBinding uses, because ids are shared across layouts by name, which is why
   * lookups are confined to this root.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  /**
   * The nine line* LinearLayouts each have a view* View with the same suffix, except
   * lineShareWelcomeMessage, which has no partner.
   */
  @NonNull
  public final LinearLayout lineAddGoods;

  @NonNull
  public final LinearLayout lineAddGoodsIntro;

  @NonNull
  public final LinearLayout lineGoodsArticles;

  @NonNull
  public final LinearLayout lineQrCode;

  @NonNull
  public final LinearLayout lineShareGoods;

  @NonNull
  public final LinearLayout lineShareRecruitShopkeepers;

  @NonNull
  public final LinearLayout lineShareWelcomeMessage;

  @NonNull
  public final LinearLayout lineShortVideo;

  @NonNull
  public final LinearLayout lineZizhiInfo;

  /**
   * tvAddToShop is the only TextView in this holder.
   */
  @NonNull
  public final TextView tvAddToShop;

  @NonNull
  public final View viewAddGoods;

  @NonNull
  public final View viewAddGoodsIntro;

  @NonNull
  public final View viewGoodsArticles;

  @NonNull
  public final View viewQrCode;

  @NonNull
  public final View viewShareGoods;

  @NonNull
  public final View viewShareRecruitShopkeepers;

  @NonNull
  public final View viewShortVideo;

  @NonNull
  public final View viewZizhiInfo;

  /**
   * The 24 references are stored without checks; the non-null guarantee comes from bind, not from
   * this constructor.
   */
  public PopMoreGoodsActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv10, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull LinearLayout lineAddGoods,
      @NonNull LinearLayout lineAddGoodsIntro, @NonNull LinearLayout lineGoodsArticles,
      @NonNull LinearLayout lineQrCode, @NonNull LinearLayout lineShareGoods,
      @NonNull LinearLayout lineShareRecruitShopkeepers,
      @NonNull LinearLayout lineShareWelcomeMessage, @NonNull LinearLayout lineShortVideo,
      @NonNull LinearLayout lineZizhiInfo, @NonNull TextView tvAddToShop,
      @NonNull View viewAddGoods, @NonNull View viewAddGoodsIntro, @NonNull View viewGoodsArticles,
      @NonNull View viewQrCode, @NonNull View viewShareGoods,
      @NonNull View viewShareRecruitShopkeepers, @NonNull View viewShortVideo,
      @NonNull View viewZizhiInfo) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.lineAddGoods = lineAddGoods;
    this.lineAddGoodsIntro = lineAddGoodsIntro;
    this.lineGoodsArticles = lineGoodsArticles;
    this.lineQrCode = lineQrCode;
    this.lineShareGoods = lineShareGoods;
    this.lineShareRecruitShopkeepers = lineShareRecruitShopkeepers;
    this.lineShareWelcomeMessage = lineShareWelcomeMessage;
    this.lineShortVideo = lineShortVideo;
    this.lineZizhiInfo = lineZizhiInfo;
    this.tvAddToShop = tvAddToShop;
    this.viewAddGoods = viewAddGoods;
    this.viewAddGoodsIntro = viewAddGoodsIntro;
    this.viewGoodsArticles = viewGoodsArticles;
    this.viewQrCode = viewQrCode;
    this.viewShareGoods = viewShareGoods;
    this.viewShareRecruitShopkeepers = viewShareRecruitShopkeepers;
    this.viewShortVideo = viewShortVideo;
    this.viewZizhiInfo = viewZizhiInfo;
  }

  /**
   * Returns the same LinearLayout instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against one and nothing
   * is attached.
   */
  @NonNull
  public static PopMoreGoodsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreGoodsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so the inflater returns the new root, not the parent.
    // Attachment, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.pop_more_goods_action, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreGoodsActionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it holds the id that failed.
    int id;
    // Any missing child jumps past the constructor to the throw. Because lookups run top to
    // bottom, if both lineQrCode and viewZizhiInfo are absent, only lineQrCode is reported.
    missingId: {
      id = R.id.iv1;
      // Returns the typed descendant of rootView with this id, or null when there is none.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.lineAddGoods;
      LinearLayout lineAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineAddGoods == null) {
        break missingId;
      }

      id = R.id.lineAddGoodsIntro;
      LinearLayout lineAddGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (lineAddGoodsIntro == null) {
        break missingId;
      }

      id = R.id.lineGoodsArticles;
      LinearLayout lineGoodsArticles = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsArticles == null) {
        break missingId;
      }

      id = R.id.lineQrCode;
      LinearLayout lineQrCode = ViewBindings.findChildViewById(rootView, id);
      if (lineQrCode == null) {
        break missingId;
      }

      id = R.id.lineShareGoods;
      LinearLayout lineShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineShareGoods == null) {
        break missingId;
      }

      id = R.id.lineShareRecruitShopkeepers;
      LinearLayout lineShareRecruitShopkeepers = ViewBindings.findChildViewById(rootView, id);
      if (lineShareRecruitShopkeepers == null) {
        break missingId;
      }

      id = R.id.lineShareWelcomeMessage;
      LinearLayout lineShareWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineShareWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.lineShortVideo;
      LinearLayout lineShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineShortVideo == null) {
        break missingId;
      }

      id = R.id.lineZizhiInfo;
      LinearLayout lineZizhiInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineZizhiInfo == null) {
        break missingId;
      }

      id = R.id.tvAddToShop;
      TextView tvAddToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToShop == null) {
        break missingId;
      }

      id = R.id.viewAddGoods;
      View viewAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddGoods == null) {
        break missingId;
      }

      id = R.id.viewAddGoodsIntro;
      View viewAddGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewAddGoodsIntro == null) {
        break missingId;
      }

      id = R.id.viewGoodsArticles;
      View viewGoodsArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsArticles == null) {
        break missingId;
      }

      id = R.id.viewQrCode;
      View viewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewQrCode == null) {
        break missingId;
      }

      id = R.id.viewShareGoods;
      View viewShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewShareGoods == null) {
        break missingId;
      }

      id = R.id.viewShareRecruitShopkeepers;
      View viewShareRecruitShopkeepers = ViewBindings.findChildViewById(rootView, id);
      if (viewShareRecruitShopkeepers == null) {
        break missingId;
      }

      id = R.id.viewShortVideo;
      View viewShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewShortVideo == null) {
        break missingId;
      }

      id = R.id.viewZizhiInfo;
      View viewZizhiInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewZizhiInfo == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. A non-LinearLayout root would still throw
      // ClassCastException here.
      return new PopMoreGoodsActionBinding((LinearLayout) rootView, iv1, iv10, iv3, iv4, iv5,
          lineAddGoods, lineAddGoodsIntro, lineGoodsArticles, lineQrCode, lineShareGoods,
          lineShareRecruitShopkeepers, lineShareWelcomeMessage, lineShortVideo, lineZizhiInfo,
          tvAddToShop, viewAddGoods, viewAddGoodsIntro, viewGoodsArticles, viewQrCode,
          viewShareGoods, viewShareRecruitShopkeepers, viewShortVideo, viewZizhiInfo);
    }
    // Converts the numeric id to its package:id/entry name, so a missing lineQrCode yields a
    // message ending in id/lineQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result preserves bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
