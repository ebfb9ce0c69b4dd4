/*
 * Maps the item_brand_store_list layout onto typed fields: a LinearLayout root holding a CardView,
 * a CoilImageView, a nested LinearLayout and two TextViews. inflate builds the tree and forwards
 * the root to bind. bind finds the five children by id in declaration order and builds the object
 * only after all of them are found. If any is missing, bind throws instead of returning a partial
 * binding.
 */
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

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemBrandStoreListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CoilImageView coilStoreHead;
    /**
     * A second LinearLayout, separate from rootView; both are bound and both are held by this
     * object.
     */
    @NonNull
    public final LinearLayout line1;
    @NonNull
    public final TextView tvStoreDes;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Stores references only; bind is what checks that each view exists before calling this.
     */
    public ItemBrandStoreListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
        @NonNull CoilImageView coilStoreHead, @NonNull LinearLayout line1,
        @NonNull TextView tvStoreDes, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.coilStoreHead = coilStoreHead;
        this.line1 = line1;
        this.tvStoreDes = tvStoreDes;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any container; adding the root somewhere is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandStoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the layout root itself is returned and can be bound; parent
        // only contributes layout params at this step.
        View root = inflater.inflate(R.layout.item_brand_store_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandStoreListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Five lookups share one exit: the first null breaks out, and id is left holding the id
        // that failed.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.coilStoreHead;
            CoilImageView coilStoreHead = ViewBindings.findChildViewById(rootView, id);
            if (coilStoreHead == null) {
                break missingId;
            }

            // Resolved from R.id.line1, a view inside the root, so it is a different object from
            // rootView.
            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvStoreDes;
            TextView tvStoreDes = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreDes == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Only reached when all five children were found. The cast assumes the layout root is
            // a LinearLayout.
            return new ItemBrandStoreListBinding((LinearLayout) rootView, cardView, coilStoreHead,
                line1, tvStoreDes, tvStoreName);
        }
        // The message names the first missing view only. For example, if coilStoreHead is absent,
        // cardView was found, id equals R.id.coilStoreHead, and the three remaining lookups never
        // run.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
