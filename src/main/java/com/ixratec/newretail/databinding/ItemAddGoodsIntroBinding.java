/*
 * Wraps the item_add_goods_intro layout, whose RelativeLayout root holds a CoilImageView and an
 * ImageView. inflate creates the view tree and hands its root to bind. bind resolves the two
 * children by id and throws if either is absent, so any binding it returns has every field set.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

public final class ItemAddGoodsIntroBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CoilImageView addGoodsIntro;
    @NonNull
    public final ImageView ivDeleteIcon;

    public ItemAddGoodsIntroBinding(@NonNull RelativeLayout rootView,
        @NonNull CoilImageView addGoodsIntro, @NonNull ImageView ivDeleteIcon) {
        this.rootView = rootView;
        this.addGoodsIntro = addGoodsIntro;
        this.ivDeleteIcon = ivDeleteIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, because the root must come back unattached
        // so it can be bound. It is added to parent afterwards, and only when asked.
        View root = inflater.inflate(R.layout.item_add_goods_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddGoodsIntroBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Lookups run in field order, addGoodsIntro first; the first null ends the block early and
        // skips the rest.
        missingId: {
            id = R.id.addGoodsIntro;
            CoilImageView addGoodsIntro = ViewBindings.findChildViewById(rootView, id);
            if (addGoodsIntro == null) {
                break missingId;
            }

            // The resource id is iv_deleteIcon, while the field is ivDeleteIcon.
            id = R.id.iv_deleteIcon;
            ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // RelativeLayout, even when both children were found.
            return new ItemAddGoodsIntroBinding((RelativeLayout) rootView, addGoodsIntro, ivDeleteIcon);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
