/*
 * Binds the add-goods-intro layout: a text field, two image views, four LinearLayouts, a
 * RecyclerView, a RelativeLayout, a StandardGSYVideoPlayer and five text views, all under a
 * LinearLayout root. Both inflate methods build the tree from R.layout.fragment_add_goods_intro
 * and delegate to bind. bind looks up the fifteen children one after another in a fixed order, and
 * only when all fifteen have been found does it call the constructor, so every field of a returned
 * binding is set. If any child is missing, the remaining lookups are skipped and a
 * NullPointerException is thrown naming the first missing id. getRoot exposes the LinearLayout
 * that bind received.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.ixratec.newretail.R;

public final class FragmentAddGoodsIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineAddGoodsIntro;

  @NonNull
  public final RecyclerView recycleCareImage;

  @NonNull
  public final RelativeLayout relayout;

  /**
   * The video player view from the GSYVideoPlayer library, looked up like any other child, so bind
   * requires the view with this id to be that class.
   */
  @NonNull
  public final StandardGSYVideoPlayer standardGsYVideo;

  @NonNull
  public final TextView tvAddIntro;

  @NonNull
  public final TextView tvDeleteIntro;

  @NonNull
  public final TextView tvImageIntro;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvVideoIntro;

  /**
   * Assigns all fifteen views plus the root without checks. Non-null values are ensured only by
   * bind, which calls this after its last lookup has succeeded.
   */
  public FragmentAddGoodsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addVideo, @NonNull EditText etContent, @NonNull ImageView iv1,
      @NonNull ImageView ivDelete, @NonNull LinearLayout line, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineAddGoodsIntro, @NonNull RecyclerView recycleCareImage,
      @NonNull RelativeLayout relayout, @NonNull StandardGSYVideoPlayer standardGsYVideo,
      @NonNull TextView tvAddIntro, @NonNull TextView tvDeleteIntro,
      @NonNull TextView tvImageIntro, @NonNull TextView tvLength, @NonNull TextView tvVideoIntro) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.etContent = etContent;
    this.iv1 = iv1;
    this.ivDelete = ivDelete;
    this.line = line;
    this.line1 = line1;
    this.lineAddGoodsIntro = lineAddGoodsIntro;
    this.recycleCareImage = recycleCareImage;
    this.relayout = relayout;
    this.standardGsYVideo = standardGsYVideo;
    this.tvAddIntro = tvAddIntro;
    this.tvDeleteIntro = tvDeleteIntro;
    this.tvImageIntro = tvImageIntro;
    this.tvLength = tvLength;
    this.tvVideoIntro = tvVideoIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and attachToParent false, so the returned root is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only and attaches by hand below. With attachToParent true
    // and a null parent, addView throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_add_goods_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGoodsIntroBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id and then searches, so a break exits with id holding the first
    // absent child. For example, if relayout is missing, addVideo through recycleCareImage
    // resolve, the lookups from standardGsYVideo onward are skipped, and relayout is reported.
    missingId: {
      id = R.id.addVideo;
      LinearLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // R.id.line is also used by another layout, but the search covers only rootView's
      // descendants, so only this tree's line is matched.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineAddGoodsIntro;
      LinearLayout lineAddGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (lineAddGoodsIntro == null) {
        break missingId;
      }

      id = R.id.recycleCareImage;
      RecyclerView recycleCareImage = ViewBindings.findChildViewById(rootView, id);
      if (recycleCareImage == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      // A view with this id that is not a StandardGSYVideoPlayer would fail on assignment here
      // rather than break out, because the null check only catches a view that is absent.
      id = R.id.standardGsYVideo;
      StandardGSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      id = R.id.tvAddIntro;
      TextView tvAddIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntro == null) {
        break missingId;
      }

      id = R.id.tvDeleteIntro;
      TextView tvDeleteIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIntro == null) {
        break missingId;
      }

      id = R.id.tvImageIntro;
      TextView tvImageIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvImageIntro == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvVideoIntro;
      TextView tvVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoIntro == null) {
        break missingId;
      }

      // The order is the constructor's parameter order. Four LinearLayouts and five TextViews sit
      // in runs of the same type, so a swap would compile and silently misbind. The cast also
      // requires the root to be a LinearLayout.
      return new FragmentAddGoodsIntroBinding((LinearLayout) rootView, addVideo, etContent, iv1,
          ivDelete, line, line1, lineAddGoodsIntro, recycleCareImage, relayout, standardGsYVideo,
          tvAddIntro, tvDeleteIntro, tvImageIntro, tvLength, tvVideoIntro);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
