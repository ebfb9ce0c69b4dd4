/*
 * Binds the bottom_bar_item_badge layout, a LinearLayout root with one TextView for a message
 * count. inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * requires that text view and otherwise throws a NullPointerException naming its id.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.R;

public final class BottomBarItemBadgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvMsgCount;

    /**
     * Both views come from bind; the constructor only stores them.
     */
    public BottomBarItemBadgeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvMsgCount) {
        this.rootLayout = rootLayout;
        this.tvMsgCount = tvMsgCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent;
        // attaching happens afterwards, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.bottom_bar_item_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBarItemBadgeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block with id still set to tv_msg_count, which
        // the error path then reports.
        missingId: {
            id = R.id.tv_msg_count;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BottomBarItemBadgeBinding((LinearLayout) rootView, tvMsgCount);
        }
        // The message uses the id's full resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
