/*
 * Binds the fragment_store_manage layout, whose FrameLayout root holds four looked-up views: a
 * LinearLayout, a LoadingTip, a MagicIndicator and a ViewPager2. inflate produces the tree, and
 * bind collects the four children by ID before constructing the instance. If any of them is
 * absent, bind throws a NullPointerException with the resource name.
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

/**
 * 店铺管理界面
 */
public final class FragmentStoreManageBinding implements ViewBinding {
  /**
   * bind casts the layout root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Field names differ from layout IDs: magicLayout comes from linMagic, magicIndicator from
   * magic_indicator and viewPager from viewPager2.
   */
  @NonNull
  public final LinearLayout magicLayout;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentStoreManageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout magicLayout, @NonNull LoadingTip loadingTip,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicLayout = magicLayout;
    this.loadingTip = loadingTip;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.fragment_store_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreManageBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the exception; the return runs only after all
    // four lookups succeed.
    missingId: {
      id = R.id.linMagic;
      LinearLayout magicLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicLayout == null) {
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the FrameLayout root of this layout.
      return new FragmentStoreManageBinding((FrameLayout) rootView, magicLayout, loadingTip,
          magicIndicator, viewPager);
    }
    // With loadingTip missing, linMagic passes, the second lookup breaks with id set to
    // R.id.loadingTip, and the message names that resource while later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
