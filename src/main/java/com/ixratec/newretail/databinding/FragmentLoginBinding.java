/*
 * Binds the fragment_login layout, giving typed access to its LinearLayout root and ten required
 * children: a CheckBox, an ImageView, a LinearLayout, a MagicIndicator, a RelativeLayout, four
 * TextViews and a ViewPager2. Inflating and wrapping both end in bind, which resolves each child
 * by resource ID. It constructs the object only after every lookup has returned a view. One field
 * name differs from its ID, so a failure message for that view shows the ID's spelling.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norbenia.store.manage.baselibrary.views.magicindicator.MagicIndicator;
import com.ixratec.newretail.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This view is found through R.id.checkBox_icon, so a missing-view message shows checkBox_icon,
   * not this field's name.
   */
  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout linAgreement;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final ViewPager2 viewpager2;

  public FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxIcon,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout linAgreement,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout reTop, @NonNull TextView tvAnd,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRed,
      @NonNull TextView tvServiceAgreement, @NonNull ViewPager2 viewpager2) {
    this.root = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.ivLoginLogo = ivLoginLogo;
    this.linAgreement = linAgreement;
    this.magicIndicator = magicIndicator;
    this.reTop = reTop;
    this.tvAnd = tvAnd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRed = tvRed;
    this.tvServiceAgreement = tvServiceAgreement;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become layout params, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own top view; the parent argument
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order below, and the first null one breaks out with id unchanged, so one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.linAgreement;
      LinearLayout linAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linAgreement == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The assignment to MagicIndicator casts the result, so a view with this ID but of another
      // class throws ClassCastException rather than reaching the missing-view branch.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the top view of the bound tree is
      // some other class.
      return new FragmentLoginBinding((LinearLayout) rootView, checkBoxIcon, ivLoginLogo,
          linAgreement, magicIndicator, reTop, tvAnd, tvPrivacyPolicy, tvRed, tvServiceAgreement,
          viewpager2);
    }
    // Example: if checkBox_icon is absent, the very first lookup fails, id stays
    // R.id.checkBox_icon, and the message ends with that ID's full name, of the form
    // package:id/checkBox_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
