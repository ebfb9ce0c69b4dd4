/*
 * Wraps the activity_validate_logon layout and exposes only its ConstraintLayout root, with no
 * child references. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind, which rejects null and casts the root.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratec.newretail.R;

public final class ActivityValidateLogonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivityValidateLogonBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull ActivityValidateLogonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityValidateLogonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_validate_logon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityValidateLogonBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
        return new ActivityValidateLogonBinding((ConstraintLayout) rootView);
    }
}
