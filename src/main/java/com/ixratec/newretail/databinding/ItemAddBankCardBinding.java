/*
 * Holds direct references to the views of the item_add_bank_card layout: a LinearLayout root, an
 * ImageView, a TextView and a plain View. Both inflate overloads end in bind, which looks up each
 * child by id and builds the object only after all three are found. The constructor just stores
 * what it is given in final fields, so the binding has no state beyond those references. Callers
 * either inflate a fresh layout or pass an already inflated root straight to bind.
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

public final class ItemAddBankCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivDay;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final View view;

    public ItemAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
        @NonNull TextView tvBankName, @NonNull View view) {
        this.rootView = rootView;
        this.ivDay = ivDay;
        this.tvBankName = tvBankName;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result is a detached tree that the
        // caller must place in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching is wanted, so the call returns the
        // layout root itself rather than parent; bind needs that root. A non-null parent here only
        // supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBankCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.ivDay;
            ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
            if (ivDay == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new ItemAddBankCardBinding((LinearLayout) rootView, ivDay, tvBankName, view);
        }
        // Reached only through a break, while id still holds the first id whose lookup came back
        // null. For example, if ivDay is found but tvBankName is not, the message names
        // R.id.tvBankName and R.id.view is never looked up.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
