/*
 * Wraps the activity_main layout, whose top element must be a ConstraintLayout, and exposes only
 * that root view. The two inflate overloads build the view tree and pass it to bind, which checks
 * it for null, casts it and constructs the binding.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated and the view is
     * left unattached.
     */
    public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityMainBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of surfacing later as a failed
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) rootView);
    }
}
