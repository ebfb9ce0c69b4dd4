/*
 * Binds the agreement_dialog layout: a LinearLayout root holding a content text, a title, cancel
 * and confirm buttons, the button row and a divider layout. inflate builds the tree and passes the
 * root to bind, which finds each child by id and throws a NullPointerException naming the first
 * one it cannot find. The root is exposed twice, as rootLayout and as dialogLayout.
 */
package com.norbenia.store.manage.baselibrary.databinding;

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

import com.norbenia.store.manage.baselibrary.R;

public final class AgreementDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView alertContent;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout linButton;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final TextView title;

    /**
     * rootLayout and dialogLayout receive the same view from bind, so changes made through either
     * field apply to one object.
     */
    public AgreementDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView alertContent,
            @NonNull LinearLayout dialogLayout, @NonNull Button cancelButton,
            @NonNull Button confirmButton, @NonNull LinearLayout linButton,
            @NonNull LinearLayout line, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.alertContent = alertContent;
        this.dialogLayout = dialogLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.linButton = linButton;
        this.line = line;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order, so when several ids are absent only the first,
            // starting with alert_content, appears in the error.
            id = R.id.alert_content;
            TextView alertContent = ViewBindings.findChildViewById(rootView, id);
            if (alertContent == null) {
                break missingId;
            }

            // No lookup is made here: dialogLayout is the root itself, so it cannot be absent and
            // never triggers the error branch.
            LinearLayout dialogLayout = (LinearLayout) rootView;

            // The cancel and confirm buttons use the base_dialog_ ids, so the field names differ
            // from the ids in the layout.
            id = R.id.base_dialog_cancel_btn;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.base_dialog_confirm_btn;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.linButton;
            LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
            if (linButton == null) {
                break missingId;
            }

            // The view with id line is looked up as a LinearLayout; a view of another class under
            // this id throws ClassCastException at the cast.
            id = R.id.line;
            LinearLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through dialogLayout, as the dialog
            // container.
            return new AgreementDialogBinding((LinearLayout) rootView, alertContent, dialogLayout,
                    cancelButton, confirmButton, linButton, line, title);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
