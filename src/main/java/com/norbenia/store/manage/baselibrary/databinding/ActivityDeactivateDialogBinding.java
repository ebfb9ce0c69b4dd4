/*
 * Binds the activity_deactivate_dialog layout, whose root is a ConstraintLayout and which keeps no
 * child views as fields. The inflate overloads build the view tree, optionally add it to a parent,
 * and hand the root to bind, which only casts it.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenia.store.manage.baselibrary.R;

public final class ActivityDeactivateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityDeactivateDialogBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDeactivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves nothing attached, and the root's XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what bind needs; an attachToParent of true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_deactivate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeactivateDialogBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop null at runtime, so this check gives a
        // NullPointerException that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view handed in is not a ConstraintLayout.
        return new ActivityDeactivateDialogBinding((ConstraintLayout) rootView);
    }
}
