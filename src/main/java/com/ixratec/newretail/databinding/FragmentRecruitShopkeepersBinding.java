/*
 * Provides typed fields for the fragment_recruit_shopkeepers layout: barYqm, btnShare, lineWeb,
 * tvShareTip and webViewDes under a LinearLayout root. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves the five IDs in the order the fields are
 * declared, jumping out of its labeled block at the first null. It then either constructs the
 * binding or throws a NullPointerException that names the missing ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

/**
 * Binding for fragment_recruit_shopkeepers.xml.
 */
public final class FragmentRecruitShopkeepersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barYqm;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout lineWeb;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final WebView webViewDes;

  public FragmentRecruitShopkeepersBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar barYqm, @NonNull Button btnShare, @NonNull LinearLayout lineWeb,
      @NonNull TextView tvShareTip, @NonNull WebView webViewDes) {
    this.rootView = rootView;
    this.barYqm = barYqm;
    this.btnShare = btnShare;
    this.lineWeb = lineWeb;
    this.tvShareTip = tvShareTip;
    this.webViewDes = webViewDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitShopkeepersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitShopkeepersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the new layout root, and the root is
    // added to parent afterwards when attachToParent is true. parent may therefore be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_recruit_shopkeepers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitShopkeepersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barYqm;
      SettingBar barYqm = ViewBindings.findChildViewById(rootView, id);
      if (barYqm == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lineWeb;
      LinearLayout lineWeb = ViewBindings.findChildViewById(rootView, id);
      if (lineWeb == null) {
        break missingId;
      }

      id = R.id.tvShareTip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.webViewDes;
      WebView webViewDes = ViewBindings.findChildViewById(rootView, id);
      if (webViewDes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentRecruitShopkeepersBinding((LinearLayout) rootView, barYqm, btnShare,
          lineWeb, tvShareTip, webViewDes);
    }
    // With tvShareTip missing, for example, id is R.id.tvShareTip here and the message ends in
    // id/tvShareTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
