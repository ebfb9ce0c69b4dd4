/*
 * Binds the item_plant_list layout, keeping a card, a share button and two text views plus the
 * root in final fields. The two text views are also exposed under second names. The inflate
 * overloads load the layout and pass its root to bind. bind looks up each required id in order and
 * either returns a full instance or throws, naming the first id it could not find.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

/**
 * Binding for item_plant_list.xml.
 */
public final class ItemPlantListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The only button in this layout; bind requires it, so a layout without the shareButton id
   * cannot be bound.
   */
  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  // The same views under the names their adapter uses.
  @NonNull
  public final TextView timeText;

  /**
   * Same object as tvTitle, as timeText is the same object as tvTime; writing through either name
   * changes one view.
   */
  @NonNull
  public final TextView titleText;

  public ItemPlantListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull Button shareButton, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shareButton = shareButton;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    // Aliases are assigned from the same arguments as their tv fields, so each pair stays one
    // view.
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent triggers the manual addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed; for example, with
    // cardView and shareButton found but tvTime absent, the exception names tvTime and tvTitle is
    // never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root comes from a cast, since the lookups
      // search only beneath it.
      return new ItemPlantListBinding((LinearLayout) rootView, cardView, shareButton, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
