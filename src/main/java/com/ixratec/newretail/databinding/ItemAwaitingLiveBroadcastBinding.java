/*
 * Binds the item_awaiting_live_broadcast layout, which has a LinearLayout root, to nine typed
 * fields: three TextViews used as buttons, a CardView, a ConstraintLayout and four more TextViews.
 * Both inflate overloads create the tree and pass the root to bind, which looks the children up
 * one by one in declaration order. Only when all nine are found does bind call the constructor,
 * and the constructor only copies references into final fields. If any view is absent, no binding
 * is produced and an exception names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ItemAwaitingLiveBroadcastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnSee;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final TextView btnShareYL;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout consRoot;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ItemAwaitingLiveBroadcastBinding(@NonNull LinearLayout rootView,
        @NonNull TextView btnSee, @NonNull TextView btnShare, @NonNull TextView btnShareYL,
        @NonNull CardView cardView, @NonNull ConstraintLayout consRoot,
        @NonNull TextView tvMessage, @NonNull TextView tvStatus, @NonNull TextView tvTime,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSee = btnSee;
        this.btnShare = btnShare;
        this.btnShareYL = btnShareYL;
        this.cardView = cardView;
        this.consRoot = consRoot;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAwaitingLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAwaitingLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here no matter what the caller asked, so the root returned can be
        // bound directly. Attaching happens next, if requested.
        View root = inflater.inflate(R.layout.item_awaiting_live_broadcast, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAwaitingLiveBroadcastBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Nine checks share one exit: each failing check breaks out of this block, and the code
        // after it builds the error from the last id assigned.
        missingId: {
            id = R.id.btnSee;
            TextView btnSee = ViewBindings.findChildViewById(rootView, id);
            if (btnSee == null) {
                break missingId;
            }

            id = R.id.btnShare;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnShareYL;
            TextView btnShareYL = ViewBindings.findChildViewById(rootView, id);
            if (btnShareYL == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.consRoot;
            ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
            if (consRoot == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            // Reached only after all nine lookups succeed. The root must be a LinearLayout for the
            // cast to pass.
            return new ItemAwaitingLiveBroadcastBinding((LinearLayout) rootView, btnSee, btnShare,
                btnShareYL, cardView, consRoot, tvMessage, tvStatus, tvTime, tvTitle);
        }
        // The message reports only the first missing view. For example, if tvTime is absent,
        // btnSee through tvStatus were found, id equals R.id.tvTime, and tvTitle is never checked
        // even if it is also missing.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
