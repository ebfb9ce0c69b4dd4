package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SwitchView;
import com.ixratec.newretail.R;

public final class FragmentNotificationSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout linNotification;

  /**
   * SwitchView is from the base library; bind assigns the lookup to that type, so another view
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvNotification;

  /**
   * Stores the views unchecked; only bind guarantees that they are non-null and come from this
   * layout.
   */
  public FragmentNotificationSetBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull LinearLayout linNotification, @NonNull SwitchView switchView,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.linNotification = linNotification;
    this.switchView = switchView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params, and attaching is done by hand below. A
    // null parent with attachToParent true therefore throws at parent.addView.
    View root = inflater.inflate(R.layout.fragment_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that could not be found.
    int id;
    // Setting id before each lookup means a break leaves it on the first missing view. If
    // switchView is missing, cardView1 and linNotification are found first, and the message ends
    // with id/switchView.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.linNotification;
      LinearLayout linNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNotification == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentNotificationSetBinding((LinearLayout) rootView, cardView1, linNotification,
          switchView, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
