/*
 * Inflates the activity_view_agreement_success layout and keeps its LinearLayout root plus two
 * required TextViews. inflate builds the tree and hands it to bind. bind finds both children by ID
 * and either constructs the binding or throws a NullPointerException naming the first missing one.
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

import com.ixratec.newretail.R;

public final class ActivityViewAgreementSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view with ID tv_ads, which uses an underscore unlike the other IDs; successText
     * holds tvSuccess.
     */
    @NonNull
    public final TextView adsText;

    @NonNull
    public final TextView successText;

    public ActivityViewAgreementSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAds, @NonNull TextView tvSuccess) {
        this.root = rootView;
        this.adsText = tvAds;
        this.successText = tvSuccess;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull ActivityViewAgreementSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityViewAgreementSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; addView attaches it
        // afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_view_agreement_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityViewAgreementSuccessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still names the failing ID after a break.
        int id;
        // tv_ads is checked before tvSuccess, so if both are absent the message names tv_ads only.
        missingId: {
            id = R.id.tv_ads;
            TextView tvAds = ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the top element is a LinearLayout.
            return new ActivityViewAgreementSuccessBinding((LinearLayout) rootView, tvAds,
                    tvSuccess);
        }
        // Turns the failing integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
