/*
 * Inflates the activity_protocol_action layout and holds typed references to its LinearLayout root
 * and nine required child views, so callers avoid repeated lookups. inflate creates the tree and
 * hands it to bind. bind finds each child by ID in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. Every field is final and
 * set once in the constructor.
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

public final class ActivityProtocolActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Field names differ from the layout IDs: firstLine holds line1, tip holds tvTip, tipIcon
     * holds ivTip, title through title4 hold tvTitle through tvTitle4, and xyTip holds tvXYTip.
     */
    @NonNull
    public final LinearLayout firstLine;

    @NonNull
    public final TextView tip;

    @NonNull
    public final ImageView tipIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView xyTip;

    /**
     * The parameter order puts ivTip before line1, which is not the field order. Positional
     * callers must follow this list, as bind does.
     */
    public ActivityProtocolActionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTip, @NonNull LinearLayout line1, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvXYTip) {
        this.root = rootView;
        this.tipIcon = ivTip;
        this.firstLine = line1;
        this.tip = tvTip;
        this.title = tvTitle;
        this.title1 = tvTitle1;
        this.title2 = tvTitle2;
        this.title3 = tvTitle3;
        this.title4 = tvTitle4;
        this.xyTip = tvXYTip;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull ActivityProtocolActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityProtocolActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so it always returns the layout root for bind.
        // When attachToParent is true, addView attaches it afterwards.
        View root = inflater.inflate(R.layout.activity_protocol_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityProtocolActionBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after any break it still holds the ID whose
        // lookup failed, and the message below reports that ID.
        int id;
        // Each step sets id and then breaks out on null, so a lookup is reached only if all
        // earlier ones succeeded. For example, if tvTitle2 is absent, the five lookups before it
        // succeed, id becomes R.id.tvTitle2, and the thrown message names that resource.
        missingId: {
            id = R.id.ivTip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tvXYTip;
            TextView tvXYTip = ViewBindings.findChildViewById(rootView, id);
            if (tvXYTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new ActivityProtocolActionBinding((LinearLayout) rootView, ivTip, line1, tvTip,
                    tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvXYTip);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
