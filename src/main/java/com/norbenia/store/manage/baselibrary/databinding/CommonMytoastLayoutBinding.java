/*
 * Binds the common_mytoast_layout layout, a LinearLayout root holding an ImageView and a message
 * TextView. inflate builds the tree and passes the root to bind. bind finds both children, fails
 * with the name of the first absent id, and exposes the root a second time as rootAlias.
 */
package com.norbenia.store.manage.baselibrary.databinding;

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

import com.norbenia.store.manage.baselibrary.R;

public final class CommonMytoastLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    /**
     * Set by bind to the root view itself, so it is always the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout rootAlias;

    /**
     * bind passes rootView for both rootLayout and rootAlias.
     */
    public CommonMytoastLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView image,
            @NonNull TextView message, @NonNull LinearLayout rootAlias) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.message = message;
        this.rootAlias = rootAlias;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonMytoastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMytoastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_mytoast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMytoastLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is looked up first, so if both children are absent the error names the
            // image id.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The message text uses the framework's android.R.id.message id, not an id from this
            // library's R class.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is reused here with no lookup, so this step cannot fail with a
            // NullPointerException; a root that is not a LinearLayout fails with
            // ClassCastException instead.
            LinearLayout rootAlias = (LinearLayout) rootView;

            return new CommonMytoastLayoutBinding((LinearLayout) rootView, image, message,
                    rootAlias);
        }
        // getResourceName also resolves the framework id, so the error names whichever id failed
        // in full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
