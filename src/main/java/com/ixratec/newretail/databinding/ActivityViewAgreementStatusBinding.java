/*
 * Inflates the activity_view_agreement_status layout and keeps typed references to its
 * LinearLayout root and thirteen required children: two SettingBar views, four LinearLayouts and
 * seven TextViews. inflate builds the tree and passes it to bind. bind looks up every child by ID
 * in constructor-parameter order and throws a NullPointerException naming the first ID not found.
 * It reuses eight of the IDs and field names found in ActivitySignInfoBinding: lineGS, lineRoot,
 * lineXY, tvGS, tvQYStatus, tvTime, tvXY and tvZT.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

public final class ActivityViewAgreementStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * dcqxBar holds the view with ID barDCQX and jcxyBar holds barJCXY. Both must be SettingBar
     * instances, or the lookup result cannot be assigned.
     */
    @NonNull
    public final SettingBar dcqxBar;

    @NonNull
    public final SettingBar jcxyBar;

    @NonNull
    public final LinearLayout gsLine;

    @NonNull
    public final TextView gsText;

    /**
     * qsrqLine holds lineQSRQ, qsrqText holds tvQSRQ and qsTimeText holds tvQSTime. The remaining
     * fields map to IDs as in ActivitySignInfoBinding.
     */
    @NonNull
    public final LinearLayout qsrqLine;

    @NonNull
    public final TextView qsrqText;

    @NonNull
    public final TextView qsTimeText;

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
     * Parameters run bars, then LinearLayouts, then TextViews, which is not the field declaration
     * order. With fourteen positional arguments, swapping two of the same type compiles but binds
     * the wrong views, so bind's call must match this list.
     */
    public ActivityViewAgreementStatusBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar barDCQX, @NonNull SettingBar barJCXY, @NonNull LinearLayout lineGS,
            @NonNull LinearLayout lineQSRQ, @NonNull LinearLayout lineRoot,
            @NonNull LinearLayout lineXY, @NonNull TextView tvGS, @NonNull TextView tvQSRQ,
            @NonNull TextView tvQSTime, @NonNull TextView tvQYStatus, @NonNull TextView tvTime,
            @NonNull TextView tvXY, @NonNull TextView tvZT) {
        this.root = rootView;
        this.dcqxBar = barDCQX;
        this.jcxyBar = barJCXY;
        this.gsLine = lineGS;
        this.qsrqLine = lineQSRQ;
        this.rootLine = lineRoot;
        this.xyLine = lineXY;
        this.gsText = tvGS;
        this.qsrqText = tvQSRQ;
        this.qsTimeText = tvQSTime;
        this.qyStatus = tvQYStatus;
        this.time = tvTime;
        this.xyText = tvXY;
        this.ztText = tvZT;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull ActivityViewAgreementStatusBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityViewAgreementStatusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root for bind. addView
        // handles attachment separately.
        View root = inflater.inflate(R.layout.activity_view_agreement_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityViewAgreementStatusBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the failing ID is still available for the message
        // after a break.
        int id;
        // Thirteen lookups run in a fixed order, and a null at any step skips the rest and the
        // constructor. For example, if lineQSRQ is missing, barDCQX, barJCXY and lineGS succeed,
        // id is set to R.id.lineQSRQ, and the exception names that resource even if later views
        // are also missing.
        missingId: {
            id = R.id.barDCQX;
            SettingBar barDCQX = ViewBindings.findChildViewById(rootView, id);
            if (barDCQX == null) {
                break missingId;
            }

            id = R.id.barJCXY;
            SettingBar barJCXY = ViewBindings.findChildViewById(rootView, id);
            if (barJCXY == null) {
                break missingId;
            }

            id = R.id.lineGS;
            LinearLayout lineGS = ViewBindings.findChildViewById(rootView, id);
            if (lineGS == null) {
                break missingId;
            }

            id = R.id.lineQSRQ;
            LinearLayout lineQSRQ = ViewBindings.findChildViewById(rootView, id);
            if (lineQSRQ == null) {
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

            id = R.id.tvQSRQ;
            TextView tvQSRQ = ViewBindings.findChildViewById(rootView, id);
            if (tvQSRQ == null) {
                break missingId;
            }

            id = R.id.tvQSTime;
            TextView tvQSTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQSTime == null) {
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
            return new ActivityViewAgreementStatusBinding((LinearLayout) rootView, barDCQX, barJCXY,
                    lineGS, lineQSRQ, lineRoot, lineXY, tvGS, tvQSRQ, tvQSTime, tvQYStatus, tvTime,
                    tvXY, tvZT);
        }
        // Converts the numeric ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
