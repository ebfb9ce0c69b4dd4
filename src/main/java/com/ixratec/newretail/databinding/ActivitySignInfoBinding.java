/*
 * Inflates the activity_sign_info layout and keeps typed references to its LinearLayout root, one
 * Button, three LinearLayouts and five TextViews. inflate builds the tree and passes it to bind.
 * bind looks up the nine children by ID in constructor-parameter order and stops at the first one
 * missing, throwing a NullPointerException that names it. The finished binding holds only final
 * fields, set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ActivitySignInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view with ID btnCommit; likewise gsLine, rootLine and xyLine hold lineGS, lineRoot
     * and lineXY.
     */
    @NonNull
    public final Button commitButton;

    @NonNull
    public final LinearLayout gsLine;

    /**
     * The text fields map as gsText to tvGS, qyStatus to tvQYStatus, time to tvTime, xyText to
     * tvXY and ztText to tvZT.
     */
    @NonNull
    public final TextView gsText;

    @NonNull
    public final LinearLayout rootLine;

    @NonNull
    public final TextView qyStatus;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView xyText;

    @NonNull
    public final LinearLayout xyLine;

    @NonNull
    public final TextView ztText;

    /**
     * Parameters come grouped by type and ID, which is not the field declaration order, so
     * positional callers must use this order exactly, as bind does.
     */
    public ActivitySignInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
            @NonNull LinearLayout lineGS, @NonNull LinearLayout lineRoot,
            @NonNull LinearLayout lineXY, @NonNull TextView tvGS, @NonNull TextView tvQYStatus,
            @NonNull TextView tvTime, @NonNull TextView tvXY, @NonNull TextView tvZT) {
        this.root = rootView;
        this.commitButton = btnCommit;
        this.gsLine = lineGS;
        this.rootLine = lineRoot;
        this.xyLine = lineXY;
        this.gsText = tvGS;
        this.qyStatus = tvQYStatus;
        this.time = tvTime;
        this.xyText = tvXY;
        this.ztText = tvZT;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned view is always the layout
        // root. addView performs the optional attachment.
        View root = inflater.inflate(R.layout.activity_sign_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivitySignInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block, so the failing ID survives the break and reaches the
        // error message.
        int id;
        // Lookups run in order and any null jumps past the constructor call. For example, if only
        // tvTime is missing, btnCommit through tvQYStatus are found, id is set to R.id.tvTime, and
        // the exception names that resource; tvXY and tvZT are never searched.
        missingId: {
            id = R.id.btnCommit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.lineGS;
            LinearLayout lineGS = ViewBindings.findChildViewById(rootView, id);
            if (lineGS == null) {
                break missingId;
            }

            id = R.id.lineRoot;
            LinearLayout lineRoot = ViewBindings.findChildViewById(rootView, id);
            if (lineRoot == null) {
                break missingId;
            }

            id = R.id.lineXY;
            LinearLayout lineXY = ViewBindings.findChildViewById(rootView, id);
            if (lineXY == null) {
                break missingId;
            }

            id = R.id.tvGS;
            TextView tvGS = ViewBindings.findChildViewById(rootView, id);
            if (tvGS == null) {
                break missingId;
            }

            id = R.id.tvQYStatus;
            TextView tvQYStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvQYStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvXY;
            TextView tvXY = ViewBindings.findChildViewById(rootView, id);
            if (tvXY == null) {
                break missingId;
            }

            id = R.id.tvZT;
            TextView tvZT = ViewBindings.findChildViewById(rootView, id);
            if (tvZT == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new ActivitySignInfoBinding((LinearLayout) rootView, btnCommit, lineGS, lineRoot,
                    lineXY, tvGS, tvQYStatus, tvTime, tvXY, tvZT);
        }
        // Converts the integer ID to its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
