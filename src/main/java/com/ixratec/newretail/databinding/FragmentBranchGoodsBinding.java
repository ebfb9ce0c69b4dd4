/*
 * Binds the fragment_branch_goods layout, a FrameLayout root holding linMagic, loadingTip,
 * magicIndicator and viewPager2. Both inflate overloads end in bind. bind finds the four children
 * in that order and builds the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing ID. The instance keeps only these final
 * references.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip;
import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

public final class FragmentBranchGoodsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentBranchGoodsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linMagic,
      @NonNull LoadingTip loadingTip, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.linMagic = linMagic;
    this.loadingTip = loadingTip;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; attaching,
    // when requested, is done by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_branch_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so it names the failing view at a break; if linMagic and
      // loadingTip are found but magic_indicator is not, id equals R.id.magic_indicator and
      // viewPager2 is never searched.
      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new FragmentBranchGoodsBinding((FrameLayout) rootView, linMagic, loadingTip,
          magicIndicator, viewPager2);
    }
    // Converts the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
