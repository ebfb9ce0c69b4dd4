/*
 * Binds the activity_record_video layout, a LinearLayout root that wraps a JCameraView from the
 * camera library. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind requires the camera view and otherwise throws a NullPointerException naming its id.
 */
package com.norbenia.store.manage.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.JCameraView;
import com.norbenia.store.manage.baselibrary.R;

public final class ActivityRecordVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final JCameraView jCameraView;

    public ActivityRecordVideoBinding(@NonNull LinearLayout rootLayout, @NonNull JCameraView jCameraView) {
        this.rootLayout = rootLayout;
        this.jCameraView = jCameraView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; addView then attaches
        // it only on request, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_record_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block with id still set, which the code after
        // the block uses for its error message.
        missingId: {
            id = R.id.jCameraView;
            JCameraView jCameraView = ViewBindings.findChildViewById(rootView, id);
            if (jCameraView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException when the layout's root is
            // some other view type.
            return new ActivityRecordVideoBinding((LinearLayout) rootView, jCameraView);
        }
        // The error message carries the full resource name of the id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
