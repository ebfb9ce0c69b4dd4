/*
 * Gives typed access to six named views inside the item_assist_broadcast layout, which has a
 * LinearLayout root: a CardView, a ConstraintLayout and four TextViews. inflate builds the tree
 * and passes its root to bind. bind resolves every child by id in a fixed order and only then
 * calls the constructor, which stores them in final fields. A missing child stops binding with an
 * exception naming that id, so callers get either a complete binding or none.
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

public final class ItemAssistBroadcastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnAssistManage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout consRoot;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    public ItemAssistBroadcastBinding(@NonNull LinearLayout rootView,
        @NonNull TextView btnAssistManage, @NonNull CardView cardView,
        @NonNull ConstraintLayout consRoot, @NonNull TextView tvMessage,
        @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAssistManage = btnAssistManage;
        this.cardView = cardView;
        this.consRoot = consRoot;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssistBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssistBroadcastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned View is the layout root that bind expects. When
        // parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_assist_broadcast, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent as true requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssistBroadcastBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.btnAssistManage;
            // The local is named btnAssist but ends up in the btnAssistManage field, and it is
            // bound as a TextView.
            TextView btnAssist = ViewBindings.findChildViewById(rootView, id);
            if (btnAssist == null) {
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

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all six lookups found their views; the root must be a LinearLayout or
            // the cast throws.
            return new ItemAssistBroadcastBinding((LinearLayout) rootView, btnAssist, cardView,
                consRoot, tvMessage, tvStatus, tvTitle);
        }
        // id holds the id of the lookup that failed, because each step sets id before searching.
        // With cardView missing, for example, btnAssistManage has already been found and the
        // message reports R.id.cardView, while consRoot and the TextViews are never searched for.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
