/*
 * Keeps references to the fragment_setting layout's views: eleven SettingBar rows and five
 * CardView containers under a LinearLayout root. inflate builds the view tree and calls bind. bind
 * resolves each ID in declaration order, and the constructor stores the results in final fields. A
 * missing ID ends bind early with a NullPointerException carrying the resource name, so bind never
 * returns a partly filled instance.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar barAboutUs;

  @NonNull
  public final SettingBar barAccountSecurity;

  @NonNull
  public final SettingBar barContactCustomerService;

  @NonNull
  public final SettingBar barDarkModel;

  @NonNull
  public final SettingBar barDescriptionPermissions;

  @NonNull
  public final SettingBar barFeedback;

  @NonNull
  public final SettingBar barLoginOut;

  @NonNull
  public final SettingBar barNotification;

  @NonNull
  public final SettingBar barPrivacyPolicy;

  @NonNull
  public final SettingBar barThirdPartySdk;

  @NonNull
  public final SettingBar barUserAgreement;

  /**
   * The cards are looked up after all eleven bars, so a missing bar is reported before any missing
   * card.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * Assigns the root and the sixteen views without checking them; bind is the path that rules out
   * nulls.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull SettingBar barAboutUs,
      @NonNull SettingBar barAccountSecurity, @NonNull SettingBar barContactCustomerService,
      @NonNull SettingBar barDarkModel, @NonNull SettingBar barDescriptionPermissions,
      @NonNull SettingBar barFeedback, @NonNull SettingBar barLoginOut,
      @NonNull SettingBar barNotification, @NonNull SettingBar barPrivacyPolicy,
      @NonNull SettingBar barThirdPartySdk, @NonNull SettingBar barUserAgreement,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5) {
    this.rootView = rootView;
    this.barAboutUs = barAboutUs;
    this.barAccountSecurity = barAccountSecurity;
    this.barContactCustomerService = barContactCustomerService;
    this.barDarkModel = barDarkModel;
    this.barDescriptionPermissions = barDescriptionPermissions;
    this.barFeedback = barFeedback;
    this.barLoginOut = barLoginOut;
    this.barNotification = barNotification;
    this.barPrivacyPolicy = barPrivacyPolicy;
    this.barThirdPartySdk = barThirdPartySdk;
    this.barUserAgreement = barUserAgreement;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; with true, inflate would return the parent
    // instead, and the LinearLayout cast in bind would not hold.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflating attaches it just as inflating attached would,
      // while keeping a handle on the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can report which ID failed.
    int id;
    // Every null check breaks to the code after this block; the return inside is reached only when
    // all sixteen views exist.
    missingId: {
      id = R.id.barAboutUs;
      // The lookup result is cast to SettingBar on assignment, so a view of another class under
      // this ID fails with ClassCastException, not with the missing-view error.
      SettingBar barAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (barAboutUs == null) {
        break missingId;
      }

      id = R.id.barAccountSecurity;
      SettingBar barAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (barAccountSecurity == null) {
        break missingId;
      }

      id = R.id.barContactCustomerService;
      SettingBar barContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (barContactCustomerService == null) {
        break missingId;
      }

      id = R.id.barDarkModel;
      SettingBar barDarkModel = ViewBindings.findChildViewById(rootView, id);
      if (barDarkModel == null) {
        break missingId;
      }

      id = R.id.barDescriptionPermissions;
      SettingBar barDescriptionPermissions = ViewBindings.findChildViewById(rootView, id);
      if (barDescriptionPermissions == null) {
        break missingId;
      }

      id = R.id.barFeedback;
      SettingBar barFeedback = ViewBindings.findChildViewById(rootView, id);
      if (barFeedback == null) {
        break missingId;
      }

      id = R.id.barLoginOut;
      SettingBar barLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (barLoginOut == null) {
        break missingId;
      }

      id = R.id.barNotification;
      SettingBar barNotification = ViewBindings.findChildViewById(rootView, id);
      if (barNotification == null) {
        break missingId;
      }

      id = R.id.barPrivacyPolicy;
      SettingBar barPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (barPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.barThirdPartySdk;
      SettingBar barThirdPartySdk = ViewBindings.findChildViewById(rootView, id);
      if (barThirdPartySdk == null) {
        break missingId;
      }

      id = R.id.barUserAgreement;
      SettingBar barUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (barUserAgreement == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      // rootView must be the LinearLayout the layout declares as its root, or this cast throws.
      return new FragmentSettingBinding((LinearLayout) rootView, barAboutUs, barAccountSecurity,
          barContactCustomerService, barDarkModel, barDescriptionPermissions, barFeedback,
          barLoginOut, barNotification, barPrivacyPolicy, barThirdPartySdk, barUserAgreement,
          cardView1, cardView2, cardView3, cardView4, cardView5);
    }
    // If barFeedback were absent, the five lookups from barAboutUs through
    // barDescriptionPermissions would succeed, the sixth would break with id set to
    // R.id.barFeedback, and the message would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
