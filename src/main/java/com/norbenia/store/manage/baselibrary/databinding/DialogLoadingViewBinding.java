/*
 * Binds the dialog_loading_view layout, a LinearLayout root with one TextView for the loading
 * message. inflate builds the tree and passes its root to bind, which requires that text view and
 * otherwise throws a NullPointerException naming its id.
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

public final class DialogLoadingViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvMsg;

    public DialogLoadingViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvMsg) {
        this.rootLayout = rootLayout;
        this.tvMsg = tvMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; addView attaches it
        // only on request and throws when parent is null.
        View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding tv_msg, for use
        // in the error message.
        missingId: {
            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogLoadingViewBinding((LinearLayout) rootView, tvMsg);
        }
        // The id is reported as its full resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
