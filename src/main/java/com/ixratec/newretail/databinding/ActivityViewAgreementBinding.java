/*
 * Inflates the activity_view_agreement layout and keeps its LinearLayout root plus two required
 * children, a Button and a WebView. inflate builds the tree and passes it to bind. bind finds both
 * children by ID and either constructs the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class ActivityViewAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button commitButton;

    /**
     * Holds the view with ID webViewDes; commitButton holds btnCommit.
     */
    @NonNull
    public final WebView webView;

    public ActivityViewAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
            @NonNull WebView webViewDes) {
        this.root = rootView;
        this.commitButton = btnCommit;
        this.webView = webViewDes;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    public static @NonNull ActivityViewAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityViewAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the layout root is returned for bind. addView
        // below attaches it when requested.
        View root = inflater.inflate(R.layout.activity_view_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityViewAgreementBinding bind(@NonNull View rootView) {
        // Declared outside the block so the ID that failed is still known after a break.
        int id;
        // btnCommit is searched first, so if both children are absent, the message names btnCommit
        // and webViewDes is never looked up.
        missingId: {
            id = R.id.btnCommit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.webViewDes;
            WebView webViewDes = ViewBindings.findChildViewById(rootView, id);
            if (webViewDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the top element is a LinearLayout.
            return new ActivityViewAgreementBinding((LinearLayout) rootView, btnCommit,
                    webViewDes);
        }
        // Produces the full resource name of the failing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
